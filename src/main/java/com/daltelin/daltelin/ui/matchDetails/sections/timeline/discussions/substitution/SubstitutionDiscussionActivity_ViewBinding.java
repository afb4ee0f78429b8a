/*
 * Looks up the activity's views in a source view, stores them in its bound fields with the types
 * those fields declare, and hooks the two player-name views to their click handlers. The
 * constructor does all the wiring in one pass. unbind reverses it: it nulls the fields, detaches
 * both click listeners and drops the references. unbind may run only once per binding.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.substitution;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.TextInputView;

public class SubstitutionDiscussionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it to tell a second unbind apart from the first.
   */
  private SubstitutionDiscussionActivity target;

  /**
   * The view is kept so unbind can detach its listener after the activity's own field has been
   * cleared.
   */
  private View viewPlayerOn;

  private View viewPlayerOff;

  public SubstitutionDiscussionActivity_ViewBinding(final SubstitutionDiscussionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.substitution_discussion_player_on, "field 'mPlayerOn' and method 'onHeaderPlayerOnClick'");
    // castView checks that the found view really is a TextView before it is stored in mPlayerOn.
    target.mPlayerOn = Utils.castView(view, R.id.substitution_discussion_player_on, "field 'mPlayerOn'", TextView.class);
    viewPlayerOn = view;
    // DebouncingOnClickListener collapses clicks that arrive in quick succession, so one tap
    // reaches onHeaderPlayerOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderPlayerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.substitution_discussion_player_off, "field 'mPlayerOff' and method 'onHeaderPlayerOffClick'");
    target.mPlayerOff = Utils.castView(view, R.id.substitution_discussion_player_off, "field 'mPlayerOff'", TextView.class);
    viewPlayerOff = view;
    // The player-off view is wired the same way as the player-on view, but calls
    // onHeaderPlayerOffClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderPlayerOffClick();
      }
    });
    // The remaining views have no click handler, so each one is found and type-checked in a single
    // call.
    target.mBottomTextInputLayout = Utils.findRequiredViewAsType(source, R.id.bottom_text_input_layout, "field 'mBottomTextInputLayout'", LinearLayout.class);
    target.mPlayerOnLabel = Utils.findRequiredViewAsType(source, R.id.substitution_discussion_label_on, "field 'mPlayerOnLabel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.substitution_discussion_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSubstitutionImageView = Utils.findRequiredViewAsType(source, R.id.substitution_discussion_image, "field 'mSubstitutionImageView'", SubstitutionImageView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.substitution_discussion_contentManager, "field 'mContentManagerView'", ContentManagerView.class);
    target.mTextInputView = Utils.findRequiredViewAsType(source, R.id.substitution_discussion_textInputView, "field 'mTextInputView'", TextInputView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.substitution_discussion_activity_root_layout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubstitutionDiscussionActivity target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPlayerOn = null;
    target.mPlayerOff = null;
    target.mBottomTextInputLayout = null;
    target.mPlayerOnLabel = null;
    target.mRecyclerView = null;
    target.mSubstitutionImageView = null;
    target.mContentManagerView = null;
    target.mTextInputView = null;
    target.mRootLayout = null;

    // Listeners are removed through the kept view references, because the activity's matching
    // fields are already null at this point.
    viewPlayerOn.setOnClickListener(null);
    viewPlayerOn = null;
    viewPlayerOff.setOnClickListener(null);
    viewPlayerOff = null;
  }
}
