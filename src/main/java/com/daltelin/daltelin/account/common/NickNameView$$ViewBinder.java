/*
 * Binds NickNameView's icon, edit text and TextInputLayout by resource id from the given source,
 * casting each to its field's type, and clears them on unbind. Here the icon field is named icon,
 * not mIcon, so these names must match the target class exactly.
 */
package com.daltelin.daltelin.account.common;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class NickNameView$$ViewBinder<T extends NickNameView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.editText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.textInputLayout, "field 'mTextInputLayout'");
    target.mTextInputLayout = finder.castView(view, R.id.textInputLayout, "field 'mTextInputLayout'");
  }

  /**
   * Nulls all three fields, so the view keeps no child references once unbound.
   */
  @Override public void unbind(T target) {
    target.icon = null;
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
