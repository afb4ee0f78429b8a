/*
 * Connects a SignInActivity to its five views. bind finds each view by id in the given source,
 * casts it to the field's declared type and assigns it on the target, and unbind sets the same
 * five fields back to null. The quoted field name passed with each lookup is the text the finder
 * reports if a view is missing or has the wrong type.
 */
package com.daltelin.daltelin.account.signIn;

import android.view.View;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails during binding rather
   * than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.sign_in_activity_passwordView, "field 'mPasswordView'");
    target.mPasswordView = finder.castView(view, R.id.sign_in_activity_passwordView, "field 'mPasswordView'");
    view = finder.findRequiredView(source, R.id.sign_in_activity_nickname_or_email_view, "field 'mNicknameOrEmail'");
    target.mNicknameOrEmail = finder.castView(view, R.id.sign_in_activity_nickname_or_email_view, "field 'mNicknameOrEmail'");
    view = finder.findRequiredView(source, R.id.activity_sign_in_buttonSignView_sign_in, "field 'mButtonSignView_SignIn'");
    target.mButtonSignView_SignIn = finder.castView(view, R.id.activity_sign_in_buttonSignView_sign_in, "field 'mButtonSignView_SignIn'");
    view = finder.findRequiredView(source, R.id.activity_sign_in_textView_forgotten_password, "field 'mTextView_ForgotPassword'");
    target.mTextView_ForgotPassword = finder.castView(view, R.id.activity_sign_in_textView_forgotten_password, "field 'mTextView_ForgotPassword'");
  }

  /**
   * Clears exactly the fields that bind set, so the target no longer holds references to its
   * views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mPasswordView = null;
    target.mNicknameOrEmail = null;
    target.mButtonSignView_SignIn = null;
    target.mTextView_ForgotPassword = null;
  }
}
