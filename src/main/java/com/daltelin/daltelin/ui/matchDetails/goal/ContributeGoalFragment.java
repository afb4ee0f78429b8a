/*
 * Shows a team's line-up in a RecyclerView and lets the user pick a goal scorer and an assister
 * from it. newInstance packs the line-up, the preselected player IDs and two flags into the
 * arguments. onCreateView reads them back, marks the preselected players and builds the adapter.
 * Each tap on a row then changes the players' selection flags according to the role the host
 * activity reports, and sends the resulting scorer and assister IDs to that activity. onAttach has
 * to run before onCreateView, because the host activity it stores is both the listener and the
 * source of the role.
 */
package com.daltelin.daltelin.ui.matchDetails.goal;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.eventBus.PlayerNotInTheList;
import com.daltelin.daltelin.model.ui.matchDetails.contributing.ContributeGoalListElement;
import com.daltelin.daltelin.model.ui.matchDetails.contributing.ContributeGoalPlayer;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;

import java.util.ArrayList;

/**
 * The fragment with RecyclerView showing list of the players to choose from
 */

public class ContributeGoalFragment extends Fragment implements CommentsView, ContributeGoalItemTouchListener.OnItemClickListener {

    @BindView(R.id.contribute_goal_player_rv)
    RecyclerView mRecyclerView;

    /**
     * Pixel sizes filled in when the view is bound. setupRecyclerView adds them together for the
     * list's bottom padding.
     */
    @BindDimen(R.dimen.contribute_goal_buttons_height)
    int mButtonsHeight;
    @BindDimen(R.dimen.list_vertical_padding)
    int mRVVerticalPadding;

    private Unbinder unbinder;
    /**
     * newInstance writes these keys, and readArguments and setupRecyclerView read them back, so
     * both sides must use the same strings.
     */
    private static final String ARGUMENT_SCORING_PLAYER_ID = "scoringPlayerId";
    private static final String ARGUMENT_ASSISTING_PLAYER_ID = "assistingPlayerId";
    private static final String ARGUMENT_TEAM_LINE_UP = "teamLineUp";
    private static final String ARGUMENT_IS_OWN_GOAL = "isOwnGoal";
    private static final String ARGUMENT_SET_EXTRA_BOTTOM_PADDING = "setExtraBottomPadding";

    private ContributeGoalAdapter adapter;
    /**
     * This is the same list the adapter renders. Changing selection flags on its elements shows up
     * in the rows once the adapter is notified.
     */
    private ArrayList<ContributeGoalListElement> lineUp;

    /**
     * Position in lineUp of the current scorer, or -1 for none; assisterIndex works the same way.
     * These are list positions, not player IDs.
     */
    private int scorerIndex = -1;
    private int assisterIndex = -1;
    private boolean ownGoal;

    /**
     * Set to the host activity in setupViews. It receives the scorer and assister IDs after every
     * change a tap makes.
     */
    private ContributeGoalCallback listener;
    private ContributeGoalActivity activity;


    public ContributeGoalFragment() {
        // Required empty public constructor
    }

    /**
     * A player ID that matches no one in the line-up, such as -1, simply leaves that role
     * unselected.
     */
    public static ContributeGoalFragment newInstance(ArrayList<ContributeGoalListElement> teamLineUp, int scoringPlayerId,
                                                     int assistingPlayerId, boolean isOwnGoal, boolean setExtraBottomPadding) {

        ContributeGoalFragment fragment = new ContributeGoalFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_IS_OWN_GOAL, isOwnGoal);
        args.putInt(ARGUMENT_SCORING_PLAYER_ID, scoringPlayerId);
        args.putParcelableArrayList(ARGUMENT_TEAM_LINE_UP, teamLineUp);
        args.putInt(ARGUMENT_ASSISTING_PLAYER_ID, assistingPlayerId);
        args.putBoolean(ARGUMENT_SET_EXTRA_BOTTOM_PADDING, setExtraBottomPadding);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a ContributeGoalActivity fails here with a ClassCastException.
        activity = (ContributeGoalActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contribute_goal_player_list_fragment, container, false);

        setupViews(view);

