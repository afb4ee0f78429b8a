/*
 * Provides a placeholder player-competition team with dbid -1 and empty name, short name and short
 * code, so callers get non-null strings.
 */
package com.daltelin.daltelin.dataModel.team;

public class TeamPlayerCompetition extends Team {

    public static TeamPlayerCompetition newEmptyInstance() {
        TeamPlayerCompetition teamPlayerCompetition = new TeamPlayerCompetition();
        String empty = "";
        teamPlayerCompetition.setDbid(-1);
        teamPlayerCompetition.setName(empty);
        teamPlayerCompetition.setShortName(empty);
        teamPlayerCompetition.setShortCode(empty);
        return teamPlayerCompetition;
    }

}
