/*
 * Binds an EmailView to its inflated icon, edit text and text input layout by id, failing if any
 * is missing. It also loads the invalid-email advice string from the source's resources.
 */
package com.daltelin.daltelin.account.common;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class EmailView$$ViewBinder<T extends EmailView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.editText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.textInputLayout, "field 'mTextInputLayout'");
    target.mTextInputLayout = finder.castView(view, R.id.textInputLayout, "field 'mTextInputLayout'");
    // The string is read once at bind time.
    target.adviceNotValidEmail = finder.getContext(source).getResources().getString(R.string.advice_message_email_not_valid);
  }

  /**
   * Releases the three view references; the advice string is left as it is.
   */
  @Override public void unbind(T target) {
    target.mIcon = null;
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
