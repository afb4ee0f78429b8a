/*
 * Drives the follow screen. It loads the list through the interactor when the lifecycle starts,
 * keeps three sets of selected competitions, teams and players, and keeps the view's edit, normal
 * and selection-bar controls in step with them. Every toggle sends the current id sets to the
 * interactor and updates the shown count. Confirming a save sends the same sets, logs one unfollow
 * analytics event per selected item, and then resets the selection.
 */
package com.daltelin.daltelin.ui.follow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.ui.follow.competition.FollowCompetition;
import com.daltelin.daltelin.ui.follow.players.FollowPlayerUiModel;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamItem;

import java.util.HashSet;

class FollowPresenter implements LifecycleObserver, FollowContract.FollowPresenterContract {

    private FollowContract.FollowView view;

    private final FollowContract.FollowInteractor interactor;
    private final ContributionsSheetInteractor analytics;

    /**
     * Null until the first load finishes, and onReloadRequested checks for that before using it.
     */
    private FollowItems uiModel;
    private final HashSet<FollowCompetition> selectedCompetitions = new HashSet<>();
    private final HashSet<FollowPlayerUiModel> selectedPlayers = new HashSet<>();
    private final HashSet<FollowTeamItem> selectedTeams = new HashSet<>();

    /**
     * Set only by a non-empty load, so progress is shown on each start until real content has
     * arrived once.
     */
    private boolean wasLoaded = false;

    FollowPresenter(FollowContract.FollowView view,
                    FollowContract.FollowInteractor interactor,
                    ContributionsSheetInteractor analytics) {
        this.view = view;
        this.interactor = interactor;
        this.analytics = analytics;
        // Registering here means the view's lifecycle calls onStart, onResume and onStop. For a
        // view that is not a LifecycleOwner, those methods run only if something calls them
        // directly.
        if (view instanceof LifecycleOwner)
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
    }

    @Override
    public void onRetryClicked() {
        view.showLoading();
    }

    @Override
    public void attachView(FollowContract.FollowView followView) {
        view = followView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(!wasLoaded) {
            view.showProgress();
        }
        // A new callback object is made for each load, and load runs on every start, not only the
        // first. Returning to the screen therefore reloads the list without showing progress again
        // once content has been seen.
        interactor.load(new FollowInteractorCallback());
    }

    private class FollowInteractorCallback implements FollowContract.FollowInteractor.InteractorCallback {
        @Override
        public void onLoaded(FollowItems uiModel) {
            FollowPresenter.this.uiModel = uiModel;
            if(view != null){
                view.hideProgress();
                // An empty model shows the empty state with normal actions and leaves wasLoaded
                // unchanged, so a screen that has never had content keeps showing progress on each
                // start.
                if (FollowPresenter.this.uiModel.isEmpty()) {
                    view.showEmptyState();
                    view.refreshList();
                    view.hideEditActions();
                    view.showNormalActions();
                } else {
                    wasLoaded = true;
                    view.showContent(FollowPresenter.this.uiModel);
                    updateView();
                }
            }
        }

        @Override
        public void onFailed() {

        }
    }

