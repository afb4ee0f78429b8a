/*
 * Connects StateDiscussionActivity's nine view fields to views inside a given source view. The
 * constructor looks up each id with findRequiredViewAsType, which checks the view's type and
 * receives a field description for its error text when the view is absent or has another type.
 * unbind clears the stored target first and then sets every field back to null. A second unbind
 * finds the target already null and throws IllegalStateException.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.state;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.TextInputView;

public class StateDiscussionActivity_ViewBinding implements Unbinder {
  private StateDiscussionActivity target;

  public StateDiscussionActivity_ViewBinding(StateDiscussionActivity target, View source) {
    this.target = target;

    // Assigns the activity's fields directly, which is why they are declared without the private
    // modifier there.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state_discussion_state, "field 'mState'", TextView.class);
    target.mDetails = Utils.findRequiredViewAsType(source, R.id.state_discussion_details, "field 'mDetails'", TextView.class);
    target.mStateImageView = Utils.findRequiredViewAsType(source, R.id.state_discussion_image, "field 'mStateImageView'", StateImageView.class);
    target.mBottomTextInputLayout = Utils.findRequiredViewAsType(source, R.id.bottom_text_input_layout, "field 'mBottomTextInputLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.state_discussion_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextInputView = Utils.findRequiredViewAsType(source, R.id.state_discussion_textInputView, "field 'mTextInputView'", TextInputView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.state_discussion_contentManager, "field 'mContentManagerView'", ContentManagerView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.state_discussion_activity_rootLayout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StateDiscussionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields are reset, so later unbind calls fail fast instead
    // of touching the activity again.
    this.target = null;

    target.mToolbar = null;
    target.mState = null;
    target.mDetails = null;
    target.mStateImageView = null;
    target.mBottomTextInputLayout = null;
    target.mRecyclerView = null;
    target.mTextInputView = null;
    target.mContentManagerView = null;
    target.mRootLayout = null;
  }
}
