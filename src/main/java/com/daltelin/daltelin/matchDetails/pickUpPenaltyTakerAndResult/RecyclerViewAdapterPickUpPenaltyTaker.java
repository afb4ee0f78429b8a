/*
 * Shows a team's lined-up players as a sectioned list for choosing a penalty taker. Players are
 * split by squad role into starting, substitute and other groups, and each group is sorted and
 * given a header row. prepareData builds one flat list where each header takes a placeholder
 * entry, so an adapter position indexes that list directly and getPlayerId can read from it.
 * getItemViewType works out where each header falls from the group counts and flags that
 * prepareData sets, and onBindViewHolder fills in either a header title or a player's number and
 * short name. The starting and substitute counts are passed to the activity each time the data is
 * prepared, from the constructor or from setData.
 */
package com.daltelin.daltelin.matchDetails.pickUpPenaltyTakerAndResult;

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

class RecyclerViewAdapterPickUpPenaltyTaker extends RecyclerView.Adapter {

    //RecyclerView.
    private int mNumberOfElements;

    //Players.
    private int mMaxNumberOfPlayersStarting;
    /**
     * Group sizes set by prepareData; getItemViewType adds them to find the positions of the
     * substitutes and others headers.
     */
    private int mMaxNumberOfPlayersSub;
    private final ArrayList<PlayerLineUp> mArrayList_PlayersStarting;
    private final ArrayList<PlayerLineUp> mArrayList_PlayersSubs;
    private final ArrayList<PlayerLineUp> mArrayList_PlayersUnknown;
    /**
     * Always as long as getItemCount, with a new, empty PlayerLineUp at every header position so
     * that list indices match adapter positions.
     */
    private final ArrayList<PlayerLineUp> mArrayList_AllPlayersInOrder;

    //Flags.
    private boolean mAnyStartingElevenPlayer;
    /**
     * Each flag is true only when its group has at least one player, which decides whether that
     * group's header row exists.
     */
    private boolean mAnySubPlayer;
    private boolean mAnyUnknownPlayer;

    //Activity.
    private final PickUpPenaltyTakerActivity mPickUpPenaltyTakerActivity;

    //Constructors.
    public RecyclerViewAdapterPickUpPenaltyTaker(PickUpPenaltyTakerActivity pickUpPenaltyTakerActivity, ArrayList<PlayerLineUp> homePlayerLineUps) {
        mArrayList_PlayersStarting = new ArrayList<>();
        mArrayList_PlayersSubs = new ArrayList<>();
        mArrayList_PlayersUnknown = new ArrayList<>();
        mArrayList_AllPlayersInOrder = new ArrayList<>();

        // The activity must be stored before prepareData runs, because prepareData calls back into
        // it to set up the scroll listener.
        mPickUpPenaltyTakerActivity = pickUpPenaltyTakerActivity;

        //Prepare data.
        prepareData(homePlayerLineUps);
    }

    //RecyclerView.Adapter methods.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View itemView;
        // Types 0 to 2 are all headers sharing one layout; which title they show is decided in
        // onBindViewHolder.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pick_up_penalty_taker_view_holder_header, parent, false);
                viewHolder = new ViewHolderPickUpPenaltyTakerRowHeader(itemView);
                break;

