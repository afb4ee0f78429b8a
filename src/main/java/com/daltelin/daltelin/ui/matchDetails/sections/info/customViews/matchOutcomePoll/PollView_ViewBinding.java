/*
 * Connects a PollView to its inflated layout. The constructor looks up each required child by id,
 * casts it and stores it in the target's fields. It also attaches debounced click listeners to the
 * card header and the results/choices toggle, and these call back into the target. The binding
 * keeps the target and the two clickable views so that unbind can later clear every field and
 * detach both listeners. The constructor must run first, and unbind may run only once: a second
 * call throws IllegalStateException because the first one set target to null.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

public class PollView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private PollView target;

  /**
   * Held only so unbind can remove the header's click listener. The toggle field below plays the
   * same role for the toggle.
   */
  private View cardHeaderView;

  private View showResultsOrChoicesToggleView;

  /**
   * Every lookup goes through findRequired…, so if the layout lacks any of these ids the
   * constructor throws instead of leaving a null field. The quoted text names the field, and
   * method, in that failure message.
   */
  public PollView_ViewBinding(final PollView target, View source) {
    this.target = target;

    View view;
    target.mDivider = Utils.findRequiredView(source, R.id.match_info_card_divider, "field 'mDivider'");
    target.mVotesCounter = Utils.findRequiredViewAsType(source, R.id.poll_view_vh_vote_counter, "field 'mVotesCounter'", TextView.class);
    target.mCurrentUserChoiceLabel = Utils.findRequiredViewAsType(source, R.id.poll_view_vh_label_user_choice, "field 'mCurrentUserChoiceLabel'", TextView.class);
    target.mPollChoicesView = Utils.findRequiredViewAsType(source, R.id.poll_view_vh_poll_options_view, "field 'mPollChoicesView'", PollChoicesView.class);
    target.mPollResultsView = Utils.findRequiredViewAsType(source, R.id.poll_view_vh_poll_results_view, "field 'mPollResultsView'", PollResultsView.class);
    target.mVoteCounterLayout = Utils.findRequiredViewAsType(source, R.id.poll_view_vh_vote_counter_layout, "field 'mVoteCounterLayout'", LinearLayout.class);
    // The header is looked up once as a plain View. That one lookup is cast for the field and also
    // reused for the onCardViewHeaderClick binding.
    view = Utils.findRequiredView(source, R.id.poll_view_vh_card_header, "field 'mMatchInfoCardHeader' and method 'onCardViewHeaderClick'");
    target.mMatchInfoCardHeader = Utils.castView(view, R.id.poll_view_vh_card_header, "field 'mMatchInfoCardHeader'", MatchInfoCardHeader.class);
    cardHeaderView = view;
    // DebouncingOnClickListener lets only the first of several rapid clicks reach doClick, so a
    // quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardViewHeaderClick();
      }
    });
    target.mPollHeadingsView = Utils.findRequiredViewAsType(source, R.id.poll_view_vh_poll_headings_view, "field 'mPollHeadingsView'", PollHeadingsView.class);
    target.mChoicesOrResultsLayout = Utils.findRequiredViewAsType(source, R.id.poll_view_vh_choices_or_results_layout, "field 'mChoicesOrResultsLayout'", FrameLayout.class);
    // Same pattern as the header: a single lookup feeds both the TextView field and the
    // onShowResultsOrOptionsToggle binding.
    view = Utils.findRequiredView(source, R.id.poll_view_vh_show_choices_or_results_toggle, "field 'mShowResultsOrChoicesToggle' and method 'onShowResultsOrOptionsToggle'");
    target.mShowResultsOrChoicesToggle = Utils.castView(view, R.id.poll_view_vh_show_choices_or_results_toggle, "field 'mShowResultsOrChoicesToggle'", TextView.class);
    showResultsOrChoicesToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowResultsOrOptionsToggle();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once. The null check then lets the rest of
    // the body run only for the first unbind.
    PollView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDivider = null;
    target.mVotesCounter = null;
    target.mCurrentUserChoiceLabel = null;
    target.mPollChoicesView = null;
    target.mPollResultsView = null;
    target.mVoteCounterLayout = null;
    target.mMatchInfoCardHeader = null;
    target.mPollHeadingsView = null;
    target.mChoicesOrResultsLayout = null;
    target.mShowResultsOrChoicesToggle = null;

    // The listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so views that outlive the binding would otherwise keep it reachable.
    cardHeaderView.setOnClickListener(null);
    cardHeaderView = null;
    showResultsOrChoicesToggleView.setOnClickListener(null);
    showResultsOrChoicesToggleView = null;
  }
}
