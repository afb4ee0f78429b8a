/*
 * Groups one competition, one round and a list of league table rows. The round and table setters
 * are package-private, and TableCompetitionDeserializer fills them in. Two comparators sort these
 * tables. The natural order follows the competition's ordering number, and GROUP_NAME follows the
 * round name without regard to case.
 */
package com.daltelin.daltelin.model.other.others;

import com.daltelin.daltelin.model.other.competition.CompetitionVeryOld;
import com.daltelin.daltelin.model.other.match.sub.RoundOld;
import com.daltelin.daltelin.model.other.team.TeamLeagueTableOld;

import java.util.ArrayList;
import java.util.Comparator;

public class TableCompetition implements Comparable<TableCompetition> {

    /**
     * Read only through the private getCompetition, which the ORDERING comparator uses. It must be
     * set before tables are sorted, or compare throws a NullPointerException.
     */
    private CompetitionVeryOld mCompetition;
    private RoundOld mRoundOld;
    private ArrayList<TeamLeagueTableOld> mArrayList_TeamLeagueTable;

    public RoundOld getRoundOld() {
        return mRoundOld;
    }

    void setRoundOld(RoundOld roundOld) {
        this.mRoundOld = roundOld;
    }

    private CompetitionVeryOld getCompetition() {
        return mCompetition;
    }

    public void setCompetition(CompetitionVeryOld mCompetition) {
        this.mCompetition = mCompetition;
    }

    public ArrayList<TeamLeagueTableOld> getArrayList_TeamLeagueTable() {
        return mArrayList_TeamLeagueTable;
    }

    void setArrayList_TeamLeagueTable(ArrayList<TeamLeagueTableOld> arrayList) {
        this.mArrayList_TeamLeagueTable = arrayList;
    }

    @Override
    public int compareTo(TableCompetition o) {
        return TableCompetition.Comparators.ORDERING.compare(this, o);
    }

    public static class Comparators {

        /**
         * Package-private, so code outside the package reaches this order through compareTo. The
         * two ints are compared directly rather than subtracted. For example, ordering 2 against 5
         * gives -1, and extreme values cannot overflow into the wrong sign.
         */
        static final Comparator<TableCompetition> ORDERING = new Comparator<TableCompetition>() {
            @Override
            public int compare(TableCompetition leftTableCompetition, TableCompetition rightTableCompetition) {

                // Returns 1 when the left ordering is greater, -1 when it is smaller and 0 when
                // the ordering values are equal.
                return (leftTableCompetition.getCompetition().getOrdering() > rightTableCompetition.getCompetition().getOrdering()) ? 1
                        : (leftTableCompetition.getCompetition().getOrdering() < rightTableCompetition.getCompetition().getOrdering()) ? -1 : 0;
            }
        };

        /**
         * Both tables need a round with a non-null name. Because case is ignored, "Group a" sorts
         * before "Group B".
         */
        public static final Comparator<TableCompetition> GROUP_NAME = new Comparator<TableCompetition>() {
            @Override
            public int compare(TableCompetition leftTableCompetition, TableCompetition rightTableCompetition) {
                return leftTableCompetition.getRoundOld().getName().compareToIgnoreCase(rightTableCompetition.getRoundOld().getName());
            }
        };
    }
}
