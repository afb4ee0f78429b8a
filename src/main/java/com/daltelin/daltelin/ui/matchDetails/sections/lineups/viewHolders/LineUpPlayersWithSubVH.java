/*
 * Shows one lineup row with a home player on the left and an away player on the right, covering
 * shirt number, short name, goal balls, card background and substitution details. setPlayers is
 * the only entry point: it updates goals, substitution visibility and the divider, then texts,
 * icons and cards, and last of all queues a width check that runs after layout. Either player may
 * be null, in which case that side shows dashes and hides its goal and substitution views. The
 * subbedOff flag decides which direction of substitution is read from each player, and so which
 * linked player supplies the details text. The players passed in are stored so the two click
 * handlers can open that player's details screen.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.lineups.viewHolders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.daltelin.daltelin.utils.views.LineupViewUtils;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.matchDetails.sections.lineups.customViews.LineupBallView;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;

public class LineUpPlayersWithSubVH extends RecyclerView.ViewHolder
{
    @BindView(R.id.lineups_players_with_sub_vh_root_layout) FrameLayout mRootLayout;

    @BindView(R.id.lineups_players_with_sub_vh_home_layout) FrameLayout mHomePlayerLayout;
    @BindView(R.id.lineups_players_with_sub_vh_away_layout) FrameLayout mAwayPlayerLayout;

    @BindView(R.id.lineup_players_with_sub_home_starting_number) TextView mHomeNumber;
    @BindView(R.id.lineup_players_with_sub_home_starting_name) TextView mHomeName;
    @BindView(R.id.lineup_players_with_sub_home_starting_ball_regular) LineupBallView mHomeBallRegular;
    @BindView(R.id.lineup_players_with_sub_home_starting_ball_penalty) LineupBallView mHomeBallPenalty;
    @BindView(R.id.lineup_players_with_sub_home_starting_ball_own_goal) LineupBallView mHomeBallOwnGoal;
    @BindView(R.id.lineup_players_with_sub_home_starting_sub_icon) ImageView mHomeSubIcon;
    @BindView(R.id.lineup_players_with_sub_home_sub_sub_icon) ImageView mHomeDoubleSubIcon;
    @BindView(R.id.lineup_players_with_sub_home_starting_sub_on_details) TextView mHomeSubDetails;
    @BindView(R.id.lineup_players_with_sub_home_starting_double_sub_on_details) TextView mHomeDoubleSubDetails;

    @BindView(R.id.lineup_players_with_sub_away_starting_number) TextView mAwayNumber;
    @BindView(R.id.lineup_players_with_sub_away_starting_name) TextView mAwayName;
    @BindView(R.id.lineup_players_with_sub_away_starting_ball_regular) LineupBallView mAwayBallRegular;
    @BindView(R.id.lineup_players_with_sub_away_starting_ball_penalty) LineupBallView mAwayBallPenalty;
    @BindView(R.id.lineup_players_with_sub_away_starting_ball_own_goal) LineupBallView mAwayBallOwnGoal;
    @BindView(R.id.lineup_players_with_sub_away_starting_sub_icon) ImageView mAwaySubIcon;
    @BindView(R.id.lineup_players_with_sub_away_sub_sub_icon) ImageView mAwayDoubleSubIcon;
    @BindView(R.id.lineup_players_with_sub_away_starting_sub_on_details) TextView mAwaySubDetails;
    @BindView(R.id.lineup_players_with_sub_away_starting_double_sub_on_details) TextView mAwayDoubleSubDetails;

    @BindView(R.id.lineups_players_with_sub_vh_home_sub_layout) LinearLayout mHomeSubLayout;
    @BindView(R.id.lineups_players_with_sub_vh_away_sub_layout) LinearLayout mAwaySubLayout;

    @BindView(R.id.lineup_vh_player_divider) View mDivider;

    /**
     * Applied as the row's elevation only on devices that support elevation.
     */
    @BindDimen(R.dimen.cardview_default_elevation) int mCardElevation;

    /**
     * Placeholder text used for a missing player or a shirt number of "0".
     */
    @BindString(R.string.dash) String mDash;

    /**
     * Taken from the row view at bind time and used to load strings and drawables.
     */
    private Context context;

    /**
     * Stored by setPlayers only after the views have been updated; until the first call both are
     * null and clicks do nothing.
     */
    private PlayerLineUp homePlayer;
    private PlayerLineUp awayPlayer;


    public LineUpPlayersWithSubVH(View v)
    {
        super(v);
        bindViews(v);
    }


    private void bindViews(View v)
    {
        context = v.getContext();
        ButterKnife.bind(this, v);
        applyCardElevation(v);
    }


    private void applyCardElevation(View v)
    {
        if (DeviceUtils.supportsElevation())
        {
            v.setElevation(mCardElevation);
        }
    }


    /**
     * The update order matters: updateLineUps sets which substitution views are shown,
     * updateNumbersAndNames then fills their icons and text, and the width check is queued last so
     * it measures the finished content.
     */
    public void setPlayers(PlayerLineUp home, PlayerLineUp away, boolean subbedOff, boolean isLastItem)
    {
        updateLineUps(home, away, subbedOff, isLastItem);
        updateNumbersAndNames(home, away, subbedOff);
        balanceLayoutWidths();

        homePlayer = home;
        awayPlayer = away;
    }


    /**
     * Posting the check defers it until after layout, when getWidth returns real sizes. For
     * example, with a 1080 px root the half is 540; home 400 and away 450 are both widened to 540,
     * but if either side is already 600 nothing changes.
     */
    private void balanceLayoutWidths()
    {
        //When neither side fills half of the row, both sides are widened to exactly half of it
        mHomePlayerLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                int homeWidth = mHomePlayerLayout.getWidth();
                int awayWidth = mAwayPlayerLayout.getWidth();
                int halfScreenWidth = mRootLayout.getWidth() / 2;

                if (homeWidth >= halfScreenWidth || awayWidth >= halfScreenWidth)
                    return;

                LayoutWidthUtils.setWidth(mHomePlayerLayout, halfScreenWidth);
                LayoutWidthUtils.setWidth(mAwayPlayerLayout, halfScreenWidth);
            }
        });
    }


    private void updateLineUps(PlayerLineUp home, PlayerLineUp away, boolean subbedOff, boolean isLastItem)
    {
        // The divider separates this row from the next, so the last row in the list hides it.
        mDivider.setVisibility((!isLastItem) ? View.VISIBLE : View.GONE);
        updateHomeGoals(home, subbedOff);
        updateAwayGoals(away, subbedOff);
    }


    private void updateHomeGoals(PlayerLineUp home, boolean subbedOff)
    {
        if (home != null)
        {
            boolean scoredOwnGoal = home.hasScoredOwnGoal();
            boolean scoredRegularGoal = home.hasScoredRegularGoal();
            boolean scoredPenaltyGoal = home.hasScoredFromPenalty();

            boolean scoredAnyGoals = (scoredRegularGoal || scoredPenaltyGoal || scoredOwnGoal);

            mHomeNumber.setVisibility(View.VISIBLE);

            LineupViewUtils.showIf(scoredOwnGoal, mHomeBallOwnGoal);
            LineupViewUtils.showIf(scoredRegularGoal, mHomeBallRegular);
            LineupViewUtils.showIf(scoredPenaltyGoal, mHomeBallPenalty);

            // Counters are only written when at least one goal kind applies, and setGoalCounters
            // checks each kind again.
            if (scoredAnyGoals) setGoalCounters(mHomeBallRegular,mHomeBallPenalty,mHomeBallOwnGoal,home);
            // Substitution views are only updated for a present player; the else branch hides them
            // instead.
            updateHomeSubs(home,subbedOff);
        }
        else
            LineupViewUtils.hide(mHomeBallRegular, mHomeBallPenalty, mHomeBallOwnGoal, mHomeSubIcon, mHomeSubLayout, mHomeDoubleSubIcon, mHomeDoubleSubDetails);
    }


    private void updateAwayGoals(PlayerLineUp away, boolean subbedOff)
    {
        if (away != null)
        {
            boolean scoredOwnGoal = away.hasScoredOwnGoal();
            boolean scoredRegularGoal = away.hasScoredRegularGoal();
            boolean scoredPenaltyGoal = away.hasScoredFromPenalty();

            boolean scoredAnyGoals = (scoredRegularGoal || scoredPenaltyGoal || scoredOwnGoal);

            mAwayNumber.setVisibility(View.VISIBLE);

            LineupViewUtils.showIf(scoredOwnGoal, mAwayBallOwnGoal);
            LineupViewUtils.showIf(scoredRegularGoal, mAwayBallRegular);
            LineupViewUtils.showIf(scoredPenaltyGoal, mAwayBallPenalty);

            if (scoredAnyGoals) setGoalCounters(mAwayBallRegular,mAwayBallPenalty,mAwayBallOwnGoal,away);
            updateAwaySubs(away,subbedOff);
        }
        else
            LineupViewUtils.hide(mAwayBallRegular, mAwayBallPenalty, mAwayBallOwnGoal, mAwaySubIcon, mAwaySubLayout, mAwayDoubleSubIcon, mAwayDoubleSubDetails);
    }


    private void updateHomeSubs(PlayerLineUp home, boolean subbedOff)
    {
        // A player counts as a substitution if they came on or went off; either case shows the
        // arrow and the details layout.
        boolean isSub = (home.isSubOff() || home.isSubOn());
        int visibility = (isSub) ? View.VISIBLE : View.GONE;

        mHomeSubIcon.setVisibility(visibility);
        mHomeSubLayout.setVisibility(visibility);

        if (isSub)
        {
            // Only the double-substitution row depends on subbedOff; the single row is shown
            // whichever way the player was substituted.
            boolean isDoubleSub = isDoubleSub(home,subbedOff);
            visibility = (isDoubleSub) ? View.VISIBLE : View.GONE;

            mHomeDoubleSubIcon.setVisibility(visibility);
            mHomeDoubleSubDetails.setVisibility(visibility);
            if (isDoubleSub) setDoubleSubIcon(mHomeDoubleSubIcon,subbedOff);
        }
        else LineupViewUtils.hide(mHomeSubLayout,mHomeDoubleSubIcon,mHomeDoubleSubDetails);
    }


    private void updateAwaySubs(PlayerLineUp away, boolean subbedOff)
    {
        boolean isSub = (away.isSubOff() || away.isSubOn());
        int visibility = (isSub) ? View.VISIBLE : View.GONE;

        mAwaySubIcon.setVisibility(visibility);
        mAwaySubLayout.setVisibility(visibility);

        if (isSub)
        {
            boolean isDoubleSub = isDoubleSub(away,subbedOff);
            visibility = (isDoubleSub) ? View.VISIBLE : View.GONE;

            mAwayDoubleSubIcon.setVisibility(visibility);
            mAwayDoubleSubDetails.setVisibility(visibility);
            if (isDoubleSub) setDoubleSubIcon(mAwayDoubleSubIcon,subbedOff);
        }
        else LineupViewUtils.hide(mAwaySubLayout,mAwayDoubleSubIcon,mAwayDoubleSubDetails);
    }


    private void updateNumbersAndNames(PlayerLineUp home, PlayerLineUp away, boolean subbedOff)
    {
        boolean isHomeNull = (home == null);
        boolean isAwayNull = (away == null);

        // A shirt number of "0" is shown as a dash, just like a missing player.
        mHomeNumber.setText((!isHomeNull && !home.getNumber().equals("0")) ? home.getNumber() : mDash);
        mHomeName.setText(isHomeNull ? mDash : home.getShortName());
        mAwayNumber.setText((!isAwayNull && !away.getNumber().equals("0")) ? away.getNumber() : mDash);
        mAwayName.setText(isAwayNull ? mDash : away.getShortName());

        // The arrow drawable is chosen here, while its visibility was already set in
        // updateHomeSubs and updateAwaySubs.
        setSubIcon(mHomeSubIcon,home);
        setSubIcon(mAwaySubIcon,away);

        setCardBackground(mHomeNumber,home);
        setCardBackground(mAwayNumber,away);

        // Details text is only written for a present player, so a null side keeps whatever text it
        // last had, but its layout is hidden.
        if (!isHomeNull) setSubDetails(home,true,subbedOff);
        if (!isAwayNull) setSubDetails(away,false,subbedOff);
    }


    private void setSubIcon(ImageView iv, PlayerLineUp player)
    {
        // With a null player the icon is left as it is, since updateHomeGoals and updateAwayGoals
        // hide it in that case.
        if (player != null)
        {
            // Green up arrow for a player who came on, red down arrow otherwise, which here means
            // a player who went off.
            iv.setImageResource((player.isSubOn()) ? R.drawable.ic_arrow_upward_green_short_18dp : R.drawable.ic_arrow_downward_red_short_18dp);
        }
    }


    private void setSubDetails(PlayerLineUp player, boolean home, boolean subbedOff)
    {
        PlayerLineUp subbedPlayer = null;

        // With subbedOff, a player who went off is linked to whoever replaced them; otherwise a
        // player who came on is linked to whoever they replaced.
        if (subbedOff && player.isSubOff()) subbedPlayer = player.getSubOnPlayer();
        else if (!subbedOff && player.isSubOn()) subbedPlayer = player.getSubOffPlayer();

        if (subbedPlayer != null)
        {
            (home ? mHomeSubDetails : mAwaySubDetails).setText(context.getString(((home) ? R.string.format_stringOne_dot_stringTwo_spaced : R.string.format_stringTwo_dot_stringOne_spaced), subbedPlayer.getShortName(), subbedPlayer.getMatchTime().getDisplayMinute()));

            PlayerLineUp subbedPlayer2 = null;

            // Follows one more link from the first linked player, in whichever direction that
            // player has, to reach a second substitution in the chain.
            if (subbedPlayer.isSubOff()) subbedPlayer2 = subbedPlayer.getSubOnPlayer();
            else if (subbedPlayer.isSubOn()) subbedPlayer2 = subbedPlayer.getSubOffPlayer();

            if (subbedPlayer2 != null)
            {
                (home ? mHomeDoubleSubDetails : mAwayDoubleSubDetails).setText(context.getString(((home) ? R.string.format_stringOne_dot_stringTwo_spaced : R.string.format_stringTwo_dot_stringOne_spaced), subbedPlayer2.getShortName(), subbedPlayer2.getMatchTime().getDisplayMinute()));
            }
        }
    }


    private void setDoubleSubIcon(ImageView iv, boolean subbedOff)
    {
        // The double-substitution arrow depends only on subbedOff: red down when true, green up
        // when false.
        iv.setImageDrawable(ContextCompat.getDrawable(context, (subbedOff) ? R.drawable.ic_arrow_downward_red_short_18dp : R.drawable.ic_arrow_upward_green_short_18dp));
    }


    private void setGoalCounters(LineupBallView regular, LineupBallView penalty, LineupBallView ownGoal, PlayerLineUp player)
    {
        // Each counter is set only for the goal kinds the player actually scored, matching the
        // balls made visible by showIf.
        if (player.hasScoredRegularGoal()) regular.setGoalCounter(player.getNumberOfRegularGoals());
        if (player.hasScoredFromPenalty()) penalty.setGoalCounter(player.getNumberOfPenaltyGoals());
        if (player.hasScoredOwnGoal()) ownGoal.setGoalCounter(player.getNumberOfOwnGoals());
    }


    private void setCardBackground(TextView view, PlayerLineUp player)
    {
        boolean isPlayerNull = (player == null);
        boolean isYellowCarded = (!isPlayerNull && player.isYellowCarded());
        boolean isRedCarded = (!isPlayerNull && player.isRedCarded());

        // Yellow is checked first, so a player flagged with both cards shows the yellow
        // background.
        if (isYellowCarded) view.setBackgroundResource(R.drawable.ic_card_yellow_36dp);
        else if (isRedCarded) view.setBackgroundResource(R.drawable.ic_card_red_36dp);
        else view.setBackgroundResource(0);
    }


    /**
     * With subbedOff, true only when the player went off and their replacement also went off
     * later; otherwise true only when the player came on and the player they replaced had also
     * come on. Every other case, including a missing linked player, gives false.
     */
    private boolean isDoubleSub(PlayerLineUp player, boolean subbedOff)
    {
        boolean ret = true;

        if (subbedOff)
        {
            PlayerLineUp subOn = player.getSubOnPlayer();
            if (!player.isSubOff() || subOn == null || !subOn.isSubOff()) ret = false;
        }
        else
        {
            PlayerLineUp subOff = player.getSubOffPlayer();
            if (!player.isSubOn() || subOff == null || !subOff.isSubOn()) ret = false;
        }

        return ret;
    }


    @OnClick(R.id.lineups_players_with_sub_vh_home_layout)
    public void onHomePlayerClick()
    {
        // Uses the players stored by the last setPlayers call; an empty side does nothing when
        // tapped.
        if (homePlayer != null) PlayerDetailsActivity.start(itemView.getContext(), homePlayer.getId(), homePlayer.getName());
    }


    @OnClick(R.id.lineups_players_with_sub_vh_away_layout)
    public void onAwayPlayerClick()
    {
        if (awayPlayer != null) PlayerDetailsActivity.start(itemView.getContext(), awayPlayer.getId(), awayPlayer.getName());
    }
}
