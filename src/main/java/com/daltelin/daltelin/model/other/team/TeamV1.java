/*
 * Plain team model holding a numeric id, a full name and a short name. Its natural order delegates
 * to Comparators.FULL_NAME, so sorting teams puts them in collation order of their full names for
 * the locale LocaleUtils reports. Short names and ids play no part in that order.
 */
package com.daltelin.daltelin.model.other.team;

import com.daltelin.daltelin.utils.common.LocaleUtils;

import java.text.Collator;
import java.util.Comparator;

public class TeamV1 implements Comparable<TeamV1> {
    private int dbid;
    private String name;
    private String shortName;

    public TeamV1() {

    }

    public TeamV1(int dbid, String name, String shortName) {
        super();

        this.dbid = dbid;
        this.name = name;
        this.shortName = shortName;
    }

    /**
     * Leaves the id at 0 and the short name null.
     */
    public TeamV1(String name) {
        this.name = name;
    }

    public int getId() {
        return dbid;
    }

    public void setId(int dbid) {
        this.dbid = dbid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public int compareTo(TeamV1 another) {
        return Comparators.FULL_NAME.compare(this, another);
    }

    public static class Comparators {
        public static final Comparator<TeamV1> FULL_NAME = new Comparator<TeamV1>() {
            @Override
            public int compare(TeamV1 team1, TeamV1 team2) {
                // PRIMARY strength ignores case, so "ARSENAL" and "arsenal" compare as 0, and it
                // also ignores accents wherever the locale treats them as secondary differences; a
                // null name on either side makes collator.compare throw.
                Collator collator = Collator.getInstance(LocaleUtils.getLocale());
                collator.setStrength(Collator.PRIMARY);

                return collator.compare(team1.getName(), team2.getName());
            }
        };
    }
}
