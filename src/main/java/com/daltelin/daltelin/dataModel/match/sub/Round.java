package com.daltelin.daltelin.dataModel.match.sub;

/**
 * Represents a round component
 */
public class Round {

    // Class variables
    private int mDbid;
    private String mName;
    /**
     * This is false until set. RoundDeserializer always sets it and throws on a missing or JSON
     * null value.
     */
    private boolean mHasLeagueTable;

    /**
     * Method to get the DBID of the round
     * @return  The DBID
     */
    public int getDbid() {
        return mDbid;
    }

    /**
     * Method to set the DBID of the round
     * @param dbid  The DBID
     */
    public void setDbid(final int dbid) {
        this.mDbid = dbid;
    }

    /**
     * Method to get the name of the round
     * @return  The name
     */
    public String getName() {
        return mName;
    }

    /**
     * Method to set the name for the round
     * @param name  The name
     */
    public void setName(final String name) {
        this.mName = name;
    }

    /**
     * Method to determine if the round has a league table
     * @return  {@code true} it the round has a league table; {@code false} otherwise
     */
    public boolean hasLeagueTable() {
        // Reports only the stored flag. It makes no lookup of its own.
        return mHasLeagueTable;
    }

    /**
     * Method to set the league table association to the round
     * @param hasLeagueTable    The league table association
     */
    public void setHasLeagueTable(final boolean hasLeagueTable) {
        this.mHasLeagueTable = hasLeagueTable;
    }
}
