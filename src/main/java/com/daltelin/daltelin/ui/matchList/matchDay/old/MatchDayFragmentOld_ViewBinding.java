/*
 * Finds the recycler view and the content manager of a MatchDayFragmentOld in the given root view
 * and assigns them to its fields. unbind clears them again.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.old;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

/**
 * Binds the views of a MatchDayFragmentOld
 */
public class MatchDayFragmentOld_ViewBinding implements Unbinder {

    /**
     * Kept only until unbind. A null value marks the bindings as already cleared.
     */
    private MatchDayFragmentOld fragment;

    public MatchDayFragmentOld_ViewBinding(MatchDayFragmentOld matchDayFragment, View source) {
        this.fragment = matchDayFragment;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and
        // names the field in its message.
        matchDayFragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_day_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        matchDayFragment.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.match_day_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
    }

    @Override
    public void unbind() {
        MatchDayFragmentOld matchDayFragment = fragment;
        // A second unbind throws instead of clearing again.
        if (matchDayFragment == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        matchDayFragment.mRecyclerView = null;
        matchDayFragment.mContentManagerView = null;
    }

}
