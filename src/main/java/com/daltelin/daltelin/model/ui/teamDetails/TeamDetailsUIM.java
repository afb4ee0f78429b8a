/*
 * Builds team details from a TeamDM and passes both name and badge id through
 * StringUtils.nullToEmpty first, because the generated constructor throws on null.
 */
package com.daltelin.daltelin.model.ui.teamDetails;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.model.domain.TeamDM;
import com.daltelin.daltelin.utils.strings.StringUtils;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TeamDetailsUIM {
    public abstract String getTeamName();

    public abstract String getTeamBadgeId();

    public static TeamDetailsUIM create(@NonNull TeamDM team) {
        return new AutoValue_TeamDetailsUIM(
                StringUtils.nullToEmpty(team.getName()),
                StringUtils.nullToEmpty(team.getBadgeId())
        );
    }
}
