/*
 * Shows one competition card in the match-day list. bind pushes the competition into the layout,
 * sets its flag, restores its expanded state and gives its matches to an inner list. The actions
 * object set on the layout opens an overflow popup. Its item clicks come back to onMenuItemClick
 * and are passed to the host fragment through CompetitionCallbacks, using the competition id saved
 * by bind. Toggling flips the expanded field, stores it per competition and reports it to the same
 * host. bind must run before any menu or toggle action, because those read the fields it sets.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.firebase.outerRV;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindInt;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchDayCompetitionItemBinding;
import com.daltelin.daltelin.utils.helpers.ErrorMessages;
import com.daltelin.daltelin.utils.preferences.CardViewStateStore;
import com.daltelin.daltelin.model.ui.matchList.outerRV.MatchDayCompetitionWithMatchesUIM;
import com.daltelin.daltelin.ui.matchList.matchDay.firebase.MatchDayFragment;
import com.daltelin.daltelin.ui.matchList.matchDay.firebase.innerRV.MatchDayMatchAdapter;
import com.daltelin.daltelin.ui.matchList.matchDay.firebase.innerRV.MatchDayMatchVH;

public class MatchDayCompetitionVH extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {

    //DataBinding
    private final MatchDayCompetitionItemBinding binding;

    //Callbacks
    private final MatchDayMatchVH.MatchClickListener matchClickListener;
    private final CompetitionCallbacks callbacks;

    //Adapter
    private MatchDayMatchAdapter matchAdapter;

    //Butterknife
    @BindInt(android.R.integer.config_shortAnimTime) int mMediumDuration;

    //General
    private int competitionId;
    private boolean expanded;
    private boolean hasLeagueTable;


    /**
     * The host fragment serves as both the match click listener and the competition callbacks, so
     * it must implement both interfaces.
     */
    MatchDayCompetitionVH(MatchDayCompetitionItemBinding binding, MatchDayFragment hostFragment) {
        super(binding.getRoot());
        ButterKnife.bind(this, itemView);

        this.binding = binding;
        this.matchClickListener = hostFragment;
        this.callbacks = hostFragment;

        // Fixed size is off because the inner list's content changes with the matches bound and
        // with each collapse or expand.
        binding.matchesRecyclerView.setHasFixedSize(false);

        binding.setActions(new CompetitionOverflowActions());
    }

    /**
     * Bind a custom view model to an inflated view.
     *
     * @param matchDayCompetitionWithMatchesUIM the model to bind to the view
     */
    public void bind(MatchDayCompetitionWithMatchesUIM matchDayCompetitionWithMatchesUIM) {
        // Kept for the overflow menu actions and the expand toggle, which run later and see only this
        // field.
        this.competitionId = matchDayCompetitionWithMatchesUIM.getCompetition().id();

        //12 is the data binding id of the layout's competition variable
        binding.setVariable(12, matchDayCompetitionWithMatchesUIM.getCompetition());
        binding.executePendingBindings();

        //Set the competition flag
        ErrorMessages.setFlag(binding.competitionFlag, matchDayCompetitionWithMatchesUIM.getCompetition().flagName());

        //Handle expanded/collapsed state by either showing or hiding the inner recyclerView
        this.expanded = CardViewStateStore.isExpanded(matchDayCompetitionWithMatchesUIM.getCompetition().id());
        // Visibility is set from the stored state on every bind, because a recycled holder may
        // still show the previous competition's state.
        binding.matchesRecyclerView.setVisibility(expanded ? View.VISIBLE : View.GONE);

        //Recyclerview setup
        if (matchAdapter == null) {
            // The inner adapter is created once per holder and then reused. Later binds only swap
            // its match list, so a recycled card keeps its adapter.
            matchAdapter = new MatchDayMatchAdapter(matchClickListener, matchDayCompetitionWithMatchesUIM.getMatches());
            binding.matchesRecyclerView.setAdapter(matchAdapter);
        } else {
            matchAdapter.setMatches(matchDayCompetitionWithMatchesUIM.getMatches());
        }

        // Read when the overflow menu is built, to decide whether the league table item is shown.
        this.hasLeagueTable = matchDayCompetitionWithMatchesUIM.getCompetition().roundHasLeagueTable();
    }

    //<editor-fold desc="On Menu Item Click">

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each known item returns true, including hide competition, which does nothing here. Any
        // other id returns false.
        switch (item.getItemId()) {
            case R.id.menu_match_day_cardview_overflow_go_to_competition:
                callbacks.onGoToCompetition(competitionId);
                return true;
            case R.id.menu_match_day_cardview_overflow_go_to_league_table:
                callbacks.onGoToLeagueTable(competitionId);
                return true;
            case R.id.menu_match_day_cardview_overflow_hide_competition:
                //Consumed without further action
                return true;

        }
        return false;
    }

    //</editor-fold>

    //<editor-fold desc="Competition Overflow Actions">

    public class CompetitionOverflowActions {
        public void showOverflowMenu(View buttonView) {
            // The popup anchors to the overflow button, not to the clicked view passed in.
            PopupMenu popup = new PopupMenu(itemView.getContext(), binding.overflowButton);

            MenuInflater inflater = popup.getMenuInflater();

            popup.setOnMenuItemClickListener(MatchDayCompetitionVH.this);
            inflater.inflate(R.menu.match_day_competition_overflow, popup.getMenu());

            // When the current round has no league table, its item is hidden. onMenuItemClick then
            // only receives it if hasLeagueTable was true when the menu was shown.
            popup.getMenu().findItem(R.id.menu_match_day_cardview_overflow_go_to_league_table).setVisible(hasLeagueTable);

            popup.show();
        }

        public void toggleExpanded(View buttonView) {
            //Handle expanded/collapsed state by either showing or hiding the inner recyclerView
            binding.matchesRecyclerView.setVisibility(expanded ? View.GONE : View.VISIBLE);

            // The view was switched using the old value before this flip. For example, an expanded
            // card becomes GONE, then expanded becomes false, and that false is stored and
            // reported.
            expanded = !expanded;
            CardViewStateStore.setExpanded(competitionId, expanded);

            callbacks.onExpandedChanged(expanded);
        }
    }

    /**
     * Implemented by the hosting fragment. The two navigation calls receive the id saved by the
     * most recent bind.
     */
    public interface CompetitionCallbacks {
        void onGoToCompetition(int competitionId);

        void onGoToLeagueTable(int competitionId);

        void onExpandedChanged(boolean expanded);
    }

    //</editor-fold>

}
