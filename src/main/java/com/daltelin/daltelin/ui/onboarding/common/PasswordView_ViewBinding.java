/*
 * Populates PasswordView's bound fields. The constructor finds the three required child views by
 * id with type checks and loads the weak-password string from the source view's resources. unbind
 * clears the view references and can run only once per instance.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PasswordView_ViewBinding implements Unbinder {
  private PasswordView target;

  public PasswordView_ViewBinding(PasswordView target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.password_view_icon, "field 'mIcon'", ImageView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.password_view_editText, "field 'mEditText'", TextInputEditText.class);
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.password_view_textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);

    Resources resources = source.getContext().getResources();
    // The string is resolved once, at bind time, from the source view's context.
    target.mAdviceWeakPass =  resources.getString(R.string.weak);
  }

  @Override
  public void unbind() {
    PasswordView target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; mAdviceWeakPass keeps its string.
    target.mIcon = null;
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
