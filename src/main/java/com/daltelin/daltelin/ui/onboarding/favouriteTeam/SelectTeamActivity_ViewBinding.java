/*
 * Binds SelectTeamActivity's toolbar, list, content manager view, shadow view and "not in the
 * list" text view. It wires a debounced click on that text view to target.onNotInTheListClick and
 * loads a padding dimension. The clicked view is also kept in a field, so unbind can remove its
 * listener after clearing the target's view fields. unbind works only once per instance.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class SelectTeamActivity_ViewBinding implements Unbinder {
  private SelectTeamActivity target;

  private View notInTheListView;

  public SelectTeamActivity_ViewBinding(final SelectTeamActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.select_team_activity_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_team_activity_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.select_team_activity_content_manager_view, "field 'mContentManagerView'", ContentManagerView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the failure message
    // names both.
    view = Utils.findRequiredView(source, R.id.select_team_activity_none_textView, "field 'mNotInTheListButton' and method 'onNotInTheListClick'");
    // castView checks that the found view is a TextView before it is stored.
    target.mNotInTheListButton = Utils.castView(view, R.id.select_team_activity_none_textView, "field 'mNotInTheListButton'", TextView.class);
    notInTheListView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNotInTheListClick();
      }
    });
    // findRequiredView returns a plain View, so this field gets no type check.
    target.mShadowUpwards = Utils.findRequiredView(source, R.id.shadow_upwards, "field 'mShadowUpwards'");

    Context context = source.getContext();
    Resources resources = context.getResources();
    // The stored value is in pixels, converted and rounded by getDimensionPixelSize.
    target.mRecyclerViewBottomPaddingDps = resources.getDimensionPixelSize(R.dimen.list_vertical_padding);
  }

  @Override
  public void unbind() {
    SelectTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mContentManagerView = null;
    target.mNotInTheListButton = null;
    target.mShadowUpwards = null;

    // The listener is removed through the kept reference, because the target's field was already
    // nulled above. This drops the listener's hold on the activity.
    notInTheListView.setOnClickListener(null);
    notInTheListView = null;
  }
}
