package com.daltelin.daltelin.ui.teamDetails;

import android.util.SparseArray;

import com.daltelin.model.OrganizationDM;
import com.daltelin.model.RoundDM;
import com.daltelin.model.TeamDM;

/**
 * The team details header: the team, whether it plays in a round with a league table, and its
 * organisation.
 */
abstract class TeamDetailsModel {

    static TeamDetailsModel create(TeamDM team, OrganizationDM organization) {
        return create(team, organization, new SparseArray<>());
    }

    /**
     * organization may be null; the organisation fields are then empty. The league table tab shows
     * when any of the team's rounds has a table.
     */
    static TeamDetailsModel create(TeamDM team, OrganizationDM organization, SparseArray<RoundDM> rounds) {
        boolean isLeagueTableVisible = false;
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.valueAt(i).getHasLeagueTable()) {
                isLeagueTableVisible = true;
                break;
            }
        }
        final boolean hasOrganization = organization != null;
        return new TeamDetailsUIM(team.getId(), team.getName(), team.getBadgeId(), isLeagueTableVisible,
                hasOrganization ? organization.getId() : 0, hasOrganization,
                hasOrganization ? organization.getName() : "");
    }

    public abstract int getTeamId();

    public abstract String getTeamName();

    public abstract String getTeamBadgeId();

    public abstract boolean isLeagueTableVisible();

    public abstract int getOrganizationId();

    public abstract boolean hasOrganization();

    public abstract String getOrganizationName();
}
