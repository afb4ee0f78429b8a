/*
 * Maps a scorer record from JSON through Gson @SerializedName keys. It holds the player's id,
 * name, position and number, the team's name and short name, and a list of statistics entries that
 * carry a goals count. The class exposes only getters, so its values come from deserialization
 * alone.
 */
package com.daltelin.daltelin.model.other.player;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompetitionScorer {

    @SerializedName("dbid")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("position")
    private String mPosition;

    /**
     * Stored as a String, so callers must parse it before using it as a number.
     */
    @SerializedName("number")
    private String mPlayerNumber;

    @SerializedName("team")
    private Team mTeam;

    /**
     * Stays null when the JSON lacks the key, since Gson leaves absent fields unset.
     */
    @SerializedName("playerstats")
    private ArrayList<PlayerStats> mPlayerStats;

    public class Team {

        @SerializedName("name")
        private String mName;

        @SerializedName("shortName")
        private String mShortName;

        public String getName() {
            return mName;
        }

        public String getShortName() {
            return mShortName;
        }
    }

    public class PlayerStats {

        /**
         * Also a String, so a caller summing goals over the list must parse each entry.
         */
        @SerializedName("goals")
        private String mNumberOfGoals;

        public String getNumberOfGoals() {
            return mNumberOfGoals;
        }
    }

    /**
     * Getters
     */
    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getPosition() {
        return mPosition;
    }

    public String getPlayerNumber() {
        return mPlayerNumber;
    }

    public ArrayList<PlayerStats> getPlayerStats() {
        return mPlayerStats;
    }

    public Team getTeam() {
        return mTeam;
    }
}
