/*
 * Assigns the fragment's recycler view and content manager from its inflated root, throwing if
 * either id is missing or has another type. unbind clears both fields once and throws on a second
 * call.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class MatchLineUpsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MatchLineUpsFragment target;

    public MatchLineUpsFragment_ViewBinding(MatchLineUpsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.match_line_ups_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mContentManagerView = Utils.findRequiredViewAsType(source, R.id.match_line_up_content_manager, "field 'mContentManagerView'", ContentManagerView.class);
    }

    @Override
    public void unbind() {
        MatchLineUpsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mContentManagerView = null;
    }
}
