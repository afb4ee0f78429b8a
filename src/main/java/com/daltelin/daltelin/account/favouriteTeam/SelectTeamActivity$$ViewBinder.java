/*
 * Connects the activity's four annotated view fields to the views found in its layout by id, and
 * clears them again on unbind.
 */
package com.daltelin.daltelin.account.favouriteTeam;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;

public class SelectTeamActivity$$ViewBinder<T extends SelectTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent, so each of these
    // ids must exist in the inflated layout. castView then casts the view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_choose_team_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_choose_team_RecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.select_team_activity_cmView, "field 'mContentManagerView'");
    target.mContentManagerView = finder.castView(view, R.id.select_team_activity_cmView, "field 'mContentManagerView'");
    view = finder.findRequiredView(source, R.id.activity_select_team_textView_not_in_the_list, "field 'mTeamNotInTheList'");
    target.mTeamNotInTheList = finder.castView(view, R.id.activity_select_team_textView_not_in_the_list, "field 'mTeamNotInTheList'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views so the layout can be
    // released.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mContentManagerView = null;
    target.mTeamNotInTheList = null;
  }
}
