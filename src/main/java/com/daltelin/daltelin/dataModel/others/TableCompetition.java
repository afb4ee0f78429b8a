/*
 * Groups one competition, one round and that round's list of team table rows. Instances sort by
 * the competition's ordering value by default, and Comparators.GROUP_NAME gives another order by
 * round name. Both comparators read the nested objects directly, so the competition or round must
 * be set before sorting with the matching comparator.
 */
package com.daltelin.daltelin.dataModel.others;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.competition.Competition;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.team.TeamTable;

import java.util.ArrayList;
import java.util.Comparator;

public class TableCompetition implements Comparable<TableCompetition> {

    private Competition mCompetition;
    private Round mRound;
    private ArrayList<TeamTable> mArrayList_TeamTable;

    public TableCompetition() {
    }

    public Round getRound() {
        return mRound;
    }

    public void setRound(Round mRound) {
        this.mRound = mRound;
    }

    /**
     * Private, yet reachable from the nested Comparators class, which is its only caller here.
     */
    private Competition getCompetition() {
        return mCompetition;
    }

    public void setCompetition(Competition mCompetition) {
        this.mCompetition = mCompetition;
    }

    public ArrayList<TeamTable> getArrayList_TeamTable() {
        return mArrayList_TeamTable;
    }

    public void setArrayList_TeamTable(ArrayList<TeamTable> mArrayList_TeamTable) {
        this.mArrayList_TeamTable = mArrayList_TeamTable;
    }

    /**
     * Natural order is ORDERING, ascending by competition ordering.
     */
    public int compareTo(@NonNull TableCompetition anotherTableCompetition) {
        return Comparators.ORDERING.compare(this, anotherTableCompetition);
    }

    public static class Comparators {

        public static final Comparator<TableCompetition> ORDERING = new Comparator<TableCompetition>() {
            @Override
            public int compare(TableCompetition lhs_TableCompetition, TableCompetition rhs_TableCompetition) {
                // Returns the sign of the difference without subtracting: orderings 2 and 5 give
                // -1, so the first sorts earlier; equal orderings give 0.
                return ((lhs_TableCompetition.getCompetition().getOrdering() > rhs_TableCompetition.getCompetition().getOrdering()) ? 1
                        : ((lhs_TableCompetition.getCompetition().getOrdering() < rhs_TableCompetition.getCompetition().getOrdering()) ? -1 : 0));
            }
        };

        public static final Comparator<TableCompetition> GROUP_NAME = new Comparator<TableCompetition>() {
            @Override
            public int compare(TableCompetition lhs_TableCompetition, TableCompetition rhs_TableCompetition) {
                // Case-insensitive: rounds named "group b" and "Group A" sort A before b.
                return (lhs_TableCompetition.getRound().getName().compareToIgnoreCase(rhs_TableCompetition.getRound().getName()));
            }
        };
    }
}
