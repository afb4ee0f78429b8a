/*
 * Does ButterKnife's binding for MatchCommentsFragment: the constructor looks up the two views and
 * reads the two colours and the short animation duration into the fragment's fields, and unbind
 * releases the fragment and both views. ButterKnife.bind in onCreateView creates it, and
 * onDestroyView unbinds it.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.comments;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;

public class MatchCommentsFragment_ViewBinding implements Unbinder {

    private MatchCommentsFragment fragment;

    public MatchCommentsFragment_ViewBinding(MatchCommentsFragment fragment, View view) {
        this.fragment = fragment;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, naming the field in the message.
        fragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.matchComments_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mContentManagerView = Utils.findRequiredViewAsType(view, R.id.matchComments_contentManager, "field 'mContentManagerView'", ContentManagerView.class);

        Context context = view.getContext();
        Resources resources = context.getResources();
        fragment.mIconActive = ContextCompat.getColor(context, R.color.green_A700);
        fragment.mIconInactive = ContextCompat.getColor(context, R.color.icon_black_inactive);
        fragment.mDurationShort = resources.getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void unbind() {
        MatchCommentsFragment fragment = this.fragment;
        // Clearing the fragment reference makes a second unbind fail here, while the primitive
        // colour and duration fields are left as they are.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.mRecyclerView = null;
        fragment.mContentManagerView = null;
    }
}
