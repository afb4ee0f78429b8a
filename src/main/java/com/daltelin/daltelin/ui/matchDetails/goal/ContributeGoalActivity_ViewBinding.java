/*
 * Connects ContributeGoalActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's bound fields. It also wires the scorer and assister buttons to
 * their click methods and reads the submitted-goal message from resources. unbind, allowed only
 * once, sets the view fields to null and removes both click listeners.
 */
package com.daltelin.daltelin.ui.matchDetails.goal;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;

public class ContributeGoalActivity_ViewBinding implements Unbinder {
  private ContributeGoalActivity target;

  /**
   * The two button views are kept here because unbind must detach their listeners after the
   * activity's own button fields are cleared.
   */
  private View scorerView;

  private View assisterView;

  public ContributeGoalActivity_ViewBinding(final ContributeGoalActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The error text names both the field and the click method, since a missing button breaks both
    // of them.
    view =
        Utils.findRequiredView(source, R.id.contribute_goal_activity_button_scorer,
            "field 'mScorerButton' and method 'onScorerButtonClick'");
    target.mScorerButton =
        Utils.castView(view, R.id.contribute_goal_activity_button_scorer,
            "field 'mScorerButton'", Button.class);
    scorerView = view;
    // Debounced, so rapid repeat taps are dropped rather than each reaching onScorerButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScorerButtonClick();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.contribute_goal_activity_button_assister,
            "field 'mAssisterButton' and method 'onAssisterButtonClick'");
    target.mAssisterButton =
        Utils.castView(view, R.id.contribute_goal_activity_button_assister,
            "field 'mAssisterButton'", Button.class);
    assisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAssisterButtonClick();
      }
    });
    target.mRootLayout =
        Utils.findRequiredViewAsType(source, R.id.contribute_goal_activity_root_layout,
            "field 'mRootLayout'", LinearLayout.class);
    target.mTabLayout =
        Utils.findRequiredViewAsType(source, R.id.contribute_goal_activity_tab_layout,
            "field 'mTabLayout'", TabLayout.class);
    target.mShadowCompatUpwards =
        Utils.findRequiredView(source, R.id.shadow_upwards, "field 'mShadowCompatUpwards'");
    target.mViewPager =
        Utils.findRequiredViewAsType(source, R.id.contribute_goal_activity_view_pager,
            "field 'mViewPager'", ViewPager.class);
    target.mErrorView =
        Utils.findRequiredViewAsType(source, R.id.contribute_goal_activity_error_view,
            "field 'mErrorView'", ErrorView.class);
    target.mProgressBar =
        Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'",
            ProgressBar.class);
    target.mButtonsLayout =
        Utils.findRequiredViewAsType(source, R.id.contribute_goal_activity_buttons_layout,
            "field 'mButtonsLayout'", LinearLayout.class);
    // Read once at bind time from the source view's context; unbind leaves this string in place.
    target.mGoalSubmittedMessage =
        source.getContext().getResources().getString(R.string.goal_contribution_submitted);
  }

  @Override
  public void unbind() {
    ContributeGoalActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mScorerButton = null;
    target.mAssisterButton = null;
    target.mRootLayout = null;
    target.mTabLayout = null;
    target.mShadowCompatUpwards = null;
    target.mViewPager = null;
    target.mErrorView = null;
    target.mProgressBar = null;
    target.mButtonsLayout = null;

    // Uses the saved views because the activity's button fields were already set to null above.
    scorerView.setOnClickListener(null);
    scorerView = null;
    assisterView.setOnClickListener(null);
    assisterView = null;
  }
}
