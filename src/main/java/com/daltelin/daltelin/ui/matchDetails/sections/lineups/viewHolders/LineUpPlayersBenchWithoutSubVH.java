/*
 * Fills one lineup row with a home and an away bench player side by side, showing each one's shirt
 * number, short name and card, and opens player details when a side is tapped. setPlayers drives
 * it: it writes the texts and card backgrounds, toggles the divider, queues a width adjustment and
 * lastly stores the two players that the click handlers read. A null player renders as dashes with
 * no card, and tapping its side does nothing.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.device.DeviceUtils;
import com.daltelin.daltelin.utils.views.LayoutWidthUtils;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;

public class LineUpPlayersBenchWithoutSubVH extends RecyclerView.ViewHolder {
    @BindView(R.id.lineups_players_bench_home_number)
    TextView mHomeNumber;
    @BindView(R.id.lineups_players_bench_away_number)
    TextView mAwayNumber;
    @BindView(R.id.lineups_player_bench_without_sub_vh_root_layout)
    FrameLayout mRootLayout;
    @BindView(R.id.lineups_player_bench_without_sub_vh_home_layout)
    FrameLayout mHomePlayerLayout;
    @BindView(R.id.lineups_player_bench_without_sub_vh_away_layout)
    FrameLayout mAwayPlayerLayout;
    @BindView(R.id.lineups_players_bench_home_name)
    TextView mHomeName;
    @BindView(R.id.lineups_players_bench_home_divider)
    View mDivider;
    @BindView(R.id.lineups_players_bench_away_name)
    TextView mAwayName;
    @BindDimen(R.dimen.cardview_default_elevation)
    int mCardElevation;
    @BindString(R.string.dash)
    String mDash;
    private PlayerLineUp homePlayer;
    private PlayerLineUp awayPlayer;

    public LineUpPlayersBenchWithoutSubVH(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
        // Elevation is applied only where the device supports it; the binding has already read
        // mCardElevation in pixels.
        if (DeviceUtils.supportsElevation()) {
            itemView.setElevation(mCardElevation);
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Populate the view holder with data.
     * ---------------------------------------------------------------------------------------------
     */

    /**
     * Set the data for the ViewHolder
     *
     * @param homePlayer  home {@link PlayerLineUp}
     * @param awayPlayer  away {@link PlayerLineUp}
     * @param hideDivider whether the divider is hidden
     */
    public void setPlayers(PlayerLineUp homePlayer,
                           PlayerLineUp awayPlayer,
                           boolean hideDivider) {

        // Each flag is checked before any getter on that player, so a missing player
        // short-circuits to a dash; a shirt number of "0" is also shown as a dash.
        boolean isHomePlayerNull = homePlayer == null;
        boolean isAwayPlayerNull = awayPlayer == null;

        // Set home
        mHomeNumber.setText(isHomePlayerNull || homePlayer.getNumber().equals("0") ? mDash : homePlayer.getNumber());
        mHomeName.setText(isHomePlayerNull ? mDash : homePlayer.getShortName());
        setCardBackground(mHomeNumber, homePlayer);
        // Set away
        mAwayNumber.setText(isAwayPlayerNull || awayPlayer.getNumber().equals("0") ? mDash : awayPlayer.getNumber());
        mAwayName.setText(isAwayPlayerNull ? mDash : awayPlayer.getShortName());
        setCardBackground(mAwayNumber, awayPlayer);
        // Hide divider based on argument
        mDivider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);

        // The check is queued with post, so it reads the layout widths on a later turn of the UI
        // thread.
        adjustPlayerLayoutWidths();

        // Set clickables
        this.homePlayer = homePlayer;
        // Stored last; onHomePlayerClick and onAwayPlayerClick read these fields to decide what to
        // open.
        this.awayPlayer = awayPlayer;
    }

    /**
     * When both the home and away layouts are narrower than half the row, set each of them to half
     * the row's width.
     */
    private void adjustPlayerLayoutWidths() {
        mHomePlayerLayout.post(new Runnable() {
            @Override
            public void run() {
                int homeLayoutWidth = mHomePlayerLayout.getWidth();
                int awayLayoutWidth = mAwayPlayerLayout.getWidth();
                int bothLayoutsHalfWidth = mRootLayout.getWidth() / 2;
                // Example: a 1000 px root gives 500; home 380 and away 420 are both below it, so
                // both become 500 and the halves line up. If either side is 500 or wider, neither
                // is changed, and the integer division drops an odd pixel.
                if (homeLayoutWidth < bothLayoutsHalfWidth && awayLayoutWidth < bothLayoutsHalfWidth) {
                    LayoutWidthUtils.setWidth(mHomePlayerLayout, bothLayoutsHalfWidth);
                    LayoutWidthUtils.setWidth(mAwayPlayerLayout, bothLayoutsHalfWidth);
                }
            }
        });
    }

    // Set yellow or red card drawable depending on whether the player has received one
    private void setCardBackground(TextView textView,
                                   PlayerLineUp player) {
        // Don't show anything if the player doesn't exist
        boolean isPlayerNull = player == null;

        // Yellow is tested first, so a player flagged for both cards shows yellow.
        boolean shouldShowYellowCard = !isPlayerNull && player.isYellowCarded();
        boolean shouldShowRedCard = !isPlayerNull && player.isRedCarded();

        // Don't show any card if the position doesn't exist
        if (shouldShowYellowCard) {
            textView.setBackgroundResource(R.drawable.ic_card_yellow_36dp);
        } else if (shouldShowRedCard) {
            textView.setBackgroundResource(R.drawable.ic_card_red_36dp);
        } else {
            // Id 0 clears a card left by the previous player shown in this reused row.
            textView.setBackgroundResource(0);
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Navigation helpers
     * ---------------------------------------------------------------------------------------------
     */

    @OnClick(R.id.lineups_player_bench_without_sub_vh_home_layout)
    public void onHomePlayerClick() {
        // Ignores taps on a side bound without a player; the details screen gets the id and full
        // name, not the short name shown in the row.
        if (homePlayer != null) {
            PlayerDetailsActivity.start(itemView.getContext(), homePlayer.getId(), homePlayer.getName());
        }
    }

    @OnClick(R.id.lineups_player_bench_without_sub_vh_away_layout)
    public void onAwayPlayerClick() {
        if (awayPlayer != null) {
            PlayerDetailsActivity.start(itemView.getContext(), awayPlayer.getId(), awayPlayer.getName());
        }
    }
}
