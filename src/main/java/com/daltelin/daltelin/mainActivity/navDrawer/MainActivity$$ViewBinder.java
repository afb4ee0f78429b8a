/*
 * Binds MainActivity's three view fields. For each field, bind finds the view by id in source,
 * casts it to the field's declared type and assigns it to the target. ButterKnife's
 * findRequiredView throws, naming the quoted field, when the view is absent.
 */
package com.daltelin.daltelin.mainActivity.navDrawer;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class MainActivity$$ViewBinder<T extends com.daltelin.daltelin.mainActivity.navDrawer.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.main_activity_rootLayout, "field 'mDrawerLayout'");
    target.mDrawerLayout = (DrawerLayout) finder.castView(view, R.id.main_activity_rootLayout, "field 'mDrawerLayout'");
    view = (View) finder.findRequiredView(source, R.id.navigation_view, "field 'mNavigationView'");
    target.mNavigationView = (NavigationView) finder.castView(view, R.id.navigation_view, "field 'mNavigationView'");
  }

  /**
   * Clears the same three fields so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
  }
}
