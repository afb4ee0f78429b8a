/*
 * Looks up ContributeSubstitutionActivity's toolbar, tab layout and pager by id in the given root
 * and assigns them to the activity's fields. unbind clears those fields once and throws if called
 * again. No click handlers are wired here, so no listener views are kept.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.substitution;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ContributeSubstitutionActivity_ViewBinding implements Unbinder {
  private ContributeSubstitutionActivity target;

  public ContributeSubstitutionActivity_ViewBinding(ContributeSubstitutionActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.contribute_substitution_activity_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contribute_substitution_activity_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContributeSubstitutionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
