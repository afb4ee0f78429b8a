/*
 * Shows the followed competitions, teams and players in one RecyclerView and passes every list,
 * menu and dialog event to an injected presenter. The presenter calls back through the FollowView
 * methods to change what is shown. The binding is built only once: the first onCreateView inflates
 * it and asks the presenter to load through onRetryClicked, and later calls only reattach the
 * view. The fragment also runs a selection mode. clearCheckboxes greys the bars, hides the burger
 * icon, disables the drawer and shows a count as the title, and refreshList restores the green
 * bars and the normal title. The presenter, BurgerIconListener and DrawerEnabler must all be set
 * before these paths run.
 */
package com.daltelin.daltelin.ui.follow;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.EmptyRecyclerBinding;
import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.follow.competition.CompetitionGroupViewHolder;
import com.daltelin.daltelin.ui.follow.competition.CompetitionViewHolder;
import com.daltelin.daltelin.ui.follow.competition.FollowCompetition;
import com.daltelin.daltelin.ui.follow.players.FollowPlayerUiModel;
import com.daltelin.daltelin.ui.follow.players.FollowPlayerViewHolder;
import com.daltelin.daltelin.ui.follow.players.FollowPlayersGroupViewHolder;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamItem;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamViewHolder;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamsHeaderViewHolder;
import com.daltelin.daltelin.ui.mainActivity.MainActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.daltelin.utils.common.android.ActivityKt;
import com.daltelin.utils.common.android.Refreshable;

import dagger.android.support.DaggerFragment;

