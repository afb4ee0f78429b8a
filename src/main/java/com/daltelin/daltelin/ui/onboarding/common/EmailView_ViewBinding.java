/*
 * Binds an email view to its icon, text field and input layout by id and loads the not-valid
 * advice string from the view's resources. Unbind nulls the three view fields but leaves the
 * advice string set, and a second call throws.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class EmailView_ViewBinding implements Unbinder {
  private EmailView target;

  public EmailView_ViewBinding(EmailView target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.email_view_icon, "field 'mIcon'", ImageView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.email_view_editText, "field 'mEditText'", TextInputEditText.class);
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.email_view_textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    // The string is resolved through the source view's context, so it follows that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.adviceNotValidEmail = res.getString(R.string.advice_message_email_not_valid);
  }

  @Override
  public void unbind() {
    EmailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mIcon = null;
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
