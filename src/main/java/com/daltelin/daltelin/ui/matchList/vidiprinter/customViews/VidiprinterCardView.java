/*
 * Shows one card event as an icon, the player's short name and a detail line made of the team and
 * the match minute. Construction inflates the card layout into this frame and binds its three
 * child views through ButterKnife. setData then fills those views from a VidiprinterEventCard,
 * using the context stored during init to format the minute and the detail string.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.player.PlayerOld;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventCard;

public class VidiprinterCardView extends FrameLayout {
    @BindView(R.id.vidiprinter_event_view_card_icon) ImageView mIcon;
    @BindView(R.id.vidiprinter_event_view_card_player) TextView mPlayer;
    @BindView(R.id.vidiprinter_event_view_card_details) TextView mDetails;

    /**
     * Kept from construction so setData can resolve string resources and the display minute
     * without calling getContext each time.
     */
    private Context viewContext;

    public VidiprinterCardView(Context context) {
        this(context, null);
    }

    public VidiprinterCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VidiprinterCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.vidiprinterEventView);

        initView(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks the child views up by id
     * and fails if they are not there yet.
     */
    private void initView(Context viewContext) {
        this.viewContext = viewContext;
        LayoutInflater inflater = (LayoutInflater) viewContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.vidiprinter_event_card_view, this);

        ButterKnife.bind(this);
    }

    public void setData(VidiprinterEventCard eventCard) {
        // A red card outranks a second yellow, so an event flagged as both shows the red icon;
        // with neither flag set it falls back to the plain yellow icon.
        int icon = eventCard.isRedCard() ? R.drawable.ic_card_red_24dp : eventCard.isSecondYellow() ? R.drawable.ic_card_second_yellow_inset_24dp : R.drawable.ic_card_yellow_24dp;
        mIcon.setImageResource(icon);

        String team = eventCard.isHome() ? eventCard.getTeamHome().getShortName() : eventCard.getTeamAway().getShortName();
        String minute = eventCard.getMatchTime().getDisplayMatchMinute(viewContext);

        final PlayerOld player = eventCard.getPlayer();

        mDetails.setText(viewContext.getString(R.string.format_stringOne_dot_stringTwo_spaced, team, minute));
        // A card with no player sets the name to an empty string rather than leaving the previous
        // event's name on screen.
        mPlayer.setText(player == null ? "" : player.getShortName());
    }

}