    private void updateView() {
        // Edit mode comes from the model, not from the selection sets. Each branch shows one group
        // of actions and hides the other.
        if (uiModel.isInEditMode()) {
            view.showEditActions();
            view.hideNormalActions();
        } else {
            view.hideEditActions();
            view.showNormalActions();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // A screen view is logged on resume only if the view reports itself visible.
        if (view != null && view.isVisible())
            showAnalytics();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Analytics fire here when visibility becomes false, and nothing happens when it becomes
        // true.
        if (view != null && !isVisible) {
            showAnalytics();
        }
    }

    private void showAnalytics() {
        // The screen name is sent twice: once to the analytics interactor, and once through the
        // view, which also receives the analytics object.
        analytics.trackScreenView("Follow");
        view.trackScreen(analytics, "Follow");
    }

    @Override
    public void onReloadRequested() {
        if (view != null && uiModel != null && !uiModel.isEmpty())
            updateView();
    }

    @Override
    public void onLoadRequested() {
        interactor.onInteractorStart();
    }

    @Override
    public void onInteractorStopped() {
        interactor.onInteractorStop();
    }

    @Override
    public void onLoadError() {
        interactor.onLoadFailed();
    }

    @Override
    public void onSectionShown(int sectionId) {
        view.showSection(sectionId);
    }

    @Override
    public void onCompetitionClicked(FollowCompetition competitionsModel) {
        // A click first resets the view's checkboxes and actions and then toggles the item. A
        // clicked item that was already selected is therefore removed from the sets.
        clearSelections();
        onCompetitionToggled(competitionsModel);
    }

    @Override
    public void onPlayerClicked(FollowPlayerUiModel followPlayersUiModelRow) {
        clearSelections();
        onPlayerToggled(followPlayersUiModelRow);
    }

    @Override
    public void onSaveClicked() {
        interactor.onSaveRequested();
    }

    @Override
    public void onSaveError() {
        interactor.onSaveFailed();
    }

    @Override
    public void onRefreshClicked() {
        interactor.onRefreshRequested();
    }

    @Override
    public void onSectionHidden(int sectionId) {
        view.collapseSection(sectionId);
    }

    @Override
    public void onTeamClicked(FollowTeamItem followTeamItem) {
        clearSelections();
        onTeamToggled(followTeamItem);
    }

    @Override
    public void onSectionExpanded(int sectionId) {
        view.expandSection(sectionId);
    }

    // Each toggle adds the item to the selection, or removes it if it was already selected.
    @Override
    public void onCompetitionToggled(FollowCompetition competition) {
        if (selectedCompetitions.contains(competition))
            selectedCompetitions.remove(competition);
        else
            selectedCompetitions.add(competition);

        updateSelectionCount();
    }

    @Override
    public void onTeamToggled(FollowTeamItem team) {
        if (selectedTeams.contains(team))
            selectedTeams.remove(team);
        else
            selectedTeams.add(team);

        updateSelectionCount();
    }

    @Override
    public void onPlayerToggled(FollowPlayerUiModel player) {
        if (selectedPlayers.contains(player))
            selectedPlayers.remove(player);
        else
            selectedPlayers.add(player);

        updateSelectionCount();
    }

    private void updateSelectionCount() {
        interactor.updateSelections(
                FollowIdsKt.competitionIds(selectedCompetitions),
                FollowIdsKt.teamIds(selectedTeams),
                FollowIdsKt.playerIds(selectedPlayers));

        // The count adds the three set sizes. For example, two competitions, one team and no
        // players show 3 along with the selection bar.
        final int selectedCount = selectedCompetitions.size() +
                selectedTeams.size() +
                selectedPlayers.size();

        view.showSelectedCount(selectedCount);

        if (selectedCount > 0)
            view.showSelectionBar();
        else
            view.hideSelectionBar();
    }

    @Override
    public void onClearClicked() {
        clearSelections();
    }

    @Override
    public void onEmptyActionClicked() {
        view.showSelectionPrompt();
    }

    @Override
    public void onSaveConfirmed() {
        // The ids are sent before the analytics loop and before resetSelections empties the sets,
        // because both of those read the current selection.
        interactor.saveSelections(
                FollowIdsKt.competitionIds(selectedCompetitions),
                FollowIdsKt.teamIds(selectedTeams),
                FollowIdsKt.playerIds(selectedPlayers));

        for (FollowCompetition competition : selectedCompetitions) {
            analytics.unfollowCompetition(
                    competition.getId(),
                    "Follow",
                    competition.hasOrganization(),
                    competition.getOrganizationId(),
                    competition.getOrganizationName());
        }

        for (FollowTeamItem team : selectedTeams) {
            analytics.unfollowTeam(
                    team.getId(),
                    "Follow",
                    team.hasOrganization(),
                    team.getOrganizationId(),
                    team.getOrganizationName());
        }

        for (FollowPlayerUiModel player : selectedPlayers) {
            analytics.unfollowPlayer(
                    player.getId(),
                    "Follow",
                    player.hasOrganization(),
                    player.getOrganizationId(),
                    player.getOrganizationName());
        }

        resetSelections();

    }

    /**
     * Resets the view's checkboxes, switches to edit actions with the selection bar hidden, and
     * tells the interactor the refresh is done. The three selection sets are left as they are.
     */
    private void clearSelections() {
        view.clearCheckboxes();
        view.showEditActions();
        view.hideNormalActions();
        view.hideSelectionBar();
        interactor.onRefreshDone();
    }

    @Override
    public void onResetClicked() {
        resetSelections();
    }

    /**
     * The view and interactor are reset first and the sets are emptied last. Unlike a toggle, this
     * sends no updateSelections call.
     */
    private void resetSelections() {
        view.refreshList();
        view.hideEditActions();
        view.showNormalActions();
        interactor.onClearRequested();

        selectedCompetitions.clear();
        selectedPlayers.clear();
        selectedTeams.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        interactor.onStopRequested();
    }

    @Override
    public void detachView() {
        // Until attachView is called again, only the load callback, onResume, onVisibilityChanged
        // and onReloadRequested check for the missing view.
        view = null;
    }
}