        return view;
    }


    private void setupViews(View itemView) {
        unbinder = ButterKnife.bind(this, itemView);

        // Depends on onAttach having already stored the activity.
        listener = activity;
        readArguments();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // If the line-up key is missing or the list is null, the host activity is closed instead
        // of showing an empty list.
        if (bundle.containsKey(ARGUMENT_TEAM_LINE_UP)) {
            this.lineUp = bundle.getParcelableArrayList(ARGUMENT_TEAM_LINE_UP);

            // A missing ID defaults to -1. findPlayerIndex turns that into -1, and selectScorer
            // and selectAssister ignore -1.
            int scorerPlayerId = bundle.getInt(ARGUMENT_SCORING_PLAYER_ID, -1);
            int preselectedScorer = findPlayerIndex(scorerPlayerId);
            int assistingPlayerId = bundle.getInt(ARGUMENT_ASSISTING_PLAYER_ID, -1);
            int preselectedAssister = findPlayerIndex(assistingPlayerId);

            selectScorer(preselectedScorer);
            selectAssister(preselectedAssister);

            // Has to be read before setupRecyclerView, because the adapter receives ownGoal in its
            // constructor.
            ownGoal = bundle.getBoolean(ARGUMENT_IS_OWN_GOAL);

            if (lineUp != null) {
                setupRecyclerView(lineUp);
            } else {
                getActivity().finish();
            }

        } else {
            getActivity().finish();
        }
    }

    /**
     * Linear search that returns the position of the first ContributeGoalPlayer with this ID.
     * Other element types are skipped. Returns -1 when nothing matches or the list is null.
     */
    private int findPlayerIndex(int id) {
        if (lineUp != null) {
            int listSize = lineUp.size();
            for (int i = 0; i < listSize; i++) {
                ContributeGoalListElement player = lineUp.get(i);
                if (player instanceof ContributeGoalPlayer) {
                    if (((ContributeGoalPlayer) player).getId() == id) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private void selectScorer(int preselectedScorer) {
        // The bounds and type checks let a -1 or non-player position fall through, so scorerIndex
        // stays -1.
        if (lineUp != null && preselectedScorer >= 0 && preselectedScorer < lineUp.size() && lineUp.get(preselectedScorer) instanceof ContributeGoalPlayer) {
            ((ContributeGoalPlayer) lineUp.get(preselectedScorer)).setSelectedAsScorer(true);
            scorerIndex = preselectedScorer;
        }
    }

    private void selectAssister(int preselectedAssister) {
        if (lineUp != null && preselectedAssister >= 0 && preselectedAssister < lineUp.size() &&  lineUp.get(preselectedAssister) instanceof ContributeGoalPlayer) {
            ((ContributeGoalPlayer) lineUp.get(preselectedAssister)).setSelectedAsAssister(true);
            assisterIndex = preselectedAssister;
        }
    }

    private void setupRecyclerView(ArrayList<ContributeGoalListElement> playersList) {
        mRecyclerView.setHasFixedSize(true);
        adapter = new ContributeGoalAdapter(playersList, ownGoal);
        mRecyclerView.setAdapter(adapter);
        // Taps on rows arrive in onItemClick with their adapter position.
        ContributeGoalItemTouchListener itemTouchListener = new ContributeGoalItemTouchListener(getActivity(), this);
        mRecyclerView.addOnItemTouchListener(itemTouchListener);

        // Example: a 16 px list padding plus 48 px buttons gives 64 px of bottom padding. Left,
        // top and right padding are set to 0.
        if (getArguments().getBoolean(ARGUMENT_SET_EXTRA_BOTTOM_PADDING)) {
            mRecyclerView.setPadding(0, 0, 0, mRVVerticalPadding + mButtonsHeight);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (lineUp.get(position) instanceof ContributeGoalPlayer) {
            // Whichever role the activity currently has selected decides which of the two branches
            // below handles the tap.
            int selectionMode = getSelectionMode();
            // 0 selects the scorer, 1 selects the assister
            if (selectionMode == 0) {
                if (this.scorerIndex == position) {
                    //The player was already the scorer so the view should be deselected
                    ((ContributeGoalPlayer) lineUp.get(this.scorerIndex)).setSelectedAsScorer(false);
                    this.scorerIndex = -1;
                    adapter.notifyPlayerChanged(lineUp, position);
                } else {
                    if (this.scorerIndex != -1) {
                        ((ContributeGoalPlayer) lineUp.get(this.scorerIndex)).setSelectedAsScorer(false);
                    }
                    // A player cannot hold both roles, so making the assister the scorer drops the
                    // assist. Example: scorer at 2, assister at 5, tap 5 leaves scorer 5 and no
                    // assister.
                    if (assisterIndex == position) {
                        ((ContributeGoalPlayer) lineUp.get(assisterIndex)).setSelectedAsAssister(false);
                        assisterIndex = -1;
                    }
                    ((ContributeGoalPlayer) lineUp.get(position)).setSelectedAsScorer(true);
                    // The old scorer position may be -1. It is passed before scorerIndex is
                    // overwritten so that both rows get refreshed.
                    adapter.notifyPlayersChanged(lineUp, this.scorerIndex, position);
                    this.scorerIndex = position;
                }
                // At this point scorerIndex is either -1 or equal to position, so the ID read at
                // position is the scorer's.
                listener.onPlayersSelected(this,
                        this.scorerIndex != -1 ? ((ContributeGoalPlayer) lineUp.get(position)).getId() : -1,
                        this.assisterIndex != -1 ? ((ContributeGoalPlayer) lineUp.get(this.assisterIndex)).getId() : -1);
            } else if (selectionMode == 1) {
                // In own-goal mode, taps in role 1 change nothing and send no callback.
                if (!ownGoal) {
                    //When it's the own goal there's no assister
                    if (this.assisterIndex == position) {
                        //The player was already the assister so the view should be deselected
                        ((ContributeGoalPlayer) lineUp.get(position)).setSelectedAsAssister(false);
                        adapter.notifyPlayerChanged(lineUp, position);
                        assisterIndex = -1;
                    } else {
                        if (this.assisterIndex != -1) {
                            ((ContributeGoalPlayer) lineUp.get(assisterIndex)).setSelectedAsAssister(false);
                        }
                        // Mirrors the scorer branch: a player who becomes assister loses the
                        // scorer role.
                        if (this.scorerIndex == position) {
                            ((ContributeGoalPlayer) lineUp.get(this.scorerIndex)).setSelectedAsScorer(false);
                            this.scorerIndex = -1;
                        }
                        ((ContributeGoalPlayer) lineUp.get(position)).setSelectedAsAssister(true);
                        adapter.notifyPlayersChanged(lineUp, this.assisterIndex, position);
                        this.assisterIndex = position;
                    }
                    listener.onPlayersSelected(this, this.scorerIndex != -1 ? ((ContributeGoalPlayer) lineUp.get(this.scorerIndex)).getId() : -1,
                            this.assisterIndex != -1 ? ((ContributeGoalPlayer) lineUp.get(position)).getId() : -1);
                }
            }

        } else if (lineUp.get(position) instanceof PlayerNotInTheList) {
            // Tapping the not-in-the-list entry closes the screen.
            getActivity().finish();
        }
    }

    /**
     * Returns -1 when there is no activity. That value matches neither role, so onItemClick
     * ignores the tap.
     */
    private int getSelectionMode() {
        if (activity != null) {
            return activity.getSelectedRole();
        } else {
            return -1;
        }
    }


    /**
     * Clears both roles without calling the listener.
     */
    public void clearSelection() {
        if (this.scorerIndex != -1) {
            ((ContributeGoalPlayer) lineUp.get(scorerIndex)).setSelectedAsScorer(false);
        }
        if (this.assisterIndex != -1) {
            ((ContributeGoalPlayer) lineUp.get(assisterIndex)).setSelectedAsAssister(false);
        }
        // Called before the indices are reset so the adapter still gets the old positions, either
        // of which may be -1.
        adapter.notifyPlayersChanged(lineUp, scorerIndex, assisterIndex);
        this.scorerIndex = -1;
        this.assisterIndex = -1;
    }

    @Override
    public void scrollToTop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view. A second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
