package com.daltelin.daltelin.model.ui.matchDetails.contributing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Display model for the display data needed for the player selection screen for contributing to a
 * goal
 */
public class ContributeGoalData implements Parcelable {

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

    private ArrayList<ContributeGoalListElement> mHomePlayers;
    private ArrayList<ContributeGoalListElement> mAwayPlayers;
    private String mHomeTeamShortName;
    private String mAwayTeamShortName;

    /**
     * Constructor for the class
     *
     * @param homePlayers   the players for the home team to display in a list
     * @param awayPlayers   the players for the away team to display in a list
     * @param homeShortName the short name of the home team
     * @param awayShortName the short name of the away team
     */
    ContributeGoalData(ArrayList<ContributeGoalListElement> homePlayers, ArrayList<ContributeGoalListElement>
            awayPlayers, String homeShortName, String awayShortName) {

        // The lists are kept by reference, not copied, and the getters return these same lists, so
        // a caller's changes to a returned list are seen here.
        mHomePlayers = homePlayers;
        mAwayPlayers = awayPlayers;
        mHomeTeamShortName = homeShortName;
        mAwayTeamShortName = awayShortName;
    }

    protected ContributeGoalData(Parcel in) {
        // Read order must match writeToParcel exactly: home list, away list, home name, away name.
        // Changing one side without the other misaligns every later field.
        mHomePlayers = new ArrayList<>();
        in.readList(mHomePlayers, ContributeGoalListElement.class.getClassLoader());
        mAwayPlayers = new ArrayList<>();
        in.readList(mAwayPlayers, ContributeGoalListElement.class.getClassLoader());
        mHomeTeamShortName = in.readString();
        mAwayTeamShortName = in.readString();
    }

    /**
     * Get the home players from the object
     *
     * @return the list of home players
     */
    public ArrayList<ContributeGoalListElement> getHomePlayers() {
        return mHomePlayers;
    }

    /**
     * Get the away players from the object
     *
     * @return the list of away players
     */
    public ArrayList<ContributeGoalListElement> getAwayPlayers() {
        return mAwayPlayers;
    }

    /**
     * If both of the lists are empty then this will be true.
     *
     * @return if both the home and away lists are empty
     */
    public boolean isEmpty() {
        // Both lists must be non-null. The deserializer always passes non-null lists, and a team
        // with no players gets an empty list with no headers or footer.
        return mHomePlayers.size() == 0 && mAwayPlayers.size() == 0;
    }

    /**
     * Get the home team's short name
     *
     * @return the home team's short name
     */
    public String getHomeTeamShortName() {
        return mHomeTeamShortName;
    }

    /**
     * Get the away team's short name
     *
     * @return the away team's short name
     */
    public String getAwayTeamShortName() {
        return mAwayTeamShortName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order mirrors the Parcel constructor; reorder both together or not at all.
        dest.writeList(mHomePlayers);
        dest.writeList(mAwayPlayers);
        dest.writeString(mHomeTeamShortName);
        dest.writeString(mAwayTeamShortName);
    }
}
