/*
 * Holds a card-event row and fills it from a VidiprinterEventCard. The row shows an icon for the
 * kind of card, the player's short name, and the booked side's short name joined with the
 * displayed match minute.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.viewHolders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventCard;

public class VidiprinterEventCardVH extends RecyclerView.ViewHolder {

    // UI references
    @BindView(R.id.vidiprinter_event_card_icon)
    ImageView mIcon;
    @BindView(R.id.vidiprinter_event_card_player_recipient)
    TextView mPlayer;
    @BindView(R.id.vidiprinter_event_card_team_recipient)
    TextView mTeam;

    // Other
    private Context context;

    public VidiprinterEventCardVH(View itemView) {
        super(itemView);

        init(itemView);
    }

    private void init(View itemView) {
        // Initialize member variables
        context = itemView.getContext();

        // Bind views using ButterKnife
        ButterKnife.bind(this, itemView);

        // Configure layout
        itemView.setClickable(true);
    }

    public void bindCard(VidiprinterEventCard card) {
        // A red card takes precedence over a second yellow. A card that is neither shows the plain
        // yellow icon.
        mIcon.setImageResource(card.isRedCard()
                ? R.drawable.ic_card_red_24dp
                : card.isSecondYellow()
                        ? R.drawable.ic_card_second_yellow_inset_24dp
                        : R.drawable.ic_card_yellow_24dp);

        // isHome picks whose short name is shown, so the away team's name is used whenever isHome
        // is false.
        String teamName = card.isHome() ? card.getTeamHome().getShortName() : card.getTeamAway().getShortName();
        String minute = card.getMatchTime().getDisplayMatchMinute(context);
        // The team name and the minute fill the format string's two slots, in that order.
        String assembledText = context.getString(R.string.format_stringOne_dot_stringTwo_spaced, teamName, minute);

        mTeam.setText(assembledText);
        mPlayer.setText(card.getPlayer().getShortName());
    }
}
