/*
 * Holds the summary profile shown for a user: name, favourite team, join time and counts of
 * reports, comments and likes. Plain setters fill it, and getJoinDateToDisplay passes the stored
 * join value to DateHelper for display formatting.
 */
package com.daltelin.daltelin.model.other.user;

import com.daltelin.daltelin.helpers.DateHelper;

@SuppressWarnings("WeakerAccess")
public class MiniProfile {

    /**
     * Kept as a raw long and only converted to text in getJoinDateToDisplay.
     */
    private long mJoinDate;
    private String mUserName;
    private String mFavouriteTeam;
    private int mNumberOfReports;
    private int mNumberOfComments;
    private int mNumberOfLikes;

    public long getJoinDate() {
        return mJoinDate;
    }

    public void setJoinDate(long joinDate) {
        this.mJoinDate = joinDate;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getFavouriteTeam() {
        return mFavouriteTeam;
    }

    public void setFavouriteTeam(String favouriteTeam) {
        this.mFavouriteTeam = favouriteTeam;
    }

    public int getNumberOfReports() {
        return mNumberOfReports;
    }

    public void setNumberOfReports(int numberOfReports) {
        this.mNumberOfReports = numberOfReports;
    }

    public int getNumberOfComments() {
        return mNumberOfComments;
    }

    public void setNumberOfComments(int numberOfComments) {
        this.mNumberOfComments = numberOfComments;
    }

    public int getNumberOfLikes() {
        return mNumberOfLikes;
    }

    public void setNumberOfLikes(int numberOfLikes) {
        this.mNumberOfLikes = numberOfLikes;
    }

    /**
     * All formatting is left to DateHelper, so an unset join date reaches it as the default zero.
     */
    public String getJoinDateToDisplay() {
        return DateHelper.getJoinedDate(mJoinDate);
    }
}