            case 3:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pick_up_penalty_taker_view_holder_player, parent, false);
                viewHolder = new ViewHolderPickUpPenaltyTakerRowPlayer(itemView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case 0:
                ViewHolderPickUpPenaltyTakerRowHeader viewHolderPickUpPlayerRowHeader_0 = (ViewHolderPickUpPenaltyTakerRowHeader) viewHolder;
                viewHolderPickUpPlayerRowHeader_0.getTextView_HeaderTitle().setText(R.string.starting_eleven_long_uppercase);
                break;

            case 1:
                ViewHolderPickUpPenaltyTakerRowHeader viewHolderPickUpPlayerRowHeader_1 = (ViewHolderPickUpPenaltyTakerRowHeader) viewHolder;
                viewHolderPickUpPlayerRowHeader_1.getTextView_HeaderTitle().setText(R.string.substitutes_short_uppercase);
                break;

            case 2:
                ViewHolderPickUpPenaltyTakerRowHeader viewHolderPickUpPlayerRowHeader_2 = (ViewHolderPickUpPenaltyTakerRowHeader) viewHolder;
                // When only other players exist, neither starting nor substitute players were
                // lined up, so this header reads as no line-ups instead of other players.
                viewHolderPickUpPlayerRowHeader_2.getTextView_HeaderTitle().setText((mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub > 0) ?
                        mPickUpPenaltyTakerActivity.getString(R.string.other_players_uppercase) :
                        mPickUpPenaltyTakerActivity.getString(R.string.no_line_ups_uppercase));

                break;

            case 3:
                String string_playerNumber;
                String string_playerName;

                ViewHolderPickUpPenaltyTakerRowPlayer viewHolderPickUpPlayerRowPlayer = (ViewHolderPickUpPenaltyTakerRowPlayer) viewHolder;

                //Get player values.
                boolean validPosition = position + 1 <= mArrayList_AllPlayersInOrder.size() ? true : false;

                // A number of zero or below counts as missing and is shown as an empty string.
                int homePlayerNumber = validPosition && mArrayList_AllPlayersInOrder.get(position).getNumber() > 0 ? mArrayList_AllPlayersInOrder.get(position).getNumber() : -1;
                boolean validNumberHome = homePlayerNumber > 0 ? true : false;

                String homePlayerName = validPosition && mArrayList_AllPlayersInOrder.get(position).getShortName() != null ? mArrayList_AllPlayersInOrder.get(position).getShortName() : null;
                boolean validName = homePlayerName != null ? true : false;

                //Set player values.
                string_playerNumber = validNumberHome ? String.valueOf(homePlayerNumber) : "";
                // A missing name leaves the name text empty and switches its colour to the
                // disabled shade instead of the normal text colour.
                string_playerName = validName ? mArrayList_AllPlayersInOrder.get(position).getShortName() : "";

                //Set player enables.
                viewHolderPickUpPlayerRowPlayer.getTextView_HomePlayerName().
                        setTextColor(validName ? ContextCompat.getColor(mPickUpPenaltyTakerActivity, R.color.black_text_87)
                        : ContextCompat.getColor(mPickUpPenaltyTakerActivity, R.color.black_disable_and_hint_text_38));

                //Settings text.
                viewHolderPickUpPlayerRowPlayer.getTextView_HomePlayerNumber().setText(string_playerNumber);
                viewHolderPickUpPlayerRowPlayer.getTextView_HomePlayerName().setText(string_playerName);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        //Handle header and player viewHolders.
        if (position == 0) {
            // Position 0 is always the header of the first non-empty group; -1 can only come up
            // with no players, when getItemCount is 0 and RecyclerView asks for no position.
            if (mAnyStartingElevenPlayer) {
                viewType = 0;//starting title header
            } else if (mAnySubPlayer) {
                viewType = 1;//sub title header
            } else if (mAnyUnknownPlayer) {
                viewType = 2;//other players title header
            } else {
                viewType = -1;
            }

        } else if (mAnyStartingElevenPlayer && mAnySubPlayer && position == mMaxNumberOfPlayersStarting + 1) {
            // Example with 11 starting, 5 subs and 3 others: 0 is the starting header, 1 to 11
            // starting, 12 the subs header, 13 to 17 subs, 18 the others header (11 + 5 + 2), 19
            // to 21 others, 22 items in all.
            viewType = 1;//sub title header

        } else if (mAnyStartingElevenPlayer != mAnySubPlayer && mAnyUnknownPlayer && position == mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub + 1) {
            // With only one of starting or subs, the others header follows that group directly,
            // because the other count is 0 here.
            viewType = 2;//other players title header

        } else if (mAnyStartingElevenPlayer && mAnySubPlayer && mAnyUnknownPlayer && position == mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub + 2) {
            viewType = 2;//other players title header

        } else {
            // Any position not matched as a header above is a player row.
            viewType = 3;
        }
        return viewType;
    }

    /**
     * Rebuilds every group from the new list and refreshes the whole list, since no finer-grained
     * change is reported.
     */
    public void setData(ArrayList<PlayerLineUp> homePlayerLineUps) {
        //Prepare data.
        prepareData(homePlayerLineUps);

        //Notify data set.
        notifyDataSetChanged();
    }

    //Custom methods.
    private void prepareData(ArrayList<PlayerLineUp> playerLineUps) {

        //Reset trackers.
        mArrayList_PlayersStarting.clear();
        // Clearing first lets prepareData run again from setData without stacking up the previous
        // players.
        mArrayList_PlayersSubs.clear();
        mArrayList_PlayersUnknown.clear();
        mArrayList_AllPlayersInOrder.clear();

        //Separate all the player into the starting eleven, subs, or unknown.
        for (PlayerLineUp playerLineUp : playerLineUps) {
            // The null role is checked first because calling equals on it would throw; only the
            // exact strings "starting" and "sub" match, case included, and every other role goes
            // to the others group.
            if (playerLineUp.getSquadRole() == null) {
                mArrayList_PlayersUnknown.add(playerLineUp);
            } else if (playerLineUp.getSquadRole().equals("starting")) {
                mArrayList_PlayersStarting.add(playerLineUp);
            } else if (playerLineUp.getSquadRole().equals("sub")) {
                mArrayList_PlayersSubs.add(playerLineUp);
            } else {
                mArrayList_PlayersUnknown.add(playerLineUp);
            }
        }

        //Sort players by position for sublists.
        Collections.sort(mArrayList_PlayersStarting, Player.Comparators.POSITION_INVERSE);
        // Each group is sorted on its own before being joined, so the comparator orders players
        // only within their section.
        Collections.sort(mArrayList_PlayersSubs, Player.Comparators.POSITION_INVERSE);
        Collections.sort(mArrayList_PlayersUnknown, Player.Comparators.POSITION_INVERSE);

        //Set count numbers.
        mMaxNumberOfPlayersStarting = mArrayList_PlayersStarting.size();
        mMaxNumberOfPlayersSub = mArrayList_PlayersSubs.size();
        int maxNumberOfPlayersUnknown = mArrayList_PlayersUnknown.size();

        //Set flags.
        mAnyStartingElevenPlayer = mArrayList_PlayersStarting.size() > 0 ? true : false;
        mAnySubPlayer = mArrayList_PlayersSubs.size() > 0 ? true : false;
        mAnyUnknownPlayer = mArrayList_PlayersUnknown.size() > 0 ? true : false;

        //Set number of elements.
        mNumberOfElements = mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub + maxNumberOfPlayersUnknown;
        // Each non-empty group adds one header row, so 11 starting, 5 subs and no others give 16 +
        // 2 = 18 items.
        if (mAnyStartingElevenPlayer) mNumberOfElements++;
        if (mAnySubPlayer) mNumberOfElements++;
        if (mAnyUnknownPlayer) mNumberOfElements++;

        //Build the ordered list, with a dummy item in place of each header.
        if (mMaxNumberOfPlayersStarting > 0) {
            // The placeholder is never bound as a player, because getItemViewType returns a header
            // type at its position.
            mArrayList_AllPlayersInOrder.add(new PlayerLineUp()); //Dummy item for starting eleven
            mArrayList_AllPlayersInOrder.addAll(mArrayList_PlayersStarting);
        }

        if (mMaxNumberOfPlayersSub > 0) {
            mArrayList_AllPlayersInOrder.add(new PlayerLineUp()); //Dummy item for subs
            mArrayList_AllPlayersInOrder.addAll(mArrayList_PlayersSubs);
        }

        if (maxNumberOfPlayersUnknown > 0) {
            mArrayList_AllPlayersInOrder.add(new PlayerLineUp()); //Dummy item for unplaced
            mArrayList_AllPlayersInOrder.addAll(mArrayList_PlayersUnknown);
        }

        //Create RecyclerView onScrollListener.
        mPickUpPenaltyTakerActivity.setRecyclerViewOnScrollListener(mMaxNumberOfPlayersStarting, mMaxNumberOfPlayersSub);
    }

    @Override
    public int getItemCount() {
        return mNumberOfElements;
    }

    //Setters and getters.
    public int getPlayerId(int position) {
        // Header positions return the placeholder's dbid, so only a player row position gives a
        // lined-up player's id; a position past the end throws IndexOutOfBoundsException.
        return mArrayList_AllPlayersInOrder.get(position).getDbid();
    }

}
