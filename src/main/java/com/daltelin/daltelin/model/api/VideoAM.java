/*
 * Final video model. Source, source id, title, publish time and video type come from JSON keys.
 * The video type is the only field with a setter, so it can be replaced after parsing.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

public final class VideoAM extends ApiDefModel {


    /*
     Parameters
     */
    @SerializedName("source") private String mSource;
    /**
     * The source_id key is stored as mVideoKey and read through getVideoKey.
     */
    @SerializedName("source_id") private String mVideoKey;
    @SerializedName("title") private String mTitle;
    /**
     * The publish time is a raw long and reads 0 when the key is missing.
     */
    @SerializedName("published_date") private long mPublishedDate;
    @SerializedName("video_type") private String mVideoType;


    /*
     Setters
     */
    public void setVideoType(String videoType) {
        this.mVideoType = videoType;
    }


    /*
     Getters
     */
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
}
