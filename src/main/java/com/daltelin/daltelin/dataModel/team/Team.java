package com.daltelin.daltelin.dataModel.team;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.utils.UtilsDevice;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Base team model shared by the match, competition, information and table variants. Natural order
 * is by full name.
 */
public class Team implements Comparable<Team> {

    private int mDbid; // dbid
    private String mName; // name
    private String mShortName; // shortName
    private String mShortCode; // shortCode

    /**
     * Gets the database identifier.
     *
     * @return the database identifier
     */
    public int getDbid() {
        return mDbid;
    }

    /**
     * Sets the database identifier.
     *
     * @param mDbid the database identifier
     */
    public void setDbid(int mDbid) {
        this.mDbid = mDbid;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    @NonNull
    public String getName() {
        return mName;
    }

    /**
     * Sets the name.
     *
     * @param mName the name
     */
    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Gets the short name.
     *
     * @return the short name
     */
    public String getShortName() {
        return mShortName;
    }

    /**
     * Sets the short name.
     *
     * @param mShortName the short name
     */
    public void setShortName(String mShortName) {
        this.mShortName = mShortName;
    }

    /**
     * Gets the short code.
     *
     * @return the short code
     */
    private String getShortCode() {
        return mShortCode;
    }

    /**
     * Sets the short code.
     *
     * @param mShortCode the short code
     */
    public void setShortCode(String mShortCode) {
        this.mShortCode = mShortCode;
    }

    @Override
    public int compareTo(@NonNull Team anotherTeam) {
        // Delegates to FULL_NAME, so order depends on the device locale and ignores case and
        // accents. Two teams whose names differ only that way compare as 0, even though equals is
        // not overridden.
        return Comparators.FULL_NAME.compare(this, anotherTeam);
    }

    /**
     * Team comparators.
     */
    public static class Comparators {
        public final static Comparator<Team> FULL_NAME = new Comparator<Team>() {
            @Override
            public int compare(Team teamOne, Team teamTwo) {
                //Use the string collator so that accents etc are handled correctly
                Locale locale = UtilsDevice.getLocale();
                Collator collator = Collator.getInstance(locale);
                collator.setStrength(Collator.PRIMARY);
                return collator.compare(teamOne.getName(), teamTwo.getName());
            }
        };
    }

}
