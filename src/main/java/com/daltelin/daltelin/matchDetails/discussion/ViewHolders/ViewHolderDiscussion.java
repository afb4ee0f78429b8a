/*
 * Base holder for the discussion headers: it looks up the shared content manager view and keeps
 * the row's context, which the subclasses read when filling their header and empty view texts.
 */
package com.daltelin.daltelin.matchDetails.discussion.ViewHolders;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;

class ViewHolderDiscussion {

    final ContentManagerView mContentManagerView;
    final Context mContext;

    ViewHolderDiscussion(@LayoutRes View view) {
        mContext = view.getContext();

        mContentManagerView = (ContentManagerView) view.findViewById(R.id.match_event_discussion_common_content_manager_view);
    }
}
