/*
 * Builds the form row list for one team from a keyed array of matches. It keeps only matches that
 * have an outcome and orders them with MatchStartComparator.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.daltelin.model.MatchDM;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;

@AutoValue
public abstract class MatchFormList {

    public static MatchFormList from(@NonNull final SparseArray<MatchDM> matches, final int teamId) {
        final int size = matches.size();
        // The full array size is only an upper bound, because matches without an outcome are
        // dropped: 5 matches with 3 outcomes give 3 items, and an empty array gives an empty list.
        ArrayList<TeamDetailsInfoFormMatch> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            MatchDM fetchedMatch = matches.valueAt(i);
            if (fetchedMatch.getHasOutcome()) {
                items.add(TeamDetailsInfoFormMatch.create(fetchedMatch, teamId));
            }
        }
        // Final order comes from MatchStartComparator, not from the array's key order.
        Collections.sort(items, TeamDetailsInfoFormMatch.MatchStartComparator.COMPARATOR);

        return new TeamDetailsInfoFormUIM(items);
    }

    public abstract ArrayList<TeamDetailsInfoFormMatch> getItems();
}