public class FollowCompetitionActions extends DaggerFragment implements CompetitionViewHolder.CompetitionListener,
        CompetitionGroupViewHolder.ExpandListener, FollowPlayerViewHolder.FollowPlayerListener, FollowPlayersGroupViewHolder.FollowPlayersGroupListener,
        FollowTeamViewHolder.TeamActionListener, FollowTeamsHeaderViewHolder.HeaderListener, FollowContract.FollowView, Refreshable {

    /**
     * The attached Activity, used to start the detail screens and to build the delete dialog.
     */
    private Context context;
    /**
     * Kept after onDestroyView, so a recreated view reuses the same layout and adapter instead of
     * inflating again.
     */
    private EmptyRecyclerBinding binding;
    /**
     * Set only through the setters and used without null checks in showLoading, clearCheckboxes
     * and refreshList, so the host must set both first.
     */
    private BurgerIconListener burgerIconListener;
    private DrawerEnabler drawerEnabler;
    /**
     * Null until onCreateOptionsMenu runs, which is why every menu method checks them before use.
     */
    private MenuItem editMenuItem;
    private MenuItem deleteMenuItem;

    private MainActivity mainActivity;
    private ActionBar actionBar;
    /**
     * True from clearCheckboxes until refreshList; refreshList restores the toolbar title only
     * when this is true.
     */
    private boolean selectionMode = false;
    /**
     * The last count from showSelectedCount, or 0 after refreshList; clearCheckboxes shows it as
     * the title.
     */
    private int followCount = 0;

    /**
     * Assigned by FollowPresenterBinder.injectPresenter and used without a null check from
     * onCreateView on.
     */
    FollowContract.FollowPresenterContract presenter;

    public static FollowCompetitionActions newInstance() {
        return new FollowCompetitionActions();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException at attach.
        mainActivity = (MainActivity) context;
        // May be null when the activity has no support action bar, so each title update checks it
        // first.
        actionBar = mainActivity.getSupportActionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the edit and delete items stay
        // null.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null binding means the first view creation; otherwise the kept binding is reused.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.follow_fragment, container, false);
            // The first creation triggers a load through the presenter.
            presenter.onRetryClicked();
        } else {
            // On a recreated view, the view is attached again because onDestroyView detached it.
            presenter.attachView(this);
        }

        return binding.getRoot();
    }

    /**
     * ===========
     * FRAGMENT VIEW FUNCTIONALITY
     * ===========
     */

    @Override
    public void showLoading() {
        // Re-enables the start drawer and marks the list as fixed-size; no view visibility changes
        // here.
        drawerEnabler.isStartDrawerEnabled(true);
        binding.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void showEmptyState() {
        // Hides the progress bar and the list so that only the empty view is visible.
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Leaves the list and empty view as they are, so callers set those separately.
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * ====================
     * BASE ADAPTER FUNCTIONALITY
     * ====================
     */
    private FollowAdapter followAdapter;

    @Override
    public void showContent(FollowItems newItems) {
        binding.emptyView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // The adapter is created and attached only once, and later snapshots update it in place.
        if (followAdapter == null) {
            followAdapter = new FollowAdapter(this, newItems);
            binding.recyclerView.setAdapter(followAdapter);
        } else {
            followAdapter.setUIModel(newItems);
        }
    }

    @Override
    public void showSection(int id) {
        // Opens the competition details screen for the given id.
        context.startActivity(CompetitionDetailsActivity.createIntent(context, id));
    }

    @Override
    public void collapseSection(int id) {
        // Opens the team details screen for the given id.
        context.startActivity(TeamDetailsActivity.start(context, id));
    }

    @Override
    public void expandSection(int id) {
        // Opens the player details screen for the given id.
        context.startActivity(PlayerDetailsActivity.createIntent(context, id));
    }

    /**
     * ===================
     * OPTIONS MENU FUNCTIONALITY
     * ===================
     */
    @Override
    public void showNormalActions() {
        // This method and the three after it do nothing until the menu exists; edit and delete
        // items are toggled by visibility.
        if (editMenuItem != null) {
            editMenuItem.setVisible(true);
        }
    }

    @Override
    public void hideNormalActions() {
        if (editMenuItem != null) {
            editMenuItem.setVisible(false);
        }
    }

    @Override
    public void showEditActions() {
        if (deleteMenuItem != null) {
            deleteMenuItem.setVisible(true);
        }
    }

    @Override
    public void hideEditActions() {
        if (deleteMenuItem != null) {
            deleteMenuItem.setVisible(false);
        }
    }

    @Override
    public void showSelectionBar() {
        // The selection bar methods enable or disable the delete item rather than hiding it.
        if (deleteMenuItem != null) {
            deleteMenuItem.setEnabled(true);
        }
    }

    @Override
    public void hideSelectionBar() {
        if (deleteMenuItem != null) {
            deleteMenuItem.setEnabled(false);
        }
    }

    /**
     * =============
     * FOLLOW COMPETITIONS FUNCTIONALITY
     * =============
     */

    @Override
    public void expand() {
        // The competition group header forwards expand to onLoadRequested and collapse to
        // onInteractorStopped.
        presenter.onLoadRequested();
    }

    @Override
    public void collapse() {
        presenter.onInteractorStopped();
    }

    @Override
    public void onCompetitionOpened(int competitionId) {
        presenter.onSectionShown(competitionId);
    }

    @Override
    public void onCompetitionLongPressed(FollowCompetition competition) {
        presenter.onCompetitionClicked(competition);
    }

    @Override
    public void onCompetitionChecked(FollowCompetition competition) {
        presenter.onCompetitionToggled(competition);
    }

    /**
     * =============
     * FOLLOW TEAMS FUNCTIONALITY
     * =============
     */

    @Override
    public void onExpandRequested() {
        // The team header forwards expand requests to onLoadError and collapse requests to
        // onSaveClicked.
        presenter.onLoadError();
    }

    @Override
    public void onCollapseRequested() {
        presenter.onSaveClicked();
    }

    @Override
    public void onTeamClick(int teamId) {
        presenter.onSectionHidden(teamId);
    }

    @Override
    public void onTeamLongClick(FollowTeamItem team) {
        presenter.onTeamClicked(team);
    }

    @Override
    public void onTeamCheckChanged(FollowTeamItem team) {
        presenter.onTeamToggled(team);
    }

    /**
     * =============
     * FOLLOW PLAYERS FUNCTIONALITY
     * =============
     */
    @Override
    public void onExpandRequestedPlayers() {
        // The player group header forwards expand requests to onSaveError and collapse requests to
        // onRefreshClicked.
        presenter.onSaveError();
    }

    @Override
    public void onCollapseRequestedPlayers() {
        presenter.onRefreshClicked();
    }

    @Override
    public void onPlayerClicked(int playerId) {
        presenter.onSectionExpanded(playerId);
    }

    @Override
    public void onPlayerLongClicked(FollowPlayerUiModel player) {
        presenter.onPlayerClicked(player);
    }

    @Override
    public void onPlayerCheckedChanged(FollowPlayerUiModel player) {
        presenter.onPlayerToggled(player);
    }

    /**
     * =============
     * ACTION BUTTON INTERACTION
     * =============
     */

    public void onDeleteSelected() {
        // Called from the positive button of the dialog in showSelectionPrompt.
        presenter.onSaveConfirmed();
    }

    @Override
    public void showSelectionPrompt() {
        // Asks before the selected follows are removed; confirming removes them.
        new AlertDialog.Builder(context)
                .setMessage(R.string.follow_delete_selection_prompt)
                .setPositiveButton(R.string.follow_delete_selection_confirm, (dialog, which) -> onDeleteSelected())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void clearCheckboxes() {
        // Enters selection mode: the drawer and burger icon are turned off so the toolbar serves
        // the selection.
        selectionMode = true;
        burgerIconListener.showBurgerIcon(false);
        drawerEnabler.isStartDrawerEnabled(false);
        // The status bar takes grey_700 and the action bar grey_600.
        ActivityKt.setStatusBarColor(mainActivity, R.color.grey_700);
        ActivityKt.setSupportActionBarBackgroundColor(((AppCompatActivity) context), R.color.grey_600);
        if (actionBar != null) {
            // Shows the stored count, for example "3" after showSelectedCount(3), or "0" after
            // refreshList.
            actionBar.setTitle(String.valueOf(followCount));
        }
    }

    @Override
    public void refreshList() {
        // Reverses clearCheckboxes: the drawer and burger return, and the bars go back to
        // green_500 and green_700.
        drawerEnabler.isStartDrawerEnabled(true);
        burgerIconListener.showBurgerIcon(true);
        ActivityKt.setSupportActionBarBackgroundColor(((AppCompatActivity) context), R.color.green_500);
        ActivityKt.setStatusBarColor(mainActivity, R.color.green_700);
        // The title is restored only when leaving selection mode, so other calls keep the current
        // title.
        if (actionBar != null && selectionMode) {
            actionBar.setTitle(R.string.following_toolbar_title);
        }
        selectionMode = false;
        // This is reset so the next clearCheckboxes shows 0 until showSelectedCount is called.
        followCount = 0;
    }

    @Override
    public void showSelectedCount(int count) {
        // The count is stored so that clearCheckboxes can show it again as the title.
        followCount = count;
        if (actionBar != null) {
            actionBar.setTitle(String.valueOf(count));
        }
    }

    /**
     * =================
     * FRAGMENT INTERFACES
     * =================
     */

    @Override
    public void trackScreen(ContributionsSheetInteractor analyticsTracker, String screenName) {
        // mainActivity stays null until onAttach, and tracking is skipped in that case.
        if (mainActivity != null) {
            analyticsTracker.trackScreen(mainActivity, screenName);
        }
    }

    public int getFollowCount() {
        return followCount;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setBurgerIconListener(BurgerIconListener listener) {
        burgerIconListener = listener;
    }

    public void setDrawerEnabler(DrawerEnabler listener) {
        drawerEnabler = listener;
    }

    public interface BurgerIconListener {
        void showBurgerIcon(boolean show);
    }

    public interface DrawerEnabler {
        void isStartDrawerEnabled(boolean enabled);
    }

    /**
     * ============
     * OPTIONS MENU
     * ============
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.follow_menu, menu);
        editMenuItem = menu.findItem(R.id.action_follow_edit);
        deleteMenuItem = menu.findItem(R.id.action_follow_delete);
        // The presenter reloads once the menu items exist, so it can apply the show and hide calls
        // to them.
        presenter.onReloadRequested();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Edit goes to onClearClicked and delete to onEmptyActionClicked; other ids pass straight
        // to super.
        switch (item.getItemId()) {
            case R.id.action_follow_edit:
                presenter.onClearClicked();
                break;
            case R.id.action_follow_delete:
                presenter.onEmptyActionClicked();
                break;
        }

        // The super result is returned for every item, so handled items are not reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refresh() {
        // The Refreshable refresh goes to the presenter as onResetClicked.
        presenter.onResetClicked();
    }

    public void scrollToTop() {
        // binding must already be set, that is onCreateView must have run, or this throws
        // NullPointerException.
        if (binding.recyclerView != null) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes true when the fragment becomes hidden and false when it is shown again.
        presenter.onVisibilityChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super tears down the view; binding and adapter stay for
        // reuse.
        presenter.detachView();
        super.onDestroyView();
    }
}
