/*
 * Renders one lineup row that pairs a home and an away player and shows, for each, shirt number,
 * short name, card background, goal balls with counters and substitution details. bind is the
 * single entry point: it decides goal and substitution visibility, then fills names, numbers,
 * cards and substitution texts, then posts a width adjustment for the ball frames, and finally
 * records both players for onClick. The home player's data goes to the away-prefixed views and the
 * away player's data to the home-prefixed views. The subOff flag picks the direction a row
 * describes: players going off (true) or players coming on (false).
 */
package com.daltelin.daltelin.ui.matchDetails.lineups;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LineupsPlayersWithSubBinding;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.animation.LayoutUtils;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.utils.common.android.ViewAnimations;
import com.daltelin.util.BuildVersions;

import java.util.Arrays;

public class LineupPlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /*
        DEPS
     */
    private LineupsPlayersWithSubBinding binding;
    /**
     * The binding and the context are taken from the constructor's binding once and reused for
     * every later bind, so a holder keeps the views and resources it was created with.
     */
    private Context context;

    /*
        DATA
     */
    private PlayerLineUp homePlayer;
    /**
     * Both players are stored at the end of bind so that onClick opens whichever player is
     * currently shown; either may be null for an empty side.
     */
    private PlayerLineUp awayPlayer;

    /*
        INITIALISATION
     */
    LineupPlayerViewHolder(LineupsPlayersWithSubBinding binding) {
        super(binding.getRoot());
        bindView(binding);
    }

    private void bindView(LineupsPlayersWithSubBinding binding) {
        context = binding.getRoot().getContext();
        this.binding = binding;

        applyCardElevation(itemView);
    }

    private void applyCardElevation(View cardView) {
        // Elevation is set only on platform versions that support it, using the default card
        // elevation dimension.
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            cardView.setElevation(context.getResources().getDimension(R.dimen.cardview_default_elevation));
        }
    }

    /*
        BINDING
     */
    public void bind(@Nullable PlayerLineUp homePlayer, @Nullable PlayerLineUp awayPlayer, boolean subOff) {
        bindGoals(homePlayer, awayPlayer, subOff);
        bindNames(homePlayer, awayPlayer, subOff);

        // Visibility is decided before texts are filled; bindNames also sets the substitution icon
        // image that bindGoals only shows or hides.
        scheduleBallSizing();

        // Listeners are set again on each bind; onClick does nothing while the stored player for
        // the clicked side is null.
        binding.homeSubBallFrame.setOnClickListener(this);
        binding.homeLayout.setOnClickListener(this);

        this.homePlayer = homePlayer;
        this.awayPlayer = awayPlayer;
    }

    private void scheduleBallSizing() {
        // Posting to the view's queue runs adjustBallSizes after the pending layout pass, when the
        // frames have measured widths instead of the zero an unlaid-out view reports.
        binding.homeSubBallFrame.post(this::adjustBallSizes);
    }

    private void adjustBallSizes() {
        int width = binding.homeSubBallFrame.getWidth();
        int secondWidth = binding.homeLayout.getWidth();
        int minWidth = binding.awaySubFrame.getWidth() / 2;

        // Both frames are widened only when each is narrower than half of awaySubFrame: with
        // awaySubFrame at 300 px and frames of 100 and 120 px, both become 150 px; if either is
        // already 160 px, neither changes.
        if (width < minWidth && secondWidth < minWidth) {
            LayoutUtils.setWidth(binding.homeSubBallFrame, minWidth);
            LayoutUtils.setWidth(binding.homeLayout, minWidth);
        }
    }

    private void bindGoals(@Nullable PlayerLineUp homePlayer, @Nullable PlayerLineUp awayPlayer, boolean subOff) {
        bindHomeEvents(homePlayer, subOff);
        bindAwayEvents(awayPlayer, subOff);
    }

    private void bindHomeEvents(@Nullable PlayerLineUp homePlayer, boolean subOff) {
        if (homePlayer != null) {
            // A player with own goals shows awayBallRegular, and one with regular or penalty goals
            // shows awayBallOwnGoal; setGoalCounters fills these two views with the same pairing.
            boolean ownGoals = homePlayer.hasScoredOwnGoal();
            boolean goals = homePlayer.hasScoredRegularGoal();
            boolean penalties = homePlayer.hasScoredFromPenalty();
            boolean hasGoals = goals || penalties || ownGoals;
            binding.awaySubNumber.setVisibility(View.VISIBLE);
            ViewAnimations.setVisible(ownGoals, binding.awayBallRegular);
            ViewAnimations.setVisible(goals || penalties, binding.awayBallOwnGoal);

            // Counters are set only when some goal exists, so a ball hidden above keeps whatever
            // counter it last held.
            if (hasGoals) {
                setGoalCounters(binding.awayBallOwnGoal, binding.awayBallRegular, homePlayer);
            }

            bindHomeSubs(homePlayer, subOff);

        } else {
            // With no home player, every ball and substitution view on this side is hidden, so a
            // recycled row shows nothing from its previous player.
            ViewAnimations.hideAll(Arrays.asList(binding.awayBallOwnGoal, binding.awayBallRegular));
            ViewAnimations.hideAll(Arrays.asList(
                binding.awaySubIcon,
                binding.awaySubLayout,
                binding.awaySubEventIcon,
                binding.awayNumber
            ));
        }
    }

    private void bindAwayEvents(@Nullable PlayerLineUp awayPlayer, boolean subOff) {
        if (awayPlayer != null) {
            boolean ownGoals = awayPlayer.hasScoredOwnGoal();
            boolean goals = awayPlayer.hasScoredRegularGoal();
            boolean penalties = awayPlayer.hasScoredFromPenalty();
            boolean hasGoals = goals || penalties || ownGoals;
            // Same steps as bindHomeEvents, applied to the away player and the home-prefixed
            // views.
            binding.homeSubNumber.setVisibility(View.VISIBLE);
            ViewAnimations.setVisible(ownGoals, binding.homeBallRegular);
            ViewAnimations.setVisible(goals || penalties, binding.homeBallOwnGoal);

            if (hasGoals) {
                setGoalCounters(binding.homeBallOwnGoal, binding.homeBallRegular, awayPlayer);
            }

            bindAwaySubs(awayPlayer, subOff);

        } else {
            ViewAnimations.hideAll(Arrays.asList(binding.homeBallOwnGoal, binding.homeBallRegular));
            ViewAnimations.hideAll(Arrays.asList(
                binding.homeIcon,
                binding.homeSubLayout,
                binding.homeSubEventIcon,
                binding.homeNumber
            ));
        }

    }

    private void bindHomeSubs(@NonNull PlayerLineUp player, boolean subOff) {
        // A player counts as substituted if flagged either on or off, whatever subOff is, so the
        // arrow and layout appear for both directions.
        boolean hasSub = player.isSubOff() || player.isSubOn();
        int visibility = hasSub ? View.VISIBLE : View.GONE;
        binding.awaySubIcon.setVisibility(visibility);
        binding.awaySubLayout.setVisibility(visibility);

        if (hasSub) {
            // The event icon and second substitution line appear only when isSubstitutionLinked
            // finds a chained substitution in the direction given by subOff; otherwise they are
            // set to GONE.
            boolean isActualSub = isSubstitutionLinked(player, subOff);
            visibility = isActualSub ? View.VISIBLE : View.GONE;
            binding.awaySubEventIcon.setVisibility(visibility);
            binding.awayNumber.setVisibility(visibility);

            if (isActualSub) {
                setArrowIcon(binding.awaySubEventIcon, subOff);
            }

        } else {
            // Hides the layout, event icon and number again, which also resets views left visible
            // by an earlier bind of this recycled holder.
            ViewAnimations.hideAll(Arrays.asList(
                binding.awaySubLayout,
                binding.awaySubEventIcon,
                binding.awayNumber
            ));
        }
    }

    private void bindAwaySubs(@NonNull PlayerLineUp player, boolean subOff) {
        // Same rules as bindHomeSubs, applied to the away player and the home-prefixed views.
        boolean hasSub = player.isSubOff() || player.isSubOn();
        int visibility = hasSub ? View.VISIBLE : View.GONE;
        binding.homeIcon.setVisibility(visibility);
        binding.homeSubLayout.setVisibility(visibility);

        if (hasSub) {
            boolean isActualSub = isSubstitutionLinked(player, subOff);
            visibility = isActualSub ? View.VISIBLE : View.GONE;
            binding.homeSubEventIcon.setVisibility(visibility);
            binding.homeNumber.setVisibility(visibility);

            if (isActualSub) {
                setArrowIcon(binding.homeSubEventIcon, subOff);
            }

        } else {
            ViewAnimations.hideAll(Arrays.asList(
                binding.homeSubLayout,
                binding.homeSubEventIcon,
                binding.homeNumber
            ));
        }
    }


    private void bindNames(@Nullable PlayerLineUp homePlayer, @Nullable PlayerLineUp awayPlayer,
                            boolean subOff) {
        boolean isHomeEmpty = homePlayer == null;
        boolean isAwayEmpty = awayPlayer == null;
        // A null player, or a shirt number equal to the string "0", shows the dash string resource
        // instead of a number.
        String emptyString = context.getResources().getString(R.string.dash);
        binding.awaySubNumber.setText(isHomeEmpty || homePlayer.getNumber().equals("0")
            ? emptyString : homePlayer.getNumber());
        binding.awayName.setText(isHomeEmpty ? emptyString : homePlayer.getShortName());
        binding.homeSubNumber.setText(isAwayEmpty || awayPlayer.getNumber().equals("0")
            ? emptyString : awayPlayer.getNumber());
        binding.homeName.setText(isAwayEmpty ? emptyString : awayPlayer.getShortName());

        // setSubIcon leaves the image unchanged for a null player; the event binders have already
        // hidden those icons in that case.
        setSubIcon(binding.awaySubIcon, homePlayer);
        setSubIcon(binding.homeIcon, awayPlayer);

        setCardBackground(binding.awaySubNumber, homePlayer);
        setCardBackground(binding.homeSubNumber, awayPlayer);

        // Substitution texts are written only for sides that have a player.
        if (!isHomeEmpty) {
            bindSubstitution(homePlayer, true, subOff);
        }

        if (!isAwayEmpty) {
            bindSubstitution(awayPlayer, false, subOff);
        }
    }

    private void setSubIcon(@NonNull ImageView imageView, @Nullable PlayerLineUp player) {
        if (player != null) {
            imageView.setImageResource(player.isSubOn()
                ? R.drawable.ic_arrow_upward_green_short_18dp
                : R.drawable.ic_arrow_downward_red_short_18dp);
        }
    }

    private void bindSubstitution(@NonNull PlayerLineUp player, boolean playerIsHome,
                                   boolean subOff) {
        PlayerLineUp subPlayer = null;

        // With subOff the player must have gone off and the partner is the one who came on;
        // without it the player must have come on and the partner is the one who went off. Any
        // other combination leaves subPlayer null and writes nothing.
        if (subOff && player.isSubOff()) {
            subPlayer = player.getSubOnPlayer();

        } else if (!subOff && player.isSubOn()) {
            subPlayer = player.getSubOffPlayer();
        }

        if (subPlayer != null) {
            TextView nameText = playerIsHome ? binding.awaySubName : binding.homeSubName;

            // The resource chosen depends only on playerIsHome; the name and the display minute
            // are passed in the same order to both.
            nameText.setText(context.getString(
                playerIsHome ? R.string.format_stringOne_dot_stringTwo_spaced
                    : R.string.format_stringTwo_dot_stringOne_spaced,
                subPlayer.getShortName(),
                subPlayer.getMatchTime().getDisplayMinute()
            ));

            // The tertiary player is the partner's partner: if A went off for B and B later went
            // off for C, a subOff row for A shows B in the name view and C in the number view.
            PlayerLineUp tertiaryPlayer = null;

            if (subPlayer.isSubOff()) {
                tertiaryPlayer = subPlayer.getSubOnPlayer();

            } else if (subPlayer.isSubOn()) {
                tertiaryPlayer = subPlayer.getSubOffPlayer();
            }

            // Without a tertiary player the number view's text is not set here; its visibility
            // comes from isSubstitutionLinked in bindGoals.
            if (tertiaryPlayer != null) {
                TextView subTextView = playerIsHome ? binding.awayNumber : binding.homeNumber;
                subTextView.setText(context.getString(
                    playerIsHome ? R.string.format_stringOne_dot_stringTwo_spaced
                        : R.string.format_stringTwo_dot_stringOne_spaced,
                    tertiaryPlayer.getShortName(),
                    tertiaryPlayer.getMatchTime().getDisplayMinute()
                ));
            }
        }
    }

    /**
     * subOff true selects the red downward arrow and false the green upward one, the same images
     * setSubIcon uses for sub-off and sub-on players.
     */
    private void setArrowIcon(@NonNull ImageView imageView, boolean subOff) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, subOff
            ? R.drawable.ic_arrow_downward_red_short_18dp
            : R.drawable.ic_arrow_upward_green_short_18dp));
    }

    private void setGoalCounters(@NonNull LineupBallView mainBall,
                                 @NonNull LineupBallView otherBall, @NonNull PlayerLineUp player) {
        // Regular and penalty goals are summed onto mainBall, so 2 regular and 1 penalty give a
        // counter of 3; own goals are counted separately on otherBall.
        if (player.hasScoredRegularGoal() || player.hasScoredFromPenalty()) {
            int count = player.getNumberOfRegularGoals() + player.getNumberOfPenaltyGoals();
            mainBall.setGoalCounter(count);
        }

        if (player.hasScoredOwnGoal()) {
            otherBall.setGoalCounter(player.getNumberOfOwnGoals());
        }
    }

    private void setCardBackground(@NonNull TextView cardView, @Nullable PlayerLineUp player) {
        boolean isEmpty = player == null;
        // A yellow card takes precedence, so a player flagged with both shows only the yellow
        // background; resource 0 clears the background for empty sides and uncarded players.
        boolean hasYellowCard = !isEmpty && player.isYellowCarded();
        boolean hasRedCard = !isEmpty && player.isRedCarded();

        if (hasYellowCard) {
            cardView.setBackgroundResource(R.drawable.ic_card_yellow_36dp);

        } else if (hasRedCard) {
            cardView.setBackgroundResource(R.drawable.ic_card_red_36dp);

        } else {
            cardView.setBackgroundResource(0);
        }
    }

    /**
     * Returns true only for a chain: in sub-off mode the player went off and the one who replaced
     * them also went off; in sub-on mode the player came on and the one they replaced had also
     * come on.
     */
    private boolean isSubstitutionLinked(PlayerLineUp player, boolean subOff) {
        if (subOff) {
            PlayerLineUp substitutedPlayer = player.getSubOnPlayer();

            return player.isSubOff() && substitutedPlayer != null
                && substitutedPlayer.isSubOff();

        } else {
            PlayerLineUp substitutingPlayer = player.getSubOffPlayer();

            return player.isSubOn() && substitutingPlayer != null
                && substitutingPlayer.isSubOn();
        }
    }

    /*
        INTERACTION
     */
    @Override
    public void onClick(View view) {
        // Only the home_layout and away_layout ids are handled; any other view id falls through
        // without action.
        switch (view.getId()) {
            case R.id.home_layout:
                if (homePlayer != null) {
                    // Uses itemView's context to start the player details screen with the stored
                    // player's id.
                    itemView.getContext().startActivity(
                        PlayerDetailsActivity.createIntent(
                            itemView.getContext(),
                            homePlayer.getId())
                    );
                }
                break;

            case R.id.away_layout:
                if (awayPlayer != null) {
                    itemView.getContext().startActivity(
                        PlayerDetailsActivity.createIntent(
                            itemView.getContext(),
                            awayPlayer.getId())
                    );
                }
                break;
        }
    }

}
