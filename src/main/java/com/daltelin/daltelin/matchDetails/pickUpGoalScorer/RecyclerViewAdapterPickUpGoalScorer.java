package com.daltelin.daltelin.matchDetails.pickUpGoalScorer;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.player.Player;
import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.daltelin.daltelin.matchDetails.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * An {@link RecyclerView.Adapter} to handle the display of players within the {@link PickUpGoalScorerActivity}
 */
class RecyclerViewAdapterPickUpGoalScorer extends RecyclerView.Adapter {

    /**
     * Each of these six per-category lists is cleared and refilled by getDataReady, then merged
     * into the two ordered lists below.
     */
    private final ArrayList<PlayerLineUp> mArrayList_PlayersStartingHome = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersStartingAway = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersSubsHome = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersSubsAway = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersUnknownHome = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersUnknownAway = new ArrayList<>();

    /**
     * Indexed by adapter position. Each section starts with an empty PlayerLineUp in the header
     * row's slot, and sections are padded so home and away share row indices. The last section is
     * not padded, so one list can end up shorter.
     */
    private final ArrayList<PlayerLineUp> mArrayList_PlayersHomeAllInOrder = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersAwayAllInOrder = new ArrayList<>();

    /*
    Pass the activity when initialising the adapter, so we can communicate back with a reference
     */
    private final PickUpGoalScorerActivity mPickUpGoalScorerActivity;
    /**
     * For a home goal, away-column names get the own-goal format. For an away goal, home-column
     * names do.
     */
    private final boolean mIsHomeGoal;

    /**
     * The larger of the home and away counts for each category; these decide where the header rows
     * fall.
     */
    private int mMaxNumberOfPlayersStarting;
    private int mMaxNumberOfPlayersSub;
    private int mNumberOfElements;
    private boolean mAnyStartingElevenPlayer;
    private boolean mAnySubPlayer;
    private boolean mAnyUnknownPlayer;

    /**
     * Passed the reference to the activity, so we can communicate back to it
     *
     * @param pickUpGoalScorerActivity The host {@link PickUpGoalScorerActivity}
     * @param homePlayerLineUps        The home players
     * @param awayPlayerLineUps        The away players
     * @param isHomeGoal               boolean for if a home or away goal
     */
    public RecyclerViewAdapterPickUpGoalScorer(PickUpGoalScorerActivity pickUpGoalScorerActivity, ArrayList<PlayerLineUp> homePlayerLineUps,
                                               ArrayList<PlayerLineUp> awayPlayerLineUps, boolean isHomeGoal) {

        mIsHomeGoal = isHomeGoal;
        mPickUpGoalScorerActivity = pickUpGoalScorerActivity;
        // Must stay after the field assignments, because getDataReady calls back into the activity
        // to set its scroll listener.
        getDataReady(homePlayerLineUps, awayPlayerLineUps);
    }

    /**
     * Sets new line ups and refreshes the list
     *
     * @param homePlayerLineUps The home players
     * @param awayPlayerLineUps The away players
     */
    public void setData(ArrayList<PlayerLineUp> homePlayerLineUps, ArrayList<PlayerLineUp> awayPlayerLineUps) {
        getDataReady(homePlayerLineUps, awayPlayerLineUps);
        // A full refresh is needed since any change in category sizes can move every header and
        // player row.
        notifyDataSetChanged();
    }

