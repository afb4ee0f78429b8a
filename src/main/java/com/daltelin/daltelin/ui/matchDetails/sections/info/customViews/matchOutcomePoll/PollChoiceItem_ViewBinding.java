/*
 * Binds a PollChoiceItem: looks up its icon text view by id and loads the long animation duration
 * from the source view's resources. unbind clears only the icon field, since the integer holds
 * nothing to release, and it throws if the bindings were already cleared.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PollChoiceItem_ViewBinding implements Unbinder {
  private PollChoiceItem target;

  public PollChoiceItem_ViewBinding(PollChoiceItem target, View source) {
    this.target = target;

    target.mChoiceItemIcon = Utils.findRequiredViewAsType(source, R.id.poll_choice_item_icon, "field 'mChoiceItemIcon'", TextView.class);
    target.mLongDuration = source.getContext().getResources().getInteger(android.R.integer.config_longAnimTime);
  }

  @Override
  public void unbind() {
    PollChoiceItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChoiceItemIcon = null;
  }
}
