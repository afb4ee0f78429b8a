/*
 * Wires a FabsView to its layout. It finds the scrim, five labelled mini buttons, the main button
 * and the coordinator layout, and routes each clickable view to its handler on the target. It also
 * reads colors and two messages from resources into the target. The clickable views are kept in
 * this binding so unbind can remove the listeners it installed.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class FabsView_ViewBinding implements Unbinder {
  private FabsView target;

  /**
   * Kept only so unbind can detach the click listeners set in the constructor.
   */
  private View scrimView;
  private View fabMiniOneView;
  private View fabMiniTwoView;
  private View fabMiniThreeView;
  private View fabMiniFourView;
  private View fabMiniFiveView;
  private View mainFabView;

  public FabsView_ViewBinding(final FabsView target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the failure message names both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.fabs_view_scrim, "field 'mScrim' and method 'onScrimClick'");
    target.mScrim = view;
    scrimView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabs_view_fab_mini_one, "field 'mFabMiniOne' and method 'onFabMiniOneClick'");
    // castView checks that the found view is a FabMiniView, so a layout that gives this id to
    // another type fails here.
    target.mFabMiniOne = Utils.castView(view, R.id.fabs_view_fab_mini_one, "field 'mFabMiniOne'", FabMiniView.class);
    fabMiniOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMiniOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabs_view_fab_mini_two, "field 'mFabMiniTwo' and method 'onFabMiniTwoClick'");
    target.mFabMiniTwo = Utils.castView(view, R.id.fabs_view_fab_mini_two, "field 'mFabMiniTwo'", FabMiniView.class);
    fabMiniTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMiniTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabs_view_fab_mini_three, "field 'mFabMiniThree' and method 'onFabMiniThreeClick'");
    target.mFabMiniThree = Utils.castView(view, R.id.fabs_view_fab_mini_three, "field 'mFabMiniThree'", FabMiniView.class);
    fabMiniThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMiniThreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabs_view_fab_mini_four, "field 'mFabMiniFour' and method 'onFabMiniFourClick'");
    target.mFabMiniFour = Utils.castView(view, R.id.fabs_view_fab_mini_four, "field 'mFabMiniFour'", FabMiniView.class);
    fabMiniFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMiniFourClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabs_view_fab_mini_five, "field 'mFabMiniFive' and method 'onFabMiniFiveClick'");
    target.mFabMiniFive = Utils.castView(view, R.id.fabs_view_fab_mini_five, "field 'mFabMiniFive'", FabMiniView.class);
    fabMiniFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMiniFiveClick();
      }
    });
    // The main button is typed as a plain FloatingActionButton, not a FabMiniView, but is wired
    // the same way.
    view = Utils.findRequiredView(source, R.id.contributing_fabs_main_fab, "field 'mMainFab' and method 'onFabClick'");
    target.mMainFab = Utils.castView(view, R.id.contributing_fabs_main_fab, "field 'mMainFab'", FloatingActionButton.class);
    mainFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
    // The coordinator layout is only looked up and gets no click handler.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.fabs_view_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);

    // Colors and strings are read once, at bind time, from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mGoalColor = ContextCompat.getColor(context, R.color.primaryGoal);
    target.mPenaltyColor = ContextCompat.getColor(context, R.color.primaryPenalty);
    target.mCardColor = ContextCompat.getColor(context, R.color.primaryCard);
    // The substitution color and the line-up-or-sub color read the same resource, so the two are
    // always equal.
    target.mSubstitutionColor = ContextCompat.getColor(context, R.color.primaryLineUpOrSub);
    target.mStateColor = ContextCompat.getColor(context, R.color.primaryState);
    target.mCommentColor = ContextCompat.getColor(context, R.color.primaryComments);
    target.mLineUpOrSubColor = ContextCompat.getColor(context, R.color.primaryLineUpOrSub);
    target.mGoalSubmittedMessage = res.getString(R.string.goal_contribution_submitted);
    target.mPenaltySubmittedMessage = res.getString(R.string.penalty_contribution_submitted);
  }

  @Override
  public void unbind() {
    FabsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then each kept view loses its listener; the listeners hold the
    // target directly, so removing them is what stops a click from reaching it after unbind.
    target.mScrim = null;
    target.mFabMiniOne = null;
    target.mFabMiniTwo = null;
    target.mFabMiniThree = null;
    target.mFabMiniFour = null;
    target.mFabMiniFive = null;
    target.mMainFab = null;
    target.mCoordinatorLayout = null;

    scrimView.setOnClickListener(null);
    scrimView = null;
    fabMiniOneView.setOnClickListener(null);
    fabMiniOneView = null;
    fabMiniTwoView.setOnClickListener(null);
    fabMiniTwoView = null;
    fabMiniThreeView.setOnClickListener(null);
    fabMiniThreeView = null;
    fabMiniFourView.setOnClickListener(null);
    fabMiniFourView = null;
    fabMiniFiveView.setOnClickListener(null);
    fabMiniFiveView = null;
    mainFabView.setOnClickListener(null);
    mainFabView = null;
  }
}
