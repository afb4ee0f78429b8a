package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.daltelin.model.Match;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;

@AutoValue
public abstract class MatchFormList {

    /**
     * Builds the form list for one team. Matches without an outcome are dropped, so an empty array
     * or one with no finished matches gives an empty list.
     */
    public static MatchFormList from(@NonNull final SparseArray<Match> matches, final int teamId) {
        final int size = matches.size();
        ArrayList<MatchFormItem> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Match fetchedMatch = matches.valueAt(i);
            if (fetchedMatch.hasOutcome()) {
                items.add(MatchFormItem.from(fetchedMatch, teamId));
            }
        }
        // Final order comes from ItemComparator, not from the array's key order.
        Collections.sort(items, MatchFormItem.ItemComparator.INSTANCE);

        return new AutoValue_MatchFormList(items);
    }

    public abstract ArrayList<MatchFormItem> getItems();
}
