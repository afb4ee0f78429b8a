/*
 * Fills NickNameOrEmailView's bound fields. The constructor looks up the three required child
 * views by id with type checks and loads the three advice strings from the source view's
 * resources. unbind later clears the view references and can run only once per instance.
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

public class NickNameOrEmailView_ViewBinding implements Unbinder {
  private NickNameOrEmailView target;

  public NickNameOrEmailView_ViewBinding(NickNameOrEmailView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.nickname_or_email_view_icon, "field 'mIcon'", ImageView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.nickname_or_email_view_editText, "field 'mEditText'", TextInputEditText.class);
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.nickname_or_email_view_inputLayout, "field 'mTextInputLayout'", TextInputLayout.class);

    Resources resources = source.getContext().getResources();
    target.mAdviceNotValidEmail = resources.getString(R.string.advice_message_email_not_valid);
    target.mAdviceMaxLength =  resources.getString(R.string.advice_message_max_username_length);
    target.mAdviceAllowedChars = resources.getString(R.string.advice_message_username_characters_allowed);
  }

  @Override
  public void unbind() {
    NickNameOrEmailView target = this.target;
    // A repeat unbind throws, because the target reference is dropped just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the advice strings stay on the target.
    target.mIcon = null;
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