    /*
    Cycle through the lists provided and sort the players for the correct view holder type and correct order
     */
    private void getDataReady(ArrayList<PlayerLineUp> homePlayerLineUps, ArrayList<PlayerLineUp> awayPlayerLineUps) {

        //Start from empty lists, so new data replaces the old instead of being appended to it
        mArrayList_PlayersStartingHome.clear();
        mArrayList_PlayersStartingAway.clear();
        mArrayList_PlayersSubsHome.clear();
        mArrayList_PlayersSubsAway.clear();
        mArrayList_PlayersUnknownHome.clear();
        mArrayList_PlayersUnknownAway.clear();
        mArrayList_PlayersHomeAllInOrder.clear();
        mArrayList_PlayersAwayAllInOrder.clear();

        //Sort the home and away lists of players based on which row they should be displayed in
        for (PlayerLineUp playerLineUp : homePlayerLineUps) {
            // A null or unrecognised squad role puts the player in the unknown group; the
            // "starting" and "sub" checks are case-sensitive.
            if (playerLineUp.getSquadRole() == null) {
                mArrayList_PlayersUnknownHome.add(playerLineUp);
            } else {
                if (playerLineUp.getSquadRole().equals("starting")) {
                    mArrayList_PlayersStartingHome.add(playerLineUp);

                } else if (playerLineUp.getSquadRole().equals("sub")) {
                    mArrayList_PlayersSubsHome.add(playerLineUp);

                } else {
                    mArrayList_PlayersUnknownHome.add(playerLineUp);
                }
            }
        }

        // The same partitioning as for the home side.
        for (PlayerLineUp playerLineUp : awayPlayerLineUps) {
            if (playerLineUp.getSquadRole() == null) {
                mArrayList_PlayersUnknownAway.add(playerLineUp);
            } else {
                if (playerLineUp.getSquadRole().equals("starting")) {
                    mArrayList_PlayersStartingAway.add(playerLineUp);

                } else if (playerLineUp.getSquadRole().equals("sub")) {
                    mArrayList_PlayersSubsAway.add(playerLineUp);

                } else {
                    mArrayList_PlayersUnknownAway.add(playerLineUp);
                }
            }
        }

        //sort arrays by position
        Collections.sort(mArrayList_PlayersStartingHome, Player.Comparators.POSITION_INVERSE);
        Collections.sort(mArrayList_PlayersSubsHome, Player.Comparators.POSITION_INVERSE);
        Collections.sort(mArrayList_PlayersUnknownHome, Player.Comparators.POSITION_INVERSE);
        Collections.sort(mArrayList_PlayersStartingAway, Player.Comparators.POSITION_INVERSE);
        Collections.sort(mArrayList_PlayersSubsAway, Player.Comparators.POSITION_INVERSE);
        Collections.sort(mArrayList_PlayersUnknownAway, Player.Comparators.POSITION_INVERSE);

        //Work out the maximum number of players we might have for each team, starting, subs, and unknown
        mMaxNumberOfPlayersStarting = Math.max(mArrayList_PlayersStartingHome.size(), mArrayList_PlayersStartingAway.size());
        mMaxNumberOfPlayersSub = Math.max(mArrayList_PlayersSubsHome.size(), mArrayList_PlayersSubsAway.size());

        mAnyStartingElevenPlayer = mArrayList_PlayersStartingHome.size() > 0 | mArrayList_PlayersStartingAway.size() > 0;
        mAnySubPlayer = mArrayList_PlayersSubsHome.size() > 0 | mArrayList_PlayersSubsAway.size() > 0;
        mAnyUnknownPlayer = mArrayList_PlayersUnknownHome.size() > 0 | mArrayList_PlayersUnknownAway.size() > 0;

        int maxNumberOfPlayersUnknown = Math.max(mArrayList_PlayersUnknownHome.size(), mArrayList_PlayersUnknownAway.size());

        //Total rows: the player rows plus one header for each category present
        mNumberOfElements = mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub + maxNumberOfPlayersUnknown;
        // One header for each non-empty category. Example: 11 and 10 starting, 5 and 7 subs, no
        // unknown gives 11 + 7 + 2 = 20 rows. With no players at all the count is 0.
        if (mAnyStartingElevenPlayer) {
            mNumberOfElements++;
        }
        if (mAnySubPlayer) {
            mNumberOfElements++;
        }
        if (mAnyUnknownPlayer) {
            mNumberOfElements++;
        }

        /*
        If we have any players, we add in empty placeholders, to make sure outfield players stay in the same row in each column on screen.
        Add in a placeholder line as the header
         */
        if (mMaxNumberOfPlayersStarting > 0) {
            // Empty entries take the header row's index, so the players after it line up with
            // adapter positions.
            mArrayList_PlayersHomeAllInOrder.add(new PlayerLineUp());
            mArrayList_PlayersAwayAllInOrder.add(new PlayerLineUp());

            mArrayList_PlayersHomeAllInOrder.addAll(mArrayList_PlayersStartingHome);
            mArrayList_PlayersAwayAllInOrder.addAll(mArrayList_PlayersStartingAway);
            // Pads the shorter column so the next header lands on the same index in both lists.
            fullFillArrays();
        }
        if (mMaxNumberOfPlayersSub > 0) {
            mArrayList_PlayersHomeAllInOrder.add(new PlayerLineUp());
            mArrayList_PlayersAwayAllInOrder.add(new PlayerLineUp());

            mArrayList_PlayersHomeAllInOrder.addAll(mArrayList_PlayersSubsHome);
            mArrayList_PlayersAwayAllInOrder.addAll(mArrayList_PlayersSubsAway);
            fullFillArrays();
        }
        // No padding follows this last section; onBindViewHolder checks each position against each
        // list's size instead.
        if (maxNumberOfPlayersUnknown > 0) {
            mArrayList_PlayersHomeAllInOrder.add(new PlayerLineUp());
            mArrayList_PlayersAwayAllInOrder.add(new PlayerLineUp());


            mArrayList_PlayersHomeAllInOrder.addAll(mArrayList_PlayersUnknownHome);
            mArrayList_PlayersAwayAllInOrder.addAll(mArrayList_PlayersUnknownAway);
        }
        // Runs on every rebuild, including the first one from the constructor.
        mPickUpGoalScorerActivity.setRecyclerViewOnScrollListener(mMaxNumberOfPlayersStarting, mMaxNumberOfPlayersSub);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            // Types 0, 1 and 2 share one header layout; only the title differs, set in
            // onBindViewHolder. Any other type returns null.
            case 0:
            case 1:
            case 2:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pick_up_goal_scorer_view_holder_header, parent, false);
                viewHolder = new ViewHolderPickUpGoalScorerRowHeader(view);
                break;

