/*
 * Fills MainActivity's toolbar, navigation view, drawer layout and filters view from the given
 * root view, and sets those fields to null on unbind. Each lookup requires its id to exist with
 * the matching type, so a layout missing any of the four fails when bound.
 */
package com.daltelin.daltelin.ui.mainActivity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchList.filter.FiltersView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_rootLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mFiltersView = Utils.findRequiredViewAsType(source, R.id.main_activity_match_filter_view, "field 'mFiltersView'", FiltersView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind throw IllegalStateException instead of
    // silently setting the fields to null again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNavigationView = null;
    target.mDrawerLayout = null;
    target.mFiltersView = null;
  }
}
