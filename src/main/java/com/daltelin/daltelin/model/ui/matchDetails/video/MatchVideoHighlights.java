/*
 * Holds the highlight video details for a match: where it comes from, its type and its key at that
 * source. The no-argument constructor gives empty strings and hasVideo false, while the VideoAM
 * constructor copies those three values and sets hasVideo true.
 */
package com.daltelin.daltelin.model.ui.matchDetails.video;

import com.daltelin.daltelin.model.api.VideoAM;

public class MatchVideoHighlights {

    private String mSource;
    private String mType;
    private String mSourceId;
    private boolean mVideoExists;

    MatchVideoHighlights() {
        mSource = "";
        mType = "";
        mSourceId = "";
        mVideoExists = false;
    }

    MatchVideoHighlights(VideoAM videoAM) {
        mSource = videoAM.getSource();
        mType = videoAM.getVideoType();
        mSourceId = videoAM.getVideoKey();
        mVideoExists = true;
    }

    public String getType() {
        return mType;
    }

    public String getSource() {
        return mSource;
    }

    public String getSourceId() {
        return mSourceId;
    }

    public boolean hasVideo() {
        return mVideoExists;
    }
}
