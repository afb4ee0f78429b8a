/*
 * Connects a SignUpActivity to its six views. bind finds each view by id in the given source,
 * casts it to the field's declared type and assigns it on the target, and unbind sets the same six
 * fields back to null. The quoted field name passed with each lookup is the text the finder
 * reports if a view is missing or has the wrong type.
 */
package com.daltelin.daltelin.account.signUp;

import android.view.View;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class SignUpActivity$$ViewBinder<T extends SignUpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails during binding rather
   * than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.sign_up_activity_nickNameView, "field 'mNicknameView'");
    target.mNicknameView = finder.castView(view, R.id.sign_up_activity_nickNameView, "field 'mNicknameView'");
    view = finder.findRequiredView(source, R.id.sign_up_activity_emailView, "field 'mEmailView'");
    target.mEmailView = finder.castView(view, R.id.sign_up_activity_emailView, "field 'mEmailView'");
    view = finder.findRequiredView(source, R.id.sign_up_activity_passwordView, "field 'mPasswordView'");
    target.mPasswordView = finder.castView(view, R.id.sign_up_activity_passwordView, "field 'mPasswordView'");
    view = finder.findRequiredView(source, R.id.sign_up_activity_confirmPasswordView, "field 'mConfirmPasswordView'");
    target.mConfirmPasswordView = finder.castView(view, R.id.sign_up_activity_confirmPasswordView, "field 'mConfirmPasswordView'");
    view = finder.findRequiredView(source, R.id.activity_sign_up_buttonSignView_sign_up, "field 'mButtonSignView_SignUp'");
    target.mButtonSignView_SignUp = finder.castView(view, R.id.activity_sign_up_buttonSignView_sign_up, "field 'mButtonSignView_SignUp'");
  }

  /**
   * Clears exactly the fields that bind set, so the target no longer holds references to its
   * views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mNicknameView = null;
    target.mEmailView = null;
    target.mPasswordView = null;
    target.mConfirmPasswordView = null;
    target.mButtonSignView_SignUp = null;
  }
}
