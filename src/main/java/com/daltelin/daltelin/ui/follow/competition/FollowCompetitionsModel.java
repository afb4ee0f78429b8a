/*
 * Builds the expandable competitions group for the follow list from raw records. create turns each
 * competition record into a row model, looking up its organization and checking whether its id is
 * in checkedIds. It then sorts the rows by ordering and wraps them together with the expanded
 * flag.
 */
package com.daltelin.daltelin.ui.follow.competition;

import android.util.SparseArray;

import com.daltelin.daltelin.ui.follow.FollowItem;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.OrganizationDM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class FollowCompetitionsModel extends FollowItem {

    public static FollowCompetitionsModel create(
            SparseArray<CompetitionDM> competitions,
            Set<Integer> checkedIds,
            SparseArray<OrganizationDM> organizations,
            boolean inEditMode,
            boolean expanded) {

        // An empty SparseArray yields a group with an empty list.
        int competitionsCount = competitions.size();
        ArrayList<FollowCompetition> models = new ArrayList<>(competitionsCount);
        for (int i = 0; i < competitionsCount; i++) {
            CompetitionDM competition = competitions.valueAt(i);
            // A missing organization comes back null from SparseArray.get and becomes an empty
            // organization name in fromRecord.
            models.add(
                    FollowCompetition.fromRecord(
                            competition,
                            organizations.get(competition.getOrganisationId()),
                            inEditMode,
                            checkedIds.contains(competition.getId())));
        }
        // The SparseArray is iterated by key, so sort the models by their ordering
        Collections.sort(models, FollowCompetition.OrderingComparator.ORDERING);
        // Collections.sort above is stable, so rows with equal ordering keep their SparseArray key
        // order.
        return new FollowCompetitionsGroup(models, expanded);
    }

    public abstract ArrayList<FollowCompetition> getCompetitions();

    public abstract boolean isExpanded();

}
