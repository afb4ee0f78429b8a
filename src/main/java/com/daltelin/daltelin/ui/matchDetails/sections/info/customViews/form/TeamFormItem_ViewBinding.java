/*
 * Binder that ButterKnife.bind(TeamFormItem) uses to assign the bar and label views found in
 * source. It sets no listeners, so unbind only nulls the two fields, and it throws if the binder
 * is already unbound.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.form;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class TeamFormItem_ViewBinding implements Unbinder {
  private TeamFormItem target;

  public TeamFormItem_ViewBinding(TeamFormItem target, View source) {
    this.target = target;

    // mBar is bound as a plain View because only its background and height are changed.
    target.mBar = Utils.findRequiredView(source, R.id.team_form_item_bar, "field 'mBar'");
    target.mText = Utils.findRequiredViewAsType(source, R.id.team_form_item_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamFormItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mText = null;
  }
}
