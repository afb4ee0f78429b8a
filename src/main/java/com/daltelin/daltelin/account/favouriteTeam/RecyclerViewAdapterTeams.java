/*
 * Backs the team list with two lists: the full list received from the server and, while a search
 * is active, a new list that holds only the teams whose names match the query. mTeams points at
 * whichever list is on screen, so the item count and row binding follow the filter, and getTeam
 * maps a tapped row back to its team. Each change of list ends with notifyDataSetChanged, so the
 * whole list redraws.
 */
package com.daltelin.daltelin.account.favouriteTeam;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.team.TeamCompetition;
import com.daltelin.daltelin.utils.UtilsValidation;

import java.util.ArrayList;

class RecyclerViewAdapterTeams extends RecyclerView.Adapter {
    private ArrayList<TeamCompetition> mTeams;
    // Full, unfiltered list of teams
    private ArrayList<TeamCompetition> mAllTeams;
    private boolean mIsListFiltered;
    private ArrayList<TeamCompetition> mFilteredList;


    public RecyclerViewAdapterTeams(@NonNull ArrayList<TeamCompetition> teams) {
        // Both fields start as the same list instance; filtering never edits that list and only
        // builds a separate one.
        mTeams = teams;
        mAllTeams = teams;
    }

    public void setData(@NonNull ArrayList<TeamCompetition> teams) {
        mTeams = teams;
        mAllTeams = teams;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_team_view_holder_row, parent, false);
        return new ViewHolderFavouriteTeam(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderFavouriteTeam viewHolderFavouriteTeam = (ViewHolderFavouriteTeam) holder;
        viewHolderFavouriteTeam.setData(mTeams.get(position));
    }

    @Override
    public int getItemCount() {
        // While a search is active this is the number of matches, not the number of teams loaded.
        return mTeams.size();
    }

    /**
     * Filter out the results based on user input
     * @param newQuery - what the user types
     */
    public void filterResults(@NonNull String newQuery) {
        // The user is not searching for anything specific, set the list to the original data
        if (TextUtils.isEmpty(newQuery)) {
            mIsListFiltered = false;
            mTeams = mAllTeams;
            notifyDataSetChanged();
        } else {
            // Matching lowercases the full name, not the short name the rows show, using the
            // default locale. Both sides then go through the same UtilsValidation helper before a
            // substring test. If the helper leaves the query empty, contains("") is true and every
            // team matches. A query of only spaces is not empty to TextUtils, so it also takes
            // this branch.
            mFilteredList = new ArrayList<>();

            for(int i = 0; i < mAllTeams.size(); i++) {
                final String teamName = mAllTeams.get(i).getName();

                boolean matchesSearch =
                        UtilsValidation.getStringIgnoringSpecialChars(teamName.toLowerCase()).contains(
                        UtilsValidation.getStringIgnoringSpecialChars(newQuery.toLowerCase()));


                if (matchesSearch) {
                    mFilteredList.add(mAllTeams.get(i));
                }
            }

            mIsListFiltered = true;
            mTeams = mFilteredList;
            notifyDataSetChanged();
        }
    }

    /**
     * Aware of the filter list, return the correct team
     * @param position - the selected team index
     * @return - team selected
     */
    @NonNull
    public TeamCompetition getTeam(int position) {
        // While filtered, mTeams is the same list as mFilteredList, so both branches read the list
        // on screen and position matches the visible row.
        if(mIsListFiltered) {
            return mFilteredList.get(position);
        } else {
            return mTeams.get(position);
        }
    }
}
