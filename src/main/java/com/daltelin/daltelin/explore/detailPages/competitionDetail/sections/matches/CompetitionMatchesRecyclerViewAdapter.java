/*
 * Turns a competition's matches into list rows sorted by start time, with a header row before each
 * new day. getDataReady builds a flat row list in which a null entry is a day header and every
 * other entry is a match. getItemViewType maps each entry to one of three row kinds,
 * onCreateViewHolder inflates the matching holder and onBindViewHolder fills it.
 * getDefaultScrollPosition scans the same list for the first live or upcoming match, which the
 * fragment uses for its initial scroll and its shortcut.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches.viewHolders.CompetitionMatchViewHolderAfterKickOff;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches.viewHolders.CompetitionMatchesViewHolderFixture;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.matches.viewHolders.CompetitionMatchesViewHolderSubHeader;
import com.daltelin.daltelin.utils.UtilsTime;

import java.util.ArrayList;
import java.util.Collections;

class CompetitionMatchesRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Row list: each null entry is a day header and is directly followed by the first match of
     * that day.
     */
    private ArrayList<Match> mCompetitionMatchesData;

    public CompetitionMatchesRecyclerViewAdapter(@NonNull final ArrayList<Match> mCompetitionMatchesData) {

        getDataReady(mCompetitionMatchesData);

    }

    public void setData(@NonNull final ArrayList<Match> competitionMatchesData) {

        getDataReady(competitionMatchesData);
        notifyDataSetChanged();

    }

    @Nullable
    public Match getMatch(final int position) {
        return mCompetitionMatchesData.get(position);
    }

    /**
     * Sorts the given list in place with Match.Comparators.START, then walks it with an index that
     * advances only when a match is added. A day change therefore emits a null header and revisits
     * the same match. Example: matches on days 10, 10 and 11 give [null, m1, m2, null, m3].
     * Because previousDay starts at 0, a first match whose day number is 0 gets no header.
     */
    private void getDataReady(@NonNull final ArrayList<Match> competitionMatchesData) {

        int previousDay = 0;
        Collections.sort(competitionMatchesData, Match.Comparators.START);
        int numMatches = competitionMatchesData.size();

        //Extra capacity beyond the number of matches
        mCompetitionMatchesData = new ArrayList<>(numMatches + (6 * 30));

        int matchIndex = 0;

        while (matchIndex < numMatches) {

            final Match match = competitionMatchesData.get(matchIndex);
            final long kickOff = match.getStart();
            final int dayOfMatch = UtilsTime.getDayNumberFromMillis(kickOff);

            //A null entry marks the sub header before the first match of each day
            if (previousDay != dayOfMatch) {
                mCompetitionMatchesData.add(null);
            } else {
                mCompetitionMatchesData.add(match);
                matchIndex++;
            }

            // Also updated after a header is added, so the next pass sees the same day and adds
            // the match.
            previousDay = dayOfMatch;
        }
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {

        RecyclerView.ViewHolder vh = null;
        View v;

        // Type codes follow getItemViewType: 0 for a header, 1 for a match whose current state is
        // 0, 2 for any other match.
        switch (type) {

            case 0:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.competition_matches_view_holder_subheader, viewGroup, false);
                vh = new CompetitionMatchesViewHolderSubHeader(v);
                break;

            case 1:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.competition_matches_view_holder_fixture, viewGroup, false);
                vh = new CompetitionMatchesViewHolderFixture(v);
                break;

            case 2:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.competition_matches_view_holder_after_kick_off, viewGroup, false);
                vh = new CompetitionMatchViewHolderAfterKickOff(v);
                break;
        }

        return vh;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        switch (viewHolder.getItemViewType()) {

            // A header has no match of its own, so it shows the date of the following entry, which
            // getDataReady makes the first match of that day.
            case 0:
                ((CompetitionMatchesViewHolderSubHeader) viewHolder).setData(mCompetitionMatchesData.get(position + 1));
                break;
            case 1:
                ((CompetitionMatchesViewHolderFixture) viewHolder).setData(mCompetitionMatchesData.get(position));
                break;
            case 2:
                ((CompetitionMatchViewHolderAfterKickOff) viewHolder).setData(mCompetitionMatchesData.get(position));
                break;

        }
    }

    @Override
    public int getItemViewType(final int position) {

        int viewHolderType;
        final Match match = mCompetitionMatchesData.get(position);

        if (match == null) {
            viewHolderType = 0;
        } else if (match.getCurrentState() == 0) {
            viewHolderType = 1;
        } else {
            viewHolderType = 2;
        }

        return viewHolderType;

    }

    @Override
    public int getItemCount() {
        return mCompetitionMatchesData.size();
    }

    /**
     * Returns the index of the first row holding a live match or a match that starts after the
     * current time. Rows are in start order, so this is the earliest such match. If there is none,
     * it returns the row count, one past the last row.
     */
    public int getDefaultScrollPosition() {

        int defaultScrollPosition = 0;
        int dataSize = mCompetitionMatchesData.size();

        for (int position = 0; position < dataSize; position++) {

            final Match match = mCompetitionMatchesData.get(position);

            if (match != null && (match.isLive() || match.getStart() > System.currentTimeMillis())) {
                return position;
            }

        }

        return defaultScrollPosition = mCompetitionMatchesData.size();

    }

}
