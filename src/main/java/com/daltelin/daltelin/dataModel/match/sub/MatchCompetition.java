package com.daltelin.daltelin.dataModel.match.sub;

/**
 * This class represents a competitions object associated with matches
 */
public class MatchCompetition {

    // Class variables
    private int mDbid;
    private String mName;
    /**
     * Stays 0 until set. MatchCompetitionDeserializer always sets it, along with the other three
     * fields.
     */
    private int mOrdering;
    /**
     * This is held as a plain string. No URL format check is made here or in the deserializer.
     */
    private String mFlagUrl;

    /**
     * Method to get the competitions DBID
     * @return  The DBID
     */
    public int getDbid() {
        return mDbid;
    }

    /**
     * Method to set the competitions DBID
     * @param Dbid  The DBID
     */
    public void setDbid(final int Dbid) {
        // The value is stored as given, with no validation.
        mDbid = Dbid;
    }

    /**
     * Method to get the name of the competition
     * @return  The name
     */
    public String getName() {
        return mName;
    }

    /**
     * Method to set the name of the competition
     * @param Name  The name
     */
    public void setName(final String Name) {
        mName = Name;
    }

    /**
     * Method to get the ordering number of the competition
     * @return  The ordering
     */
    public int getOrdering() {
        return mOrdering;
    }

    /**
     * Method to set the ordering number of the competition
     * @param Ordering  The ordering
     */
    public void setOrdering(final int Ordering) {
        mOrdering = Ordering;
    }

    /**
     * Method to get the URL of the flag
     * @return  The URL
     */
    public String getFlagUrl() {
        return mFlagUrl;
    }

    /**
     * Method to set the URL of the flag
     * @param FlagUrl   The URL
     */
    public void setFlagUrl(final String FlagUrl) {
        mFlagUrl = FlagUrl;
    }
}
