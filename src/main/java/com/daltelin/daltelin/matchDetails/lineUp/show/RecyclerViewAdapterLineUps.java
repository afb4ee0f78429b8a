/*
 * Builds a two-column lineup list for a RecyclerView, with home players on the left and away
 * players on the right of each row, grouped under a starting eleven header and a substitutes
 * header. prepareData splits both teams' PlayerLineUp lists by squad role and sorts them. It then
 * builds one flat list per team in which every header row has an empty placeholder entry and the
 * shorter team is padded with empty entries, so an adapter position is also an index into both
 * lists. getItemViewType uses the stored category sizes to decide which positions are headers,
 * onBindViewHolder reads player rows straight from the two flat lists, and setData reruns the
 * preparation and refreshes the view.
 */
package com.daltelin.daltelin.matchDetails.lineUp.show;

import android.content.Context;
import android.support.annotation.NonNull;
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
 * Extend RecyclerView.Adapter extend the RecyclerView to display the lineups.
 */
class RecyclerViewAdapterLineUps extends RecyclerView.Adapter {

    /**
     * Activity of the fragment, used to resolve strings and colours while binding.
     */
    private final Context mContext;

    /**
     * Per-team lists split by squad role; each prepareData call clears and refills them, so they
     * only hold the latest data.
     */
    private final ArrayList<PlayerLineUp> mArrayList_PlayersSubsHome = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersSubsAway = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersStartingHome = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersStartingAway = new ArrayList<>();

    //The following two arrays are used to locate the players in the RecyclerView. These
    // will contain all players (starting eleven + subs) exactly in the same position.
    private final ArrayList<PlayerLineUp> mArrayList_PlayersHomeAllInOrder = new ArrayList<>();
    private final ArrayList<PlayerLineUp> mArrayList_PlayersAwayAllInOrder = new ArrayList<>();

    /**
     * True if either team has at least one player in the category; getItemViewType uses these to
     * decide which header rows exist.
     */
    private boolean mAnyStartingElevenPlayer;
    private boolean mAnySubPlayer;
    private final LineUpFragment mLineUpFragment;
    /**
     * Larger of the two teams' sizes for each category, so each section gets enough rows for the
     * longer side. A starting list is kept only at exactly 11 players, so the starting value is
     * either 0 or 11.
     */
    private int mMaxNumberOfPlayersStarting;
    private int mMaxNumberOfPlayersSub;
    /**
     * Row count reported to the RecyclerView: both maxima plus one header row per non-empty
     * category.
     */
    private int mNumberOfElements;


