/*
 * Groups three roles for a team screen: a coordinator that receives lifecycle and user events such
 * as tab clicks, follow toggles, page changes and round picks; a view that switches between
 * progress, content, empty, offline and retry states and shows team data; and an interactor that
 * loads, follows and shares teams. Slow interactor work reports back through the nested callbacks
 * instead of return values.
 */
package com.daltelin.daltelin.ui.teamDetails;

public interface ContributionsSheetContract {
  interface PlayerContributionCoordinator {

    int getTabPosition(int tab);

    void onResume();

    void onStart();

    void onStop();

    void onDestroy();

    void onPause();

    void onTabClicked(int tab);

    void onFollowToggled(int teamId);

    void onPageChanged(int page, int landingTab);

    void onRoundSelected(int newRoundNumber);
  }

  interface View2 {
    void showError(int message);

    void showProgress();

    void hideProgress();

    void showContent();

    void hideContent();

    void showEmpty();

    void hideEmpty();

    void showOffline();

    void hideOffline();

    void showRetry();

    void hideRetry();

    void showFollowed(int teamId);

    void showTabTitle(int title);

    void showTeamTabs(int teamId, int landingTab);

    void showTeam(Team team, int teamId, int landingTab);

    void showTeamNames(String shortName, String code);

    void showMessage(int message);

    void finish();
  }

  interface Interactor {

    void loadTeam(int teamId, TeamCallback callback);

    boolean isUserLoggedIn();

    void followTeam(int teamId);

    void followTeamWithCallback(int teamId, FollowCallback callback);

    void unfollowTeam(int teamId);

    /**
     * The share link arrives only through UriCallback, and this method declares no error path.
     */
    void createTeamUri(int teamId, int tab, String shortName, String code, UriCallback callback);

    void clearFollows();

    void clearCaches();

    interface TeamCallback {
      void onTeamLoaded(Team team);

      void onError();
    }

    interface FollowCallback {
      void onFollowed();

      void onError();
    }

    interface UriCallback {
      void onUriCreated(String uri);
    }
  }
}
