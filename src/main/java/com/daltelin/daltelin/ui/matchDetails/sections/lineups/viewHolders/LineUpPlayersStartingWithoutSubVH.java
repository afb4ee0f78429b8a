/*
 * Fills one lineup row pairing a home and an away starting player, showing shirt number, short
 * name, card, and a ball icon with a goal count for each kind of goal scored. Tapping a side opens
 * player details. setPlayers stores both players first, then updates the divider and balls, the
 * number and name texts and the card backgrounds, and finally queues a width adjustment for the
 * two halves. A null player renders as dashes with no balls and no card, and its click does
 * nothing. Views are reused across rows, so each ball's visibility and each card background is
 * written on every bind.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.viewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.daltelin.daltelin.ui.matchDetails.sections.lineups.customViews.LineupBallView;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;

public class LineUpPlayersStartingWithoutSubVH extends RecyclerView.ViewHolder {
    @BindView(R.id.lineups_players_home_starting_number)
    TextView mHomeStartingNumber;
    @BindView(R.id.lineups_players_away_starting_number)
    TextView mAwayStartingNumber;
    @BindView(R.id.match_lineups_player_starting_without_sub_vh_root_layout)
    FrameLayout mRootLayout;
    @BindView(R.id.match_lineups_player_starting_without_sub_vh_home_player_layout)
    LinearLayout mHomePlayerLayout;
    @BindView(R.id.match_lineups_player_starting_without_sub_vh_away_player_layout)
    LinearLayout mAwayPlayerLayout;
    @BindView(R.id.lineups_players_divider)
    View mDivider;
    @BindView(R.id.lineups_players_away_starting_name)
    TextView mAwayStartingName;
    @BindView(R.id.lineups_players_away_starting_ball_regular)
    LineupBallView mAwayStartingBallRegular;
    @BindView(R.id.lineups_players_away_starting_ball_penalty)
    LineupBallView mAwayStartingBallPenalty;
    @BindView(R.id.lineups_players_away_starting_ball_own_goal)
    LineupBallView mAwayStartingBallOwnGoal;
    @BindView(R.id.lineups_vh_players_home_starting_ball_own_goal)
    LineupBallView mHomeStartingBallOwnGoal;
    @BindView(R.id.lineups_players_home_starting_ball_penalty)
    LineupBallView mHomeStartingBallPenalty;
    @BindView(R.id.lineups_players_home_starting_ball_regular)
    LineupBallView mHomeStartingBallRegular;
    @BindView(R.id.lineups_players_home_starting_name)
    TextView mHomeStartingName;
    @BindDimen(R.dimen.cardview_default_elevation)
    int mCardElevation;
    @BindString(R.string.dash)
    String mDash;
    /**
     * Stored at the start of setPlayers and read later by the click handlers; null means that side
     * has no player.
     */
    private PlayerLineUp homePlayer;
    private PlayerLineUp awayPlayer;

    public LineUpPlayersStartingWithoutSubVH(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
        // Elevation is applied only where the device supports it, using the pixel value bound
        // above.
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
        this.homePlayer = homePlayer;
        this.awayPlayer = awayPlayer;

        // Each flag is tested before any getter on that player, so a missing player yields a dash;
        // a shirt number of "0" also shows as a dash.
        boolean isHomePlayerNull = homePlayer == null;
        boolean isAwayPlayerNull = awayPlayer == null;

        setBallsAndDivider(homePlayer, awayPlayer, hideDivider);

        // Set home
        mHomeStartingNumber.setText(isHomePlayerNull || homePlayer.getNumber().equals("0") ? mDash : homePlayer.getNumber());
        mHomeStartingName.setText(isHomePlayerNull ? mDash : homePlayer.getShortName());
        // Set away
        mAwayStartingNumber.setText(isAwayPlayerNull || awayPlayer.getNumber().equals("0") ? mDash : awayPlayer.getNumber());
        mAwayStartingName.setText(isAwayPlayerNull ? mDash : awayPlayer.getShortName());
        // Set cards
        setCardBackground(mHomeStartingNumber, homePlayer);
        // Cards are drawn as the background of the number views, replacing whatever the previous
        // row left there.
        setCardBackground(mAwayStartingNumber, awayPlayer);

        // Split the row into two equally wide halves for home and away where both fit
        adjustPlayerLayoutWidths();
    }

    /**
     * When both the home and away layouts are narrower than half the row, set each of them to half
     * the row's width.
     */
    private void adjustPlayerLayoutWidths() {
        // Queued with post, so the widths are read on a later turn of the UI thread instead of
        // inside setPlayers.
        mHomePlayerLayout.post(new Runnable() {
            @Override
            public void run() {
                int homeLayoutWidth = mHomePlayerLayout.getWidth();
                int awayLayoutWidth = mAwayPlayerLayout.getWidth();
                int bothLayoutsHalfWidth = mRootLayout.getWidth() / 2;
                // Example: a 900 px root gives 450, so home 300 and away 410 both become 450. An
                // away width of exactly 450 leaves both unchanged, because the test is strictly
                // less than.
                if (homeLayoutWidth < bothLayoutsHalfWidth && awayLayoutWidth < bothLayoutsHalfWidth) {
                    LayoutWidthUtils.setWidth(mHomePlayerLayout, bothLayoutsHalfWidth);
                    LayoutWidthUtils.setWidth(mAwayPlayerLayout, bothLayoutsHalfWidth);
                }
            }
        });
    }

    private void setBallsAndDivider(PlayerLineUp homePlayer,
                                    PlayerLineUp awayPlayer,
                                    boolean hideDivider) {
        // Hide divider based on argument
        mDivider.setVisibility(hideDivider ? View.GONE : View.VISIBLE);

        updateHomeBalls(homePlayer);
        updateAwayBalls(awayPlayer);
    }

    /**
     * Each of the three balls is shown only for a goal type the player has, and a null player
     * hides all three; counters are set only when at least one type is present.
     */
    private void updateHomeBalls(PlayerLineUp player) {
        // Show balls where applicable
        if (player != null) {
            boolean shouldShowOwnGoals = player.hasScoredOwnGoal();
            boolean shouldShowRegularGoals = player.hasScoredRegularGoal();
            boolean shouldShowPenaltyGoals = player.hasScoredFromPenalty();

            // Example: two regular goals and one penalty show the regular ball with counter 2 and
            // the penalty ball with its counter hidden, since LineupBallView shows a count only
            // above 1.
            boolean hasGoals = shouldShowRegularGoals || shouldShowPenaltyGoals || shouldShowOwnGoals;

            mHomeStartingBallOwnGoal.setVisibility(shouldShowOwnGoals ? View.VISIBLE : View.GONE);
            mHomeStartingBallRegular.setVisibility(shouldShowRegularGoals ? View.VISIBLE : View.GONE);
            mHomeStartingBallPenalty.setVisibility(shouldShowPenaltyGoals ? View.VISIBLE : View.GONE);

            // Set goal counts where applicable
            if (hasGoals) {
                setGoalCounters(mHomeStartingBallRegular, mHomeStartingBallPenalty, mHomeStartingBallOwnGoal, player);
            }
        } else {
            mHomeStartingBallRegular.setVisibility(View.GONE);
            mHomeStartingBallPenalty.setVisibility(View.GONE);
            mHomeStartingBallOwnGoal.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of updateHomeBalls for the away column's three LineupBallViews.
     */
    private void updateAwayBalls(PlayerLineUp player) {
        // Show balls & goal amount where applicable
        if (player != null) {
            boolean shouldShowOwnGoals = player.hasScoredOwnGoal();
            boolean shouldShowRegularGoals = player.hasScoredRegularGoal();
            boolean shouldShowPenaltyGoals = player.hasScoredFromPenalty();

            boolean hasGoals = shouldShowRegularGoals || shouldShowPenaltyGoals || shouldShowOwnGoals;

            mAwayStartingBallOwnGoal.setVisibility(shouldShowOwnGoals ? View.VISIBLE : View.GONE);
            mAwayStartingBallRegular.setVisibility(shouldShowRegularGoals ? View.VISIBLE : View.GONE);
            mAwayStartingBallPenalty.setVisibility(shouldShowPenaltyGoals ? View.VISIBLE : View.GONE);

            // Set goal counts where applicable
            if (hasGoals) {
                setGoalCounters(mAwayStartingBallRegular, mAwayStartingBallPenalty, mAwayStartingBallOwnGoal, player);
            }
        } else {
            mAwayStartingBallRegular.setVisibility(View.GONE);
            mAwayStartingBallPenalty.setVisibility(View.GONE);
            mAwayStartingBallOwnGoal.setVisibility(View.GONE);
        }
    }

    // Set the goal count of each goal type the player has scored
    private void setGoalCounters(LineupBallView regularGoals,
                                 LineupBallView penaltyGoals,
                                 LineupBallView ownGoals,
                                 PlayerLineUp player) {
        // Each count is passed only for a goal type the player has; a count of 0 or 1 hides that
        // ball's counter inside setGoalCounter.
        if (player.hasScoredRegularGoal()) {
            regularGoals.setGoalCounter(player.getNumberOfRegularGoals());
        }

        if (player.hasScoredFromPenalty()) {
            penaltyGoals.setGoalCounter(player.getNumberOfPenaltyGoals());
        }

        if (player.hasScoredOwnGoal()) {
            ownGoals.setGoalCounter(player.getNumberOfOwnGoals());
        }
    }

    // Set yellow or red card drawable depending on whether the player has received one
    private void setCardBackground(TextView textView,
                                   PlayerLineUp player) {
        // Don't show anything if the player doesn't exist
        boolean isPlayerNull = player == null;

        // Yellow is tested before red, so a player flagged for both shows the yellow card.
        boolean shouldShowYellowCard = !isPlayerNull && player.isYellowCarded();
        boolean shouldShowRedCard = !isPlayerNull && player.isRedCarded();

        // Don't show any card if the position doesn't exist
        if (shouldShowYellowCard) {
            textView.setBackgroundResource(R.drawable.ic_card_yellow_36dp);
        } else if (shouldShowRedCard) {
            textView.setBackgroundResource(R.drawable.ic_card_red_36dp);
        } else {
            // Id 0 removes a card left by the previous player bound to this reused row.
            textView.setBackgroundResource(0);
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Navigation helpers
     * ---------------------------------------------------------------------------------------------
     */

    @OnClick(R.id.match_lineups_player_starting_without_sub_vh_home_player_layout)
    public void onHomePlayerClick() {
        // With no player on this side the tap is ignored; the details screen gets the id and full
        // name rather than the short name shown.
        if (homePlayer != null) {
            PlayerDetailsActivity.start(itemView.getContext(), homePlayer.getId(), homePlayer.getName());
        }
    }

    @OnClick(R.id.match_lineups_player_starting_without_sub_vh_away_player_layout)
    public void onAwayPlayerClick() {
        // Same null check as the home side, applied to the away column.
        if (awayPlayer != null) {
            PlayerDetailsActivity.start(itemView.getContext(), awayPlayer.getId(), awayPlayer.getName());
        }
    }
}