            case 3:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pick_up_goal_scorer_view_holder_player, parent, false);
                viewHolder = new ViewHolderPickUpGoalScorerRowPlayer(view);
                break;
        }

        return viewHolder;
    }


    /*
    Set the textView's in the corresponding view holders with the data held by the data object. Set text colours if there is data or not
    Dependent on whether the row is a player row, or one of three header rows
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {

            case 0:
                ViewHolderPickUpGoalScorerRowHeader viewHolderPickUpGoalScorerRowHeader = (ViewHolderPickUpGoalScorerRowHeader) viewHolder;
                viewHolderPickUpGoalScorerRowHeader.getTextView_HeaderTitle().setText(R.string.starting_eleven_long_uppercase);
                break;

            case 1:
                ViewHolderPickUpGoalScorerRowHeader viewHolderPickUpGoalScorerRowHeader1 = (ViewHolderPickUpGoalScorerRowHeader) viewHolder;
                viewHolderPickUpGoalScorerRowHeader1.getTextView_HeaderTitle().setText(R.string.substitutes_short_uppercase);
                break;

            case 2:
                ViewHolderPickUpGoalScorerRowHeader viewHolderPickUpGoalScorerRowHeader2 = (ViewHolderPickUpGoalScorerRowHeader) viewHolder;
                // With no starting or sub players this group holds every player, so its title
                // reads as no line ups.
                viewHolderPickUpGoalScorerRowHeader2.getTextView_HeaderTitle().setText(mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub > 0 ?
                        mPickUpGoalScorerActivity.getString(R.string.other_players_uppercase) : mPickUpGoalScorerActivity.getString(R.string
                        .no_line_ups_uppercase));
                break;

            case 3:
                ViewHolderPickUpGoalScorerRowPlayer viewHolderPickUpGoalScorerRowPlayer = (ViewHolderPickUpGoalScorerRowPlayer) viewHolder;
                /*
                Check if we actually have a player at that position. Helps deal with null line ups.
                 */
                boolean validPositionHome = position + 1 <= mArrayList_PlayersHomeAllInOrder.size();
                boolean validPositionAway = position + 1 <= mArrayList_PlayersAwayAllInOrder.size();

                //Get the names and numbers, if there and valid
                int homePlayerNumber = -1, awayPlayerNumber = -1;
                String string_HomePlayerName = null, string_AwayPlayerName = null;

                // A number of zero or below counts as absent and is shown as empty text.
                homePlayerNumber = validPositionHome ? mArrayList_PlayersHomeAllInOrder.get(position).getNumber()
                        > 0 ? mArrayList_PlayersHomeAllInOrder.get(position).getNumber() : -1 : -1;
                awayPlayerNumber = validPositionAway ? mArrayList_PlayersAwayAllInOrder.get(position).getNumber()
                        > 0 ? mArrayList_PlayersAwayAllInOrder.get(position).getNumber() : -1 : -1;

                boolean validNumberHome = homePlayerNumber > 0;
                boolean validNumberAway = awayPlayerNumber > 0;

                // A null short name means empty text in the dimmed hint colour.
                string_HomePlayerName = validPositionHome ? mArrayList_PlayersHomeAllInOrder.get(position).getShortName()
                        != null ? mArrayList_PlayersHomeAllInOrder.get(position).getShortName() : null : null;
                string_AwayPlayerName = validPositionAway ? mArrayList_PlayersAwayAllInOrder.get(position).getShortName()
                        != null ? mArrayList_PlayersAwayAllInOrder.get(position).getShortName() : null : null;

                boolean validNameHome = string_HomePlayerName != null;
                boolean validNameAway = string_AwayPlayerName != null;

                String string_HomePlayerNumber = validNumberHome ? String.valueOf(homePlayerNumber) : "";
                String string_AwayPlayerNumber = validNumberAway ? String.valueOf(awayPlayerNumber) : "";

                string_HomePlayerName = validNameHome ? mArrayList_PlayersHomeAllInOrder.get(position).getShortName() : "";
                // For an away goal a home player can only score an own goal, so home names get the
                // own-goal format, including rows that have no name.
                string_HomePlayerName = mIsHomeGoal ? string_HomePlayerName : mPickUpGoalScorerActivity.getString(R.string
                        .format_acronym_own_goal, string_HomePlayerName);

                string_AwayPlayerName = validNameAway ? mArrayList_PlayersAwayAllInOrder.get(position).getShortName() : "";
                // The mirror case: for a home goal, away names get the own-goal format.
                string_AwayPlayerName = mIsHomeGoal ? mPickUpGoalScorerActivity.getString(R.string.format_acronym_own_goal,
                        string_AwayPlayerName) : string_AwayPlayerName;


                viewHolderPickUpGoalScorerRowPlayer.getTextView_HomePlayerName().setTextColor(validNameHome ? ContextCompat.getColor
                        (mPickUpGoalScorerActivity, (R.color.black_text_87)) : ContextCompat.getColor(mPickUpGoalScorerActivity, R.color
                        .black_disable_and_hint_text_38));
                viewHolderPickUpGoalScorerRowPlayer.getTextView_AwayPlayerName().setTextColor(validNameAway ? ContextCompat.getColor
                        (mPickUpGoalScorerActivity, (R.color.black_text_87)) : ContextCompat.getColor(mPickUpGoalScorerActivity, R.color
                        .black_disable_and_hint_text_38));

                viewHolderPickUpGoalScorerRowPlayer.getTextView_HomePlayerNumber().setText(string_HomePlayerNumber);
                viewHolderPickUpGoalScorerRowPlayer.getTextView_AwayPlayerNumber().setText(string_AwayPlayerNumber);

                viewHolderPickUpGoalScorerRowPlayer.getTextView_HomePlayerName().setText(string_HomePlayerName);
                viewHolderPickUpGoalScorerRowPlayer.getTextView_AwayPlayerName().setText(string_AwayPlayerName);


                break;
        }
    }


    /**
     * Work out whether we have starting eleven, subs or other players, and assign the rows in the recyclerView accordingly
     */
    @Override
    public int getItemViewType(int position) {
        // Headers: position 0 is the first category present. The sub header is at maxStarting + 1,
        // e.g. 12 for 11 starters. The unknown header is at maxStarting + maxSub + 1 when only one
        // of starters and subs is present, or maxStarting + maxSub + 2 with both. Every other
        // position is a player row (type 3). -1
        // only arises when the count is 0, so it is never requested.
        int viewType;

        if (position == 0) {
            //First row is the header
            if (mAnyStartingElevenPlayer) {
                viewType = 0;
            } else if (mAnySubPlayer) {
                viewType = 1;
            } else if (mAnyUnknownPlayer) {
                viewType = 2;
            } else {
                viewType = -1;
            }
        }
        /*
         If there is starting eleven and some substitutes, then we insert their headers into the column
          */
        else if (mAnyStartingElevenPlayer && mAnySubPlayer && position == mMaxNumberOfPlayersStarting + 1) {
            viewType = 1;

            /*
            Next we work out if have unknown and exactly one of starting eleven or substitutes
             */
        } else if ((mAnyStartingElevenPlayer != mAnySubPlayer) && mAnyUnknownPlayer && position ==
                mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub + 1) {
            viewType = 2;

            /*
            Finally we work out if we have all three different categories of player, starting eleven, substitutes, and unknown
             */
        } else if (mAnyStartingElevenPlayer && mAnySubPlayer && mAnyUnknownPlayer && position == mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub + 2) {
            viewType = 2;

            /*
            Otherwise we just add in a row with a player name and number in.
             */
        } else {
            viewType = 3;
        }
        return viewType;
    }

    /**
     * @return The total number of rows needed, including headers and players
     */
    @Override
    public int getItemCount() {
        return mNumberOfElements;
    }

    /*
    Add in junk player objects to make sure we have arrays the same size, so when they are displayed in the two separate columns, the rows
    are aligned. This way we should have substitutes next to substitutes, and starting eleven next to starting eleven.
     */
    private void fullFillArrays() {

        // Only ever adds empty PlayerLineUp objects to the shorter list; the longer one is left
        // untouched.
        if (mArrayList_PlayersHomeAllInOrder.size() < mArrayList_PlayersAwayAllInOrder.size()) {
            while (mArrayList_PlayersHomeAllInOrder.size() < mArrayList_PlayersAwayAllInOrder.size()) {
                mArrayList_PlayersHomeAllInOrder.add(new PlayerLineUp());
            }
        } else if (mArrayList_PlayersAwayAllInOrder.size() < mArrayList_PlayersHomeAllInOrder.size()) {
            while (mArrayList_PlayersAwayAllInOrder.size() < mArrayList_PlayersHomeAllInOrder.size()) {
                mArrayList_PlayersAwayAllInOrder.add(new PlayerLineUp());
            }
        }
    }

    /*
    Return the player id of a player, when given their position in the array and on which side they play
     */
    public int getPlayerId(int position, boolean isHomePlayer) {
        // The position is an adapter position. Header and padding rows hold empty PlayerLineUp
        // objects. In the last section, a position past the shorter list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return isHomePlayer ? mArrayList_PlayersHomeAllInOrder.get(position).getDbid() : mArrayList_PlayersAwayAllInOrder.get(position)
                .getDbid();
    }

}
