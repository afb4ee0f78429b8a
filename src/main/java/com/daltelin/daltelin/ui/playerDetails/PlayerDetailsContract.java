/*
 * Declares the three roles of the player details screen: the view that PlayerDetailsActivity
 * implements, the presenter it forwards user actions to, and an interactor for loading, sharing
 * and following. Interactor results come back through the nested Listener, ActionCallback and
 * UriCallback interfaces instead of return values, isUserLoggedIn excepted.
 */
package com.daltelin.daltelin.ui.playerDetails;

public interface PlayerDetailsContract {

  interface PlayerDetailsView {
    void showTabs(int currentTab, int landingTab);

    void showPlayerDetails(PlayerDetailsUiModel uiModel);

    void shareLink(String title, String link);

    void openPlayerDetails(int playerId, int landingTab);

    void selectTab(int position);

    void openContributions(int playerId);

    /**
     * PlayerDetailsActivity satisfies this with Activity.finish rather than a method of its own.
     */
    void finish();

    void showFollowed();

    void showUnfollowed();

    void showFollowSuccess();

    void showUnfollowSuccess();

    void showEditNeedsSignIn();
  }

  interface Presenter {
    void onOptionSelected(int playerId, int landingTab);

    /**
     * The activity's pager reads type 0 as profile, 1 as statistics and anything else as an empty
     * page.
     */
    int getTabType(final int position);

    void onFollowToggled();

    void onEditClicked();

    void onShareClicked(final int landingTab);
  }

  interface PlayerDetailsInteractor {
    void createPlayerUri(final int playerId, final int teamId, final String shareText,
        final PlayerDetailsInteractor.UriCallback callback);

    void loadPlayerProfile(final int playerId, final PlayerDetailsInteractor.Listener listener);

    void refreshAll();

    void checkFollowing(int playerId, final ActionCallback callback);

    void addFavourite(int playerId);

    void removeFavourite(int playerId);

    boolean isUserLoggedIn();

    void refreshFollowData();

    interface Listener {
      void onLoaded(final PlayerDetailsUiModel uiModel);

      void onError();
    }

    interface ActionCallback {
      void onFollowing();

      void onNotFollowing();
    }

    interface UriCallback {
      void onUriCreated(String uri);
    }
  }
}
