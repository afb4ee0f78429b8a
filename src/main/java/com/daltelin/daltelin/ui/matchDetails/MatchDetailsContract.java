/*
 * Defines the three roles of the match details screen: a Presenter that receives lifecycle and
 * click events, a MatchDetailsView that it drives, and a MatchDetailsInteractor that loads data
 * off the calling thread and reports back through callbacks. In the shown wiring the presenter is
 * built from the view, the interactor and a ContributionsSheetInteractor, and the view must be a
 * MatchDetailsActivity.
 */
package com.daltelin.daltelin.ui.matchDetails;

public interface MatchDetailsContract {

    interface Presenter {

        void onStart();

        void onStop();

        void onTabSelected(int position);

        void onTabReselected(int position);

        int getTabTypeAt(int position);

        void onMatchRequested(int matchId, int tabType);

        int getContributionsTabAt(int position);

        void onRefresh();

        int getCurrentTab();

        void onShareClicked(int currentTab);

        void onContributionsSheetOpened();

        void onContributionsSheetsClosed();

        void onHomeTeamClicked();

        void onAwayTeamClicked();

        void onCompetitionClicked();

        void onLineupContributionSent();

        void onTimelineContributionSent();

        void onNotificationsClicked();

        void onUpClicked();

        void onBackPressedUnwind();

        void onRetry();

        void retryLater();

        void onDestroy();
    }

    /**
     * Implemented by the screen itself; MatchDetailsModule casts the instance it is given to
     * MatchDetailsActivity, so any other implementation fails there with a ClassCastException.
     */
    interface MatchDetailsView {

        void openAwayTeam();

        void closeDrawer();

        void performDefaultBack();

        void collapseContributions();

        boolean isDrawerOpen();

        boolean isContributionsExpanded();

        void shareMatch(String shareUrl, String homeTeam, String awayTeam);

        void showLoading();

        void refreshOptionsMenu();

        void refreshTab(int tabIndex);

        void scheduleLineupsRetries(int tabType);

        void scrollTimelineToTop(int tabType);

        void openMatch(int matchId, int tabType);

        void lockDrawer();

        void showError();

        void unlockDrawer();

        void updateDrawerLockMode();

        void toggleDrawer();

        void openSettings();

        void openCompetition();

        void openHomeTeam();

        void showTab(int tabIndex);

        void setupViews(int matchId);

        void showMatch(MatchDetailsUiModel matchDetailsUiModel, int tabCount, int tabIndex);

        void finish();

        void closeScreen();
    }

    interface MatchDetailsInteractor {

        /**
         * The shown implementation queues the work on its background executor and returns at once;
         * the result arrives later through the callback.
         */
        void loadMatch(int matchId, MatchCallback matchCallback);

        void loadShareUrl(int matchId, int tabType, String homeTeamName, String awayTeamName, StringCallback stringCallback);

        boolean isNetworkAvailable();

        void clear();

        /**
         * In MatchDetailsInteractorImpl, onSuccess and onError are both posted to the main handler
         * and are never called directly from the loading thread.
         */
        interface MatchCallback {
            void onSuccess(MatchDetailsUiModel matchDetailsUiModel);

            void onError();
        }

        interface StringCallback {
            void onResult(String url);
        }
    }
}
