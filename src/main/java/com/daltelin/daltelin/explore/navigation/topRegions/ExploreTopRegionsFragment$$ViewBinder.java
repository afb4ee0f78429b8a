/*
 * Connects the two view fields of ExploreTopRegionsFragment to views found by id in the given
 * source, and sets both fields back to null on unbind.
 */
package com.daltelin.daltelin.explore.navigation.topRegions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;

public class ExploreTopRegionsFragment$$ViewBinder<T extends ExploreTopRegionsFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is passed so ButterKnife can name the field in its error if the
        // view is missing or is not of the cast type.
        view = finder.findRequiredView(source, R.id.content, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.content, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.explore_regions_fragment_content_manager, "field 'mContentManagerView'");
        target.mContentManagerView = (ContentManagerView) finder.castView(view, R.id.explore_regions_fragment_content_manager, "field 'mContentManagerView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling these fields is what lets the fragment's data callbacks tell, by checking
        // mContentManagerView for null, that the view has been destroyed.
        target.mRecyclerView = null;
        target.mContentManagerView = null;
    }
}
