/*
 * Binds a ConfirmPasswordView to its inflated children. bind looks up the edit text and text input
 * layout by id and casts each into the target's field, failing if either is missing. It then reads
 * the mismatch advice string from the source's resources.
 */
package com.daltelin.daltelin.account.common;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class ConfirmPasswordView$$ViewBinder<T extends ConfirmPasswordView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.editText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.textInputLayout, "field 'mTextInputLayout'");
    target.mTextInputLayout = finder.castView(view, R.id.textInputLayout, "field 'mTextInputLayout'");
    target.mAdvicePasswordsMatch = finder.getContext(source).getResources().getString(R.string.advice_message_confirm_password_wrong);
  }

  /**
   * Clears only the two view fields; the advice string stays set on the target.
   */
  @Override public void unbind(T target) {
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
