/*
 * Bundles a goal-side flag, the home and away team names and a MatchLineups object so they can
 * travel through a Parcel as one object. Writing and reading follow one fixed field order.
 */
package com.daltelin.daltelin.model.other.match.lineUps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for the goal side, the team names and the match line-ups.
 */
public class SelectPlayerData implements Parcelable {

    private boolean mIsHomeGoal;
    private MatchLineups mMatchLineups;
    private String mHomeTeam;
    private String mAwayTeam;

    public SelectPlayerData(boolean isHomeGoal, String homeTeam, String awayTeam, MatchLineups matchLineups) {
        mIsHomeGoal = isHomeGoal;
        mHomeTeam = homeTeam;
        mAwayTeam = awayTeam;
        mMatchLineups = matchLineups;
    }

    /**
     * Leaves the flag false and every reference null until the setters are called.
     */
    public SelectPlayerData() {
    }

    public String getHomeTeam() {
        return mHomeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        mHomeTeam = homeTeam;
    }

    public String getAwayTeam() {
        return mAwayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        mAwayTeam = awayTeam;
    }

    public MatchLineups getMatchLineups() {
        return mMatchLineups;
    }

    public void setMatchLineups(MatchLineups matchLineups) {
        mMatchLineups = matchLineups;
    }

    public boolean isHomeGoal() {
        return mIsHomeGoal;
    }

    public void setHomeGoal(boolean homeGoal) {
        mIsHomeGoal = homeGoal;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a byte, 1 for true and 0 for false. The reading constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.mIsHomeGoal ? (byte) 1 : (byte) 0);
        // The write order (flag, line-ups, home name, away name) must match the read order in the
        // Parcel constructor, or values land in the wrong fields.
        dest.writeParcelable(this.mMatchLineups, flags);
        dest.writeString(this.mHomeTeam);
        dest.writeString(this.mAwayTeam);
    }

    protected SelectPlayerData(Parcel in) {
        this.mIsHomeGoal = in.readByte() != 0;
        // The MatchLineups class loader is passed so the nested Parcelable can be recreated from
        // the Parcel.
        this.mMatchLineups = in.readParcelable(MatchLineups.class.getClassLoader());
        this.mHomeTeam = in.readString();
        this.mAwayTeam = in.readString();
    }

    public static final Parcelable.Creator<SelectPlayerData> CREATOR = new Parcelable.Creator<SelectPlayerData>() {
        @Override
        public SelectPlayerData createFromParcel(Parcel source) {
            return new SelectPlayerData(source);
        }

        @Override
        public SelectPlayerData[] newArray(int size) {
            return new SelectPlayerData[size];
        }
    };
}
