/*
 * Binds the matches fragment's recycler view and content manager view from its root view, failing
 * through ButterKnife if either required view is missing or of the wrong type; unbind nulls both
 * fields again.
 */
package com.daltelin.daltelin.ui.competitonDetails.matches;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class CompetitionMatchesFragment_ViewBinding implements Unbinder {
    private CompetitionMatchesFragment target;

    public CompetitionMatchesFragment_ViewBinding(CompetitionMatchesFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.competition_matches_fragment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.competition_matches_fragment_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
    }

    @Override
    public void unbind() {
        CompetitionMatchesFragment target = this.target;
        // The target is cleared on the first unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mContentManagerView = null;
    }
}
