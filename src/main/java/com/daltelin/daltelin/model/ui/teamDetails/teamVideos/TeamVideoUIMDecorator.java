package com.daltelin.daltelin.model.ui.teamDetails.teamVideos;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.c.c.TimeFormatter;

/**
 * A decorator of the {@link TeamVideoUIM} class. To be used in the UI classes. Provides getters
 * primarily for texts. A missing title or date is shown as a dash.
 */
public final class TeamVideoUIMDecorator {

    // ----- Instance variables ----- //

    private final TeamVideoUIM mTeamVideo;

    private final String mDash;


    // ----- Constructor ----- //

    public TeamVideoUIMDecorator(Context context, TeamVideoUIM teamVideo) {
        mTeamVideo = teamVideo;
        // Resolved once here, so the getters need no Context later.
        mDash = context.getString(R.string.dash);
    }


    // ----- Getters ----- //

    public String getTitle() {
        return mTeamVideo.hasTitle() ?
                mTeamVideo.getTitle() : mDash;
    }

    /**
     * A date is formatted only when hasDate is true. A zero or negative value is never passed to
     * the formatter.
     */
    public String getDate() {
        return mTeamVideo.hasDate() ?
                TimeFormatter.formatDate(mTeamVideo.getDate()) : mDash;
    }

    public String getVideoKey() {
        return mTeamVideo.getVideoKey();
    }
}
