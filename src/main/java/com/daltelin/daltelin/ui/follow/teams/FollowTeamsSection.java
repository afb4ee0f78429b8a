/*
 * Builds a teams section from raw data. Each team becomes a FollowTeamItem with its organization,
 * edit-mode flag and checked state. The items are then sorted by name, and the arrow icon is
 * chosen from the expanded flag.
 */
package com.daltelin.daltelin.ui.follow.teams;

import android.util.SparseArray;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.follow.FollowItem;
import com.daltelin.model.OrganizationDM;
import com.daltelin.model.TeamDM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class FollowTeamsSection extends FollowItem {

    public abstract ArrayList<FollowTeamItem> getId();

    public abstract boolean getName();

    abstract int getBadgeId();

    public static FollowTeamsSection create(SparseArray<TeamDM> teams, Set<Integer> checkedTeams, SparseArray<OrganizationDM> organizations, boolean showCheckBox, boolean expanded) {

        ArrayList<FollowTeamItem> uims = new ArrayList<>(teams.size());
        // SparseArray.valueAt walks the keys in ascending order, and Collections.sort is stable,
        // so teams whose names compare equal stay in key order.
        for (int i = 0; i < teams.size(); i++) {
            TeamDM team = teams.valueAt(i);
            uims.add(FollowTeamItem.create(team,
                    organizations.get(team.getOrganisationId()),
                    showCheckBox,
                    checkedTeams.contains(team.getId())));
        }
        Collections.sort(uims);

        return new FollowTeamsUiModel(
                uims,
                expanded,
                expanded ?
                        R.drawable.ic_round_keyboard_arrow_up_white_24dp :
                        R.drawable.ic_round_keyboard_arrow_down_white_24dp);
    }
}
