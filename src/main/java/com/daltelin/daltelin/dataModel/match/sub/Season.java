package com.daltelin.daltelin.dataModel.match.sub;

/**
 * Class to represent the season object sub component of the Match object
 */
public class Season {

    //Class variables
    private String mName;
    /**
     * Both timestamps are 0 until set. Nothing here checks that start comes before end.
     */
    private long mStart;
    /**
     * The value is stored as given, with no check against the start.
     */
    private long mEnd;
    private int mDbid;

    /**
     * Method to get the season name
     * @return  The season name
     */
    public String getName() {
        return mName;
    }

    /**
     * Method to set the season name
     * @param Name  The season name
     */
    public void setName(final String Name) {
        mName = Name;
    }

    /**
     * Method to get the season start timestamp
     * @return  The start timestamp
     */
    public long getStart() {
        return mStart;
    }

    /**
     * Method to set the season start timestamp
     * @param Start The start timestamp
     */
    public void setStart(final long Start) {
        mStart = Start;
    }

    /**
     * Method to get the season end timestamp
     * @return  The end timestamp
     */
    public long getEnd() {
        return mEnd;
    }

    /**
     * Method to set the season end timestamp
     * @param End   The end timestamp
     */
    public void setEnd(final long End) {
        mEnd = End;
    }

    /**
     * Method to get the season DBID
     * @return  The DBID
     */
    public int getDbid() {
        return mDbid;
    }

    /**
     * Method to set the season DBID
     * @param Dbid  The DBID
     */
    public void setDbid(final int Dbid) {
        // The value is stored as given, with no check for uniqueness or sign.
        mDbid = Dbid;
    }
}
