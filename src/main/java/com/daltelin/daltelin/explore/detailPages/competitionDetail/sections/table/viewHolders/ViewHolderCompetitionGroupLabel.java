/*
 * Holds the group label row of the competition table: the constructor finds the label TextView
 * once, and each later setData call writes the given Round's name into that same view.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.viewHolders;

import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.sub.Round;

public class ViewHolderCompetitionGroupLabel extends ViewHolder{

    private TextView mTextView_GroupName;

    public ViewHolderCompetitionGroupLabel(View itemView) {
        super(itemView);
        initialise();
    }

    private void initialise() {
        mTextView_GroupName = (TextView) itemView.findViewById(R.id.competition_table_header_group_textView_group_name);
    }

    public void setData(Round round) {
        mTextView_GroupName.setText(round.getName());
    }
}
