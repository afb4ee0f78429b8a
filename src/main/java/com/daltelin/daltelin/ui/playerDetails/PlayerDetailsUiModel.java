package com.daltelin.daltelin.ui.playerDetails;

import com.daltelin.daltelin.R;
import com.daltelin.model.OrganizationDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.entity.PlayerProfileDM;

/**
 * View data model for use in the PlayerDetailsActivity view
 */
abstract public class PlayerDetailsUiModel {
  abstract public String getPlayerName();

  abstract public String getPlayerPhotoName();

  abstract public int getPlaceHolderId();

  abstract public boolean isTeamNameVisible();

  abstract public String getTeamName();

  abstract public int getPlayerTeamOrganizationId();

  abstract public boolean playerTeamHasOrganization();

  abstract public String getPlayerTeamOrganizationName();

  /**
   * team and organization may be null; playerProfile is dereferenced directly. OrganizationDM data
   * is used only when the team has an organisation and one was supplied; otherwise the name is ""
   * and the id is 0.
   */
  public static PlayerDetailsUiModel create(final PlayerProfileDM playerProfile, final TeamDM team,
      final OrganizationDM organization) {
    final String teamName = (team != null) ? team.getName() : "";
    final boolean teamHasOrganization = team != null && team.getHasOrganisation();
    final String teamOrganizationName = (teamHasOrganization && organization != null) ? organization.getName() : "";
    final int teamOrganizationId = (teamHasOrganization && organization != null) ? organization.getId() : 0;

    // TeamDM visibility follows from a non-empty name, so a team with an empty name is hidden as
    // well.
    return new PlayerDetailsUiModelValue(playerProfile.getName(), playerProfile.getPhotoName(),
        R.drawable.ic_account_circle_no_padding_40dp, !teamName.isEmpty(), teamName, teamOrganizationId,
        teamHasOrganization, teamOrganizationName);
  }
}
