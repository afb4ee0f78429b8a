/*
 * Defines the three roles of the follow screen. The view only shows and hides things, the
 * presenter receives user and lifecycle events, and the interactor loads the follow list and
 * updates or saves the sets of selected competition, team and player ids. The interactor reports a
 * load through InteractorCallback, either with a finished FollowItems model or as a bare failure.
 */
package com.daltelin.daltelin.ui.follow;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.ui.follow.competition.FollowCompetition;
import com.daltelin.daltelin.ui.follow.players.FollowPlayerUiModel;
import com.daltelin.daltelin.ui.follow.teams.FollowTeamItem;

import java.util.Set;

public interface FollowContract {

    interface FollowView {
        void showLoading();

        void showSection(int groupPosition);

        void trackScreen(ContributionsSheetInteractor analyticsTracker, String screenName);

        void showContent(FollowItems followUIModel);

        void showEmptyState();

        void collapseSection(int sectionPosition);

        void showProgress();

        void expandSection(int sectionPosition);

        void showSelectedCount(int selectedCount);

        void hideEditActions();

        void showEditActions();

        void hideNormalActions();

        void showNormalActions();

        void showSelectionBar();

        void hideSelectionBar();

        void clearCheckboxes();

        void refreshList();

        void hideProgress();

        void showSelectionPrompt();

        /**
         * The presenter checks this before it records a screen view on resume.
         */
        boolean isVisible();
    }


    interface FollowPresenterContract {

        void onRetryClicked();

        void onSectionShown(int groupPosition);

        void onCompetitionClicked(FollowCompetition competitionsModel);

        void onPlayerClicked(FollowPlayerUiModel followPlayersUiModelRow);

        /**
         * attachView and detachView swap the view the presenter talks to, and after detachView
         * that view is null.
         */
        void attachView(FollowView followView);

        void onTeamClicked(FollowTeamItem followTeamItem);

        void onVisibilityChanged(boolean isVisible);

        void onReloadRequested();

        void onSectionHidden(int groupPosition);

        void onSectionExpanded(int groupPosition);

        void onLoadRequested();

        void onCompetitionToggled(FollowCompetition currentItem);

        void onTeamToggled(FollowTeamItem currentItem);

        void onPlayerToggled(FollowPlayerUiModel currentItem);

        void onSaveClicked();

        void onSaveConfirmed();

        void onSaveError();

        void onInteractorStopped();

        void onLoadError();

        void onRefreshClicked();

        void onResetClicked();

        void detachView();

        void onClearClicked();

        void onEmptyActionClicked();
    }

    interface FollowInteractor {

        void load(InteractorCallback followInteractorCallback);

        /**
         * Each set holds ids only, and the presenter rebuilds all three from its selected items on
         * every toggle.
         */
        void updateSelections(Set<Integer> competitionIds, Set<Integer> teamIds, Set<Integer> playerIds);

        void onInteractorStart();

        void onInteractorStop();

        /**
         * Takes the same three id sets as updateSelections, and is called when the user confirms
         * saving.
         */
        void saveSelections(Set<Integer> competitionIds, Set<Integer> teamIds, Set<Integer> playerIds);

        void onLoadFailed();

        void onSaveRequested();

        void onSaveFailed();

        void onRefreshRequested();

        void onRefreshDone();

        void onClearRequested();

        void onStopRequested();

        interface InteractorCallback {
            /**
             * The presenter handles an empty model here too, by showing the empty state.
             */
            void onLoaded(FollowItems uiModel);

            void onFailed();
        }
    }
}
