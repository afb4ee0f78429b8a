/*
 * Fills PollHeadingsView's bound fields from the inflated view tree: the three TextViews by id,
 * each checked to be a TextView, and the black color read through ContextCompat.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PollHeadingsView_ViewBinding implements Unbinder {
  private PollHeadingsView target;

  public PollHeadingsView_ViewBinding(PollHeadingsView target, View source) {
    this.target = target;

    target.mHeadingOne = Utils.findRequiredViewAsType(source, R.id.poll_headings_view_heading_one, "field 'mHeadingOne'", TextView.class);
    target.mHeadingTwo = Utils.findRequiredViewAsType(source, R.id.poll_headings_view_heading_two, "field 'mHeadingTwo'", TextView.class);
    target.mHeadingThree = Utils.findRequiredViewAsType(source, R.id.poll_headings_view_heading_three, "field 'mHeadingThree'", TextView.class);
    Context context = source.getContext();
    target.mTextColorBlack = ContextCompat.getColor(context, R.color.text_black);
  }

  @Override
  public void unbind() {
    // unbind works once: it drops the target reference so a second call throws. It clears the
    // three view fields, while the int color stays on the target.
    PollHeadingsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadingOne = null;
    target.mHeadingTwo = null;
    target.mHeadingThree = null;
  }
}
