/*
 * Groups a day's matches into one row per competition, leaving out competitions the stored filters
 * hide. Rows are sorted by competition ordering. getDataReady rebuilds the rows from the full
 * match list every time. A filter change triggers that rebuild only when it touches a competition
 * present among the day's matches. mWasEmpty records whether the last build had no rows, so the
 * fragment is told when rows return.
 */
package com.daltelin.daltelin.matchList.content;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.matchList.content.viewHolders.ViewHolderMatchListCardView;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesFilters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

class RecyclerViewAdapterMatchDay extends RecyclerView.Adapter implements Comparable<ArrayList<Match>> {

    /**
     * Every competition seen, hidden or not; it is never cleared, so ids from earlier data sets
     * stay in it.
     */
    private final Set<Integer> mAllCompetitions = new HashSet<>();
    private final ArrayList<ArrayList<Match>> mNotHiddenMatchesByCompetition = new ArrayList<>();
    /**
     * Maps a shown competition id to its row index; the indices are rewritten after sorting.
     */
    private final HashMap<Integer, Integer> mNotHiddenCompetitionIdToArrayPosition = new HashMap<>();
    private final IOnFilterUpdated mIOnFilterUpdated;
    private ArrayList<Match> mAllMatches;
    /**
     * Starts false, so the first non-empty build sends no "not empty" callback.
     */
    private boolean mWasEmpty;

    public RecyclerViewAdapterMatchDay(@NonNull IOnFilterUpdated iOnFilterUpdated, @NonNull ArrayList<Match> matches){
        mIOnFilterUpdated = iOnFilterUpdated;
        getDataReady(matches);
    }

    public void setData(@NonNull ArrayList<Match> matches){
        getDataReady(matches);
        notifyDataSetChanged();
    }

    private void getDataReady(@NonNull ArrayList<Match> matches){
        mAllMatches = matches;
        mNotHiddenMatchesByCompetition.clear();
        mNotHiddenCompetitionIdToArrayPosition.clear();
        final int numberOfMatches = matches.size();

        for (int i = 0; i < numberOfMatches; i++) {
            final Match match = matches.get(i);
            final int competitionId = match.getCompetition().getDbid();
            // A true value keeps the competition; false hides it.
            final boolean isNotHiddenCompetition = UtilsSharedPreferencesFilters.getCompetition(competitionId);

            /**
             * If this is the first match found for a competition, then add a new arrayList. If the
             * competition is hidden do not do more than note its presence.
             */
            if(mNotHiddenCompetitionIdToArrayPosition.get(competitionId) == null){
                // A null lookup means either the competition's first match or a hidden
                // competition. A hidden one never gets an entry, so each of its matches comes back
                // here and is only recorded in mAllCompetitions.
                mAllCompetitions.add(competitionId);
                if(isNotHiddenCompetition){
                    final ArrayList<Match> matchesForACompetition = new ArrayList<>();
                    matchesForACompetition.add(match);
                    mNotHiddenMatchesByCompetition.add(matchesForACompetition);
                    mNotHiddenCompetitionIdToArrayPosition.put(competitionId, mNotHiddenMatchesByCompetition.size() - 1);
                }
            } else {
                // A later match of a shown competition is appended to that competition's existing
                // row.
                mNotHiddenMatchesByCompetition.get(mNotHiddenCompetitionIdToArrayPosition.get(competitionId)).add(match);
            }

        }

        //if there are some competitions to show then re-order the map to match
        if(mNotHiddenMatchesByCompetition.size() > 0){
            // Sorting moves rows, so the loop below rewrites every id's index from the first match
            // in each row.
            Collections.sort(mNotHiddenMatchesByCompetition, Comparators.COMPETITION_ORDERING);
            for (int i = 0; i < mNotHiddenMatchesByCompetition.size(); i++) {
                mNotHiddenCompetitionIdToArrayPosition.put(mNotHiddenMatchesByCompetition.get(i).get(0).getCompetition().getDbid(), i);
            }
            // The "not empty" callback fires only on a change from empty, while the empty callback
            // below fires on every empty build.
            if(mWasEmpty){
                mIOnFilterUpdated.onNoEmptyContentAfterFiltered();
            }
            mWasEmpty = false;
        } else {
            mIOnFilterUpdated.onEmptyContentAfterFiltered();
            mWasEmpty = true;
        }

    }

    /**
     * Returns the row index, or -1 when the competition is hidden or absent from this day.
     */
    public int getCompetitionPosition(int competitionId){
        return mNotHiddenCompetitionIdToArrayPosition.get(competitionId) != null ?
                mNotHiddenCompetitionIdToArrayPosition.get(competitionId) :
                -1;
    }

    public void onCountryFilterChanged(@NonNull ArrayList<Integer> competitionIds){
        boolean containsAtLeastOne = false;
        final int numberOfCompetitions = competitionIds.size();
        // Any single id among the day's competitions is enough to rebuild.
        for (int i = 0; i < numberOfCompetitions; i++) {
            if(mAllCompetitions.contains(competitionIds.get(i))){
                containsAtLeastOne = true;
            }
        }
        // Not a competition we have matches for
        if(!containsAtLeastOne){
            return;
        }

        // The rebuild re-reads the filter preferences for every match in the stored list.
        getDataReady(mAllMatches);
        notifyDataSetChanged();
    }

    public void onCompetitionFilterChanged(int competitionID){
        if(!mAllCompetitions.contains(competitionID)){
            // not a competition we have matches for
            return;
        }
        getDataReady(mAllMatches);
        notifyDataSetChanged();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderMatchListCardView(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.match_list_view_holder_row, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderMatchListCardView) holder).setData(mNotHiddenMatchesByCompetition.get(position));
    }

    @Override public int getItemCount() {
        return mNotHiddenMatchesByCompetition.size();
    }

    @Override
    public int compareTo(@NonNull ArrayList<Match> anotherArrayList) {
        // Compares this adapter's first row against the given list using the same ordering as the
        // sort.
        return Comparators.COMPETITION_ORDERING.compare(mNotHiddenMatchesByCompetition.get(0), anotherArrayList);
    }

    public static class Comparators {
        public static final Comparator COMPETITION_ORDERING = new Comparator<ArrayList<Match>>() {
            @Override
            public int compare(ArrayList<Match> matchesOne, ArrayList<Match> matchesTwo) {
                // The difference is reduced to its sign; for example, orderings 3 and 7 give -4,
                // which becomes -1, so the competition with ordering 3 comes first.
                final int difference = matchesOne.get(0).getCompetition().getOrdering() - matchesTwo.get(0).getCompetition().getOrdering();
                return difference > 0 ? 1 : (difference < 0 ? -1 : 0);
            }
        };
    }

    /**
     * Implemented by the fragment so the adapter can switch the empty state when filtering empties
     * or refills the list.
     */
    interface IOnFilterUpdated{
        void onEmptyContentAfterFiltered();
        void onNoEmptyContentAfterFiltered();
    }

}
