/*
 * Flattens a list of TableCompetition into RecyclerView rows. Position 0 is a single header row,
 * followed, for each table in the order set by the GROUP_NAME comparator, by its Round label row
 * and then its TeamTable rows. Label rows are left out when there is exactly one table.
 * mAdapterData holds only the rows after the header, so every position above 0 maps to index
 * position - 1. getItemViewType chooses the row type from the object's class, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes the object to its holder.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.others.TableCompetition;
import com.daltelin.daltelin.dataModel.team.TeamTable;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.viewHolders.ViewHolder;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.viewHolders.ViewHolderCompetitionGroupLabel;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.viewHolders.ViewHolderCompetitionHeader;
import com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.viewHolders.ViewHolderCompetitionTableCompetition;

import java.util.ArrayList;
import java.util.Collections;

class RecyclerViewAdapterCompetitionTable extends RecyclerView.Adapter {

    /**
     * View types returned by getItemViewType; the header type is used only at position 0.
     */
    private static final int sHEADER_TYPE = 0;
    private static final int sLABEL_TYPE = 1;
    private static final int sTEAM_TYPE = 2;

    /**
     * Rows after the header, a mix of Round and TeamTable objects; getDataReady builds it again
     * from scratch on each call.
     */
    private ArrayList<Object> mAdapterData;

    public RecyclerViewAdapterCompetitionTable(ArrayList<TableCompetition> arrayList_TableCompetition) {
        getDataReady(arrayList_TableCompetition);
    }

    /**
     * The whole data set changes at once, because the number of rows and their types can shift
     * anywhere in the list.
     */
    public void setData(ArrayList<TableCompetition> arrayList_TableCompetition) {
        getDataReady(arrayList_TableCompetition);
        notifyDataSetChanged();
    }

    private void getDataReady(ArrayList<TableCompetition> arrayList_TableCompetition) {

        boolean isJustOneTable;

        //Sort the arrayList with the tables ready to be shown
        Collections.sort(arrayList_TableCompetition, TableCompetition.Comparators.GROUP_NAME);

        mAdapterData = new ArrayList<>();
        // With a single table only team rows follow the header. For example, one table of 4 teams
        // gives 4 items and 5 rows, while two tables of 3 and 2 teams give 7 items and 8 rows.
        isJustOneTable = (arrayList_TableCompetition.size() == 1);
        for (TableCompetition tableCompetition : arrayList_TableCompetition) {
            if (!isJustOneTable) {
                mAdapterData.add(tableCompetition.getRound());
            }
            for (TeamTable teamTable : tableCompetition.getArrayList_TeamTable()) {
                mAdapterData.add(teamTable);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        ViewHolder viewHolder;

        // A type of -1, for an object that is neither Round nor TeamTable, also reaches the
        // default branch and gets a team row.
        switch (viewType) {
            case sHEADER_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.competition_table_header_table, parent, false);

                // The header holder receives no data in onBindViewHolder, so what it shows comes
                // from its layout and holder alone.
                viewHolder = new ViewHolderCompetitionHeader(view);
                break;
            case sLABEL_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.competition_table_header_group, parent, false);

                viewHolder = new ViewHolderCompetitionGroupLabel(view);
                break;
            default: //Team
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.competition_tableview_holder_row, parent, false);
                viewHolder = new ViewHolderCompetitionTableCompetition(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolderCompetitionGroupLabel viewHolderCompetitionGroupLabel;
        ViewHolderCompetitionTableCompetition viewHolderTableCompetition;

        // The header is not bound; the other types subtract one from position to skip the header
        // that mAdapterData does not hold.
        switch (viewHolder.getItemViewType()) {
            case sLABEL_TYPE:
                viewHolderCompetitionGroupLabel = (ViewHolderCompetitionGroupLabel) viewHolder;
                viewHolderCompetitionGroupLabel.setData((Round) mAdapterData.get(position - 1));
                break;
            case sTEAM_TYPE:
                viewHolderTableCompetition = (ViewHolderCompetitionTableCompetition) viewHolder;
                viewHolderTableCompetition.setData((TeamTable) mAdapterData.get(position - 1));
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so even an empty mAdapterData gives a count of 1.
        return (mAdapterData.size() + 1); //The first one is the header
    }

    @Override
    public int getItemViewType(int position) {

        Object object;
        if (position > 0) { //The first one is the header
            object = mAdapterData.get(position - 1);
        } else { //Will be the header regardless of what we pass
            object = null;
        }

        // A Round gives a label row and a TeamTable a team row. For example, with data [Round A,
        // team, team], position 0 is the header, 1 is a label, and 2 and 3 are teams.
        return (position == 0 ? sHEADER_TYPE : ((object instanceof Round) ? sLABEL_TYPE : ((object instanceof TeamTable) ? sTEAM_TYPE : -1)));
    }
}
