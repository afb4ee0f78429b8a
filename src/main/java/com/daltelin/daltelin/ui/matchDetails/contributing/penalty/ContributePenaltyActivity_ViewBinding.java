/*
 * Connects ContributePenaltyActivity's annotated fields to views found by id in the given root. It
 * routes clicks on the scored and missed buttons to the activity's handlers through debouncing
 * listeners. The constructor does the lookups and wiring, and unbind reverses them once by nulling
 * the activity's view fields and detaching both listeners. The two button views are kept in fields
 * so that unbind can clear their listeners.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.penalty;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ContributePenaltyActivity_ViewBinding implements Unbinder {
  private ContributePenaltyActivity target;

  private View missedButtonView;
  private View scoredButtonView;

  public ContributePenaltyActivity_ViewBinding(final ContributePenaltyActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout or the view has another type, this throws an exception
    // naming the field. Layout and field declarations must therefore stay in step.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.report_penalty_details_button_missed, "field 'mButtonMissed' and method 'onMissedButtonClick'");
    target.mButtonMissed = Utils.castView(view, R.id.report_penalty_details_button_missed, "field 'mButtonMissed'", TextView.class);
    missedButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMissedButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_penalty_details_button_scored, "field 'mButtonScored' and method 'onScoredButtonClick'");
    target.mButtonScored = Utils.castView(view, R.id.report_penalty_details_button_scored, "field 'mButtonScored'", TextView.class);
    scoredButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScoredButtonClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_penalty_details_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyListMessage = Utils.findRequiredViewAsType(source, R.id.report_penalty_activity_empty_list_message, "field 'mEmptyListMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ContributePenaltyActivity target = this.target;
    // target is nulled right after this check, so a second unbind hits the guard and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mButtonMissed = null;
    target.mButtonScored = null;
    target.mRecyclerView = null;
    target.mEmptyListMessage = null;

    // Clearing the listeners stops the buttons from keeping the activity reachable through the
    // anonymous listener objects.
    missedButtonView.setOnClickListener(null);
    missedButtonView = null;
    scoredButtonView.setOnClickListener(null);
    scoredButtonView = null;
  }
}
