/*
 * Connects CardDiscussionActivity's annotated fields to its layout. The constructor finds each
 * required view by id, casts it to the field's type and stores it in the activity, and it attaches
 * a debounced click listener to the player name that calls onHeaderScorerNameClick. unbind clears
 * every field and the listener, and it throws if it is called a second time.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.card;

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

public class CardDiscussionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and its null value is how a repeated unbind is detected.
   */
  private CardDiscussionActivity target;

  /**
   * Kept so that unbind can remove the click listener from the player name view.
   */
  private View playerView;

  public CardDiscussionActivity_ViewBinding(final CardDiscussionActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMatchStatus = Utils.findRequiredViewAsType(source, R.id.card_discussion_subtitle, "field 'mMatchStatus'", TextView.class);
    // The description string becomes part of the exception thrown when the id is missing from the
    // layout; this view serves as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.card_discussion_carded_player, "field 'mPlayer' and method 'onHeaderScorerNameClick'");
    target.mPlayer = Utils.castView(view, R.id.card_discussion_carded_player, "field 'mPlayer'", TextView.class);
    playerView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap on the name
    // triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderScorerNameClick();
      }
    });
    target.mBottomTextInputLayout = Utils.findRequiredViewAsType(source, R.id.bottom_text_input_layout, "field 'mBottomTextInputLayout'", LinearLayout.class);
    target.mCardImageView = Utils.findRequiredViewAsType(source, R.id.card_discussion_image, "field 'mCardImageView'", CardImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_discussion_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextInputView = Utils.findRequiredViewAsType(source, R.id.card_discussion_textInputView, "field 'mTextInputView'", TextInputView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.card_discussion_contentManager, "field 'mContentManagerView'", ContentManagerView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.card_discussion_activity_root_layout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardDiscussionActivity target = this.target;
    // A second unbind fails fast instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mMatchStatus = null;
    target.mPlayer = null;
    target.mBottomTextInputLayout = null;
    target.mCardImageView = null;
    target.mRecyclerView = null;
    target.mTextInputView = null;
    target.mContentManagerView = null;
    target.mRootLayout = null;

    playerView.setOnClickListener(null);
    playerView = null;
  }
}
