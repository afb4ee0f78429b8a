/*
 * Binds a card event to one vidiprinter row. The constructor looks up the team and player text
 * views once from the item view, and setData fills them each time an event is bound, choosing the
 * home or away team from the event's side.
 */
package com.daltelin.daltelin.matchList.vidiprinter.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.vidiprinter.VidiprinterEventCard;
import com.daltelin.daltelin.matchDetails.ViewHolder;
import com.daltelin.daltelin.utils.UtilsMatch;

public class ViewHolderVidiprinterCard extends ViewHolder {

    private final Context mContext;
    private final TextView mPlayer;
    private final TextView mTeam;

    public ViewHolderVidiprinterCard(View itemView) {
        super(itemView);

        mContext = itemView.getContext();

        mTeam = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_body_card_team_recipient);
        mPlayer = (TextView) itemView.findViewById(R.id.view_holder_vidiprinter_event_body_card_player_recipient);
    }

    public void setData(VidiprinterEventCard vidiprinterCardEvent) {

        // A side of exactly "H" picks the home team's short name, and any other value, "A"
        // included, falls to the away team. Both branches use the same format string with the
        // match minute. A null side throws here.
        mTeam.setText(vidiprinterCardEvent.getSide().equals("H") ?
                mContext.getString(R.string.format_vidiprinter_card_team, vidiprinterCardEvent.getTeamHome().getShortName(), UtilsMatch.getMatchMinute(vidiprinterCardEvent.getMatchTime())) :
                mContext.getString(R.string.format_vidiprinter_card_team, vidiprinterCardEvent.getTeamAway().getShortName(), UtilsMatch.getMatchMinute(vidiprinterCardEvent.getMatchTime())));

        mPlayer.setText(vidiprinterCardEvent.getPlayerGoalScorer().getShortName());

    }
}
