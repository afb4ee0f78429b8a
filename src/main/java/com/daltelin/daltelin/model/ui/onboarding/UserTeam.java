/*
 * Copies a remote Team's id, name, short name and badge id into an immutable object whose natural
 * order is its name, compared case-insensitively.
 */
package com.daltelin.daltelin.model.ui.onboarding;

import com.daltelin.teams.data.datasources.remote.Team;

import java.util.Comparator;

/**
 * Adapter around Team response from the API
 */
public class UserTeam implements Comparable<UserTeam>{
    private final int dbid;
    private final String name;
    private final String shortName;
    private final String badgeName;

    UserTeam(Team team) {
        this.dbid = team.getId();
        this.name = team.getName();
        this.shortName = team.getShortName();
        this.badgeName = team.getBadgeId();
    }

    public int getId() {
        return dbid;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getBadgeName() {
        return badgeName;
    }

    @Override
    public int compareTo(UserTeam userTeam) {
        // Delegates to ALPHABETICALLY so that natural sorting and the comparator agree. For
        // example, "arsenal" against "Burnley" gives a negative result, and names that differ only
        // in case compare as 0.
        return UserTeam.Comparators.ALPHABETICALLY.compare(this, userTeam);
    }

    public static class Comparators {
        static final Comparator<UserTeam> ALPHABETICALLY = (userTeam1, userTeam2) -> {
            return userTeam1.getName().compareToIgnoreCase(userTeam2.getName());
        };
    }
}
