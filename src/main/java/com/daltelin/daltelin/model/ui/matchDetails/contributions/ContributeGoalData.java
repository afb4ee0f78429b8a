/*
 * Carries the home and away player lists for the contribute goal screen, plus the two team short
 * names, and makes them Parcelable. Instances come either from the deserializer or from a Parcel,
 * where the fields are read back in the order writeToParcel wrote them.
 */
package com.daltelin.daltelin.model.ui.matchDetails.contributions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContributeGoalData implements Parcelable {

    private final ArrayList<ContributeGoalListElement> mHomePlayers;
    private final ArrayList<ContributeGoalListElement> mAwayPlayers;
    private final String mHomeTeamShortName;
    private final String mAwayTeamShortName;

    ContributeGoalData(ArrayList<ContributeGoalListElement> homePlayers,
                       ArrayList<ContributeGoalListElement> awayPlayers,
                       String homeTeamShortName,
                       String awayTeamShortName) {
        mHomePlayers = homePlayers;
        mAwayPlayers = awayPlayers;
        mHomeTeamShortName = homeTeamShortName;
        mAwayTeamShortName = awayTeamShortName;
    }

    /**
     * Reads the home list, then the away list, then the home name, then the away name; this order
     * must match writeToParcel, or fields are swapped or misread.
     */
    protected ContributeGoalData(Parcel in) {
        mHomePlayers = new ArrayList<>();
        in.readList(mHomePlayers, ContributeGoalListElement.class.getClassLoader());
        mAwayPlayers = new ArrayList<>();
        in.readList(mAwayPlayers, ContributeGoalListElement.class.getClassLoader());
        mHomeTeamShortName = in.readString();
        mAwayTeamShortName = in.readString();
    }

    public ArrayList<ContributeGoalListElement> getHomePlayers() {
        return mHomePlayers;
    }

    public ArrayList<ContributeGoalListElement> getAwayPlayers() {
        return mAwayPlayers;
    }

    /**
     * True only when both lists have no elements; the deserializer leaves a side's list empty when
     * that team has no players, so this means neither side has a lineup.
     */
    public boolean isEmpty() {
        return (mHomePlayers.size() == 0 && mAwayPlayers.size() == 0);
    }

    public String getHomeTeamShortName() {
        return mHomeTeamShortName;
    }

    public String getAwayTeamShortName() {
        return mAwayTeamShortName;
    }

    public static final Creator<ContributeGoalData> CREATOR = new Creator<ContributeGoalData>() {
        @Override
        public ContributeGoalData createFromParcel(Parcel in) {
            return new ContributeGoalData(in);
        }

        @Override
        public ContributeGoalData[] newArray(int size) {
            return new ContributeGoalData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element's class with it, so player rows and other list elements
        // are written together in one list.
        dest.writeList(mHomePlayers);
        dest.writeList(mAwayPlayers);
        dest.writeString(mHomeTeamShortName);
        dest.writeString(mAwayTeamShortName);
    }
}