    public RecyclerViewAdapterLineUps(@NonNull LineUpFragment lineUpFragment,
                                      @NonNull ArrayList<PlayerLineUp> homePlayerLineUps,
                                      @NonNull ArrayList<PlayerLineUp> awayPlayerLineUps) {
        // Must be assigned before prepareData runs, because prepareData ends by calling back into
        // the fragment.
        mLineUpFragment = lineUpFragment;
        mContext = mLineUpFragment.getActivity();
        prepareData(homePlayerLineUps, awayPlayerLineUps);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view;

        // Header types 0, 1 and 2 share one layout and differ only in the title set during
        // binding; type 3 is a player row, and any other type returns null.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_up_view_holder_header, parent, false);
                viewHolder = new ViewHolderLineUpRowHeader(view);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.line_up_fragment_player, parent, false);
                viewHolder = new ViewHolderLineUpRowPlayer(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Every bind sets all texts and colours again, because view holders are recycled and would
        // otherwise keep values from the row they showed before.
        switch (viewHolder.getItemViewType()) {
            case 0:
                ViewHolderLineUpRowHeader viewHolderLineUpRowHeader1 = (ViewHolderLineUpRowHeader) viewHolder;
                viewHolderLineUpRowHeader1.getTextView_HeaderTitle().setText(R.string.starting_eleven_short_uppercase);
                break;
            case 1:
                ViewHolderLineUpRowHeader viewHolderLineUpRowHeader = (ViewHolderLineUpRowHeader) viewHolder;
                viewHolderLineUpRowHeader.getTextView_HeaderTitle().setText(R.string.substitutes_short_uppercase);
                break;
            case 2:
                ViewHolderLineUpRowHeader viewHolderLineUpRowHeader2 = (ViewHolderLineUpRowHeader) viewHolder;
                /** If there are no players, put a "Unknown" in the header.
                 */
                viewHolderLineUpRowHeader2.getTextView_HeaderTitle().setText(((mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub) > 0) ? mContext.getString(R.string.other_players_uppercase) : mContext.getString(R.string.unknown));
                break;
            case 3:

                // The adapter position indexes the flat lists directly: index 0 and each section's
                // header index hold placeholder entries, so player rows line up. Example: with 11
                // starters per side and 7 home and 5 away subs, position 5 reads the fifth starter
                // of each team, and position 13 reads the first sub of each.
                ViewHolderLineUpRowPlayer viewHolderLineUpRowPlayer = (ViewHolderLineUpRowPlayer) viewHolder;

                // position + 1 <= size means position is a valid index; a side with no entry at
                // this position shows an empty cell.
                final boolean validPositionHome = position + 1 <= mArrayList_PlayersHomeAllInOrder.size();
                final boolean validPositionAway = position + 1 <= mArrayList_PlayersAwayAllInOrder.size();

                // -1 marks a missing number; only a number above zero is shown, otherwise the
                // number cell is left blank.
                int homePlayerNumber = -1;
                int awayPlayerNumber = -1;
                if (validPositionHome && mArrayList_PlayersHomeAllInOrder.get(position).getNumber() > 0) {
                    homePlayerNumber = mArrayList_PlayersHomeAllInOrder.get(position).getNumber();
                }

                if (validPositionAway && mArrayList_PlayersAwayAllInOrder.get(position).getNumber() > 0) {
                    awayPlayerNumber = mArrayList_PlayersAwayAllInOrder.get(position).getNumber();
                }

                final boolean validNumberHome = homePlayerNumber > 0;
                final boolean validNumberAway = awayPlayerNumber > 0;

                // The name stays null when the entry has no short name; that null drives both the
                // blank text and the greyed colour below.
                String string_HomePlayerName = null;
                String string_AwayPlayerName = null;
                if (validPositionHome && mArrayList_PlayersHomeAllInOrder.get(position).getShortName() != null) {
                    string_HomePlayerName = mArrayList_PlayersHomeAllInOrder.get(position).getShortName();
                }
                if (validPositionAway && mArrayList_PlayersAwayAllInOrder.get(position).getShortName() != null) {
                    string_AwayPlayerName = mArrayList_PlayersAwayAllInOrder.get(position).getShortName();
                }

                final boolean validNameHome = string_HomePlayerName != null;
                final boolean validNameAway = string_AwayPlayerName != null;


                /*
                 * Display the appropriate text with the corresponding values
                 */
                final String string_HomePlayerNumber = validNumberHome ? String.valueOf(homePlayerNumber) : "";
                final String string_AwayPlayerNumber = validNumberAway ? String.valueOf(awayPlayerNumber) : "";

                final String homePlayerName = validNameHome ? mArrayList_PlayersHomeAllInOrder.get(position).getShortName() : "";
                final String awayPlayerName = validNameAway ? mArrayList_PlayersAwayAllInOrder.get(position).getShortName() : "";

                /*
                 * Rows without a player entry are partially greyed out.
                 */
                viewHolderLineUpRowPlayer.getTextView_HomePlayerName().setTextColor(validNameHome ? ContextCompat.getColor(mContext, R.color.black_text_87) : ContextCompat.getColor(mContext, R.color.black_disable_and_hint_text_38));
                viewHolderLineUpRowPlayer.getTextView_AwayPlayerName().setTextColor(validNameAway ? ContextCompat.getColor(mContext, R.color.black_text_87) : ContextCompat.getColor(mContext, R.color.black_disable_and_hint_text_38));


                /*
                 * Set the text.
                 */
                viewHolderLineUpRowPlayer.getTextView_HomePlayerNumber().setText(string_HomePlayerNumber);
                viewHolderLineUpRowPlayer.getTextView_AwayPlayerNumber().setText(string_AwayPlayerNumber);
                viewHolderLineUpRowPlayer.getTextView_HomePlayerName().setText(homePlayerName);
                viewHolderLineUpRowPlayer.getTextView_AwayPlayerName().setText(awayPlayerName);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With S starting rows and B sub rows, position 0 is the starting header, 1 to S are
        // starters, S + 1 is the substitutes header, and S + 2 to S + B + 1 are subs. Example: S =
        // 11 and B = 7 put headers at 0 and 12, with 20 rows in total.
        int viewType = -1;
        if (position == 0) {
            if (mAnyStartingElevenPlayer) {
                //Header <Starting Eleven>
                viewType = 0;
            } else if (mAnySubPlayer) {
                //Header <Substitutes>
                viewType = 1;
            }
        } else if (mAnyStartingElevenPlayer && mAnySubPlayer && position == mMaxNumberOfPlayersStarting + 1) {
            //Header <Substitutes>
            viewType = 1;
        } else  if (mAnyStartingElevenPlayer && !mAnySubPlayer && position == mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub + 1) {
            //Header <Other>. In the case there are no substitutes, this header is one position
            // after the last player in the starting eleven.
            viewType = 2;
        } else  if (mAnyStartingElevenPlayer && mAnySubPlayer && position == mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub + 2) {
            //Header <Other>
            viewType = 2;
        } else {
            viewType = 3;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // Computed in prepareData; zero when neither team has a usable lineup.
        return mNumberOfElements;
    }

    /**
     * Replaces both lineups; notifyDataSetChanged makes the RecyclerView fetch the count and view
     * types again and rebind every visible row.
     */
    public void setData(ArrayList<PlayerLineUp> homePlayerLineUps, ArrayList<PlayerLineUp> awayPlayerLineUps) {
        prepareData(homePlayerLineUps, awayPlayerLineUps);
        notifyDataSetChanged();
    }

    private void prepareData(@NonNull ArrayList<PlayerLineUp> homePlayerLineUps,
                             @NonNull ArrayList<PlayerLineUp> awayPlayerLineUps) {
        // All six lists are emptied first so repeated calls do not accumulate players from earlier
        // data.
        mArrayList_PlayersStartingHome.clear();
        mArrayList_PlayersSubsHome.clear();
        mArrayList_PlayersStartingAway.clear();
        mArrayList_PlayersSubsAway.clear();
        mArrayList_PlayersHomeAllInOrder.clear();
        mArrayList_PlayersAwayAllInOrder.clear();

        // Players whose squad role is neither "starting" nor "sub" are dropped.
        for (PlayerLineUp playerLineUp : homePlayerLineUps) {
            if (playerLineUp.getSquadRole().equals("starting")) {
                mArrayList_PlayersStartingHome.add(playerLineUp);
            } else if (playerLineUp.getSquadRole().equals("sub")) {
                mArrayList_PlayersSubsHome.add(playerLineUp);
            }
        }

        for (PlayerLineUp playerLineUp : awayPlayerLineUps) {
            if (playerLineUp.getSquadRole().equals("starting")) {
                mArrayList_PlayersStartingAway.add(playerLineUp);
            } else if (playerLineUp.getSquadRole().equals("sub")) {
                mArrayList_PlayersSubsAway.add(playerLineUp);
            }
        }

        // A team whose starting list does not hold exactly 11 players loses both its starters and
        // its subs, so that side's column shows only blank rows. Example: 10 away starters clear
        // both away lists, and after padding the away column has 12 empty entries in the starting
        // section.
        if (mArrayList_PlayersStartingHome.size() != 11) {
            mArrayList_PlayersStartingHome.clear();
            mArrayList_PlayersSubsHome.clear();
        }

        if (mArrayList_PlayersStartingAway.size() != 11) {
            mArrayList_PlayersStartingAway.clear();
            mArrayList_PlayersSubsAway.clear();
        }


        // Each list is sorted with Player.Comparators.POSITION, which sets the top-to-bottom order
        // of the rows within a section.
        Collections.sort(mArrayList_PlayersStartingHome, Player.Comparators.POSITION);
        Collections.sort(mArrayList_PlayersSubsHome, Player.Comparators.POSITION);
        Collections.sort(mArrayList_PlayersStartingAway, Player.Comparators.POSITION);
        Collections.sort(mArrayList_PlayersSubsAway, Player.Comparators.POSITION);

        /**
         * Find number of players in each category.
         */
        mMaxNumberOfPlayersStarting = Math.max(mArrayList_PlayersStartingHome.size(), mArrayList_PlayersStartingAway.size());
        mMaxNumberOfPlayersSub = Math.max(mArrayList_PlayersSubsHome.size(), mArrayList_PlayersSubsAway.size());

        //Find if there are any players in any category
        mAnyStartingElevenPlayer = (mArrayList_PlayersStartingHome.size() > 0) | (mArrayList_PlayersStartingAway.size() > 0);
        mAnySubPlayer = (mArrayList_PlayersSubsHome.size() > 0) | (mArrayList_PlayersSubsAway.size() > 0);

        //Total number of elements contained in the recyclerView.
        mNumberOfElements = mMaxNumberOfPlayersStarting + mMaxNumberOfPlayersSub;

        //If any of the categories have players, add one for the header.
        if (mAnyStartingElevenPlayer) {
            mNumberOfElements++;
        }

        if (mAnySubPlayer) {
            mNumberOfElements++;
        }

        //To have the players in substitutes and starting eleven in the same rows, the first step is to add the players.
        if (mMaxNumberOfPlayersStarting > 0) {

            /**
             * First, add an empty entry for the header row, followed by the starting eleven.
             */
            mArrayList_PlayersHomeAllInOrder.add(new PlayerLineUp());
            mArrayList_PlayersAwayAllInOrder.add(new PlayerLineUp());
            mArrayList_PlayersHomeAllInOrder.addAll(mArrayList_PlayersStartingHome);
            mArrayList_PlayersAwayAllInOrder.addAll(mArrayList_PlayersStartingAway);

            /**
             * The second step is to balance the length of the Away and Home array lists.
             */
            fullFillArrays();
        }

        if (mMaxNumberOfPlayersSub > 0) {

            /**
             * Add subs after the starting eleven, preceded by an empty entry for the header row.
             */
            mArrayList_PlayersHomeAllInOrder.add(new PlayerLineUp());
            mArrayList_PlayersAwayAllInOrder.add(new PlayerLineUp());
            mArrayList_PlayersHomeAllInOrder.addAll(mArrayList_PlayersSubsHome);
            mArrayList_PlayersAwayAllInOrder.addAll(mArrayList_PlayersSubsAway);

            /**
             * The second step is to balance the length of the Away and Home array lists.
             */
            fullFillArrays();
        }


        // The fragment receives the section sizes after every rebuild, for its scroll listener.
        mLineUpFragment.setRecyclerViewOnScrollListener(mMaxNumberOfPlayersStarting, mMaxNumberOfPlayersSub);
    }

    /**
     * Appends empty PlayerLineUp entries to the shorter of the two flat lists until both are the
     * same length; does nothing when they are already equal.
     */
    private void fullFillArrays() {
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
}
