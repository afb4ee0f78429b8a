/*
 * Holds one video's id, title, source, key, type and publish time as immutable values, built only
 * from an API model. The class is final and every field is set once in the constructor, so
 * instances cannot change after creation. The publish time is a raw long copied as given.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.model.api.VideoAM;

public final class VideoDM {
    private final int mId;
    private final String mTitle;
    private final String mSource;
    private final String mVideoKey;
    private final String mVideoType;
    private final long mPublishedDate;

    //region Getters
    public int getId() {
        return mId;
    }

    public String getVideoKey() {
        return mVideoKey;
    }

    public String getSource() {
        return mSource;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getVideoType() {
        return mVideoType;
    }

    public long getPublishedDate() {
        return mPublishedDate;
    }
    //endregion

    public VideoDM(VideoAM apiModel) {
        mId = apiModel.getId();
        mTitle = apiModel.getTitle();
        mSource = apiModel.getSource();
        mVideoKey = apiModel.getVideoKey();
        mVideoType = apiModel.getVideoType();
        mPublishedDate = apiModel.getPublishedDate();
    }
}
