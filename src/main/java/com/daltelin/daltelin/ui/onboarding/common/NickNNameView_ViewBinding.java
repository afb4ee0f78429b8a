/*
 * Binds a nickname view to its icon, text field and input layout by id. It also loads from the
 * view's resources the three advice strings used as errors: maximum length, allowed characters and
 * name not available. Unbind nulls only the three view fields, leaving the strings set, and throws
 * on a second call.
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

public class NickNNameView_ViewBinding implements Unbinder {
  private NickNNameView target;

  public NickNNameView_ViewBinding(NickNNameView target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the inflated layout or the view has
    // a different type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.nickname_view_icon, "field 'icon'", ImageView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.nickname_view_editText, "field 'mEditText'", TextInputEditText.class);
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.nickname_view_textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mAdviceMaxLength = res.getString(R.string.advice_message_max_username_length);
    target.mAdviceAllowedChars = res.getString(R.string.advice_message_username_characters_allowed);
    target.mAdviceNotAvailableUsername = res.getString(R.string.advice_message_username_not_available);
  }

  @Override
  public void unbind() {
    NickNNameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.icon = null;
    target.mEditText = null;
    target.mTextInputLayout = null;
  }
}
