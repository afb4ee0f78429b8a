/*
 * Team subtype whose factory builds a placeholder team with id -1 and an empty, non-null name and
 * short name.
 */
package com.daltelin.daltelin.model.other.team;

public class TeamPlayerCompetitionOld extends TeamV1 {
    public static TeamPlayerCompetitionOld newEmptyInstance() {
        TeamPlayerCompetitionOld result = new TeamPlayerCompetitionOld();
        result.setId(-1);
        result.setName("");
        result.setShortName("");

        return result;
    }
}
