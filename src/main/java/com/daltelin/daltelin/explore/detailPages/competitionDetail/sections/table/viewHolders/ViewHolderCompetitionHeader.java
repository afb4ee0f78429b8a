/*
 * Holder for the table's header row; it binds no data, so its layout shows as inflated.
 */
package com.daltelin.daltelin.explore.detailPages.competitionDetail.sections.table.viewHolders;

import android.view.View;

public class ViewHolderCompetitionHeader extends ViewHolder{

    public ViewHolderCompetitionHeader(View itemView) {
        super(itemView);

    }
}
