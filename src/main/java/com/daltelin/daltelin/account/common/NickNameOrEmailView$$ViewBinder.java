/*
 * Connects the three child views that NickNameOrEmailView needs, looking each up by its resource
 * id in the given source and casting it to the field's type, then clears those fields on unbind.
 * The quoted field names only label the message the finder reports when a required view is absent.
 */
package com.daltelin.daltelin.account.common;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class NickNameOrEmailView$$ViewBinder<T extends NickNameOrEmailView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.editText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.textInputLayout, "field 'mTextInputLayout'");
    target.mTextInputLayout = finder.castView(view, R.id.textInputLayout, "field 'mTextInputLayout'");
  }

  /**
   * Nulls each bound field, so the target holds no references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIcon = null;
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
