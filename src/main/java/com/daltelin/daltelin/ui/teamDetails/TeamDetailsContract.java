/*
 * The presenter loads through the Interactor, which answers through three listener types:
 * TeamDataListener for the team, FavouriteListener for the follow state and InteractorCallback for
 * a share link. The presenter then drives View2 with the team, its tabs and the follow state. Tabs
 * are addressed by int positions, and mapPositionToTab converts a position into a tab value.
 */
package com.daltelin.daltelin.ui.teamDetails;

/**
 * Contract of the team details screen: the view the presenter drives, the presenter the activity
 * calls, and the interactor that loads the team, its follow state and its share link.
 */
public interface TeamDetailsContract {

    interface View2 {
        void onTeamLoaded(int teamId);

        void showLoading();

        void hideLoading();

        /**
         * The team arrives with the number of tabs and the tab to land on.
         */
        void showTeam(TeamDetailsModel team, int tabCount, int landingTab);

        void selectTab(int tabPosition);

        void showFavourited();

        void showUnfavourited();

        void showFollowSuccess();

        void showUnfollowSuccess();

        void shareText(String text, String name);

        void openTeam(int teamId, int landingTab);

        void updateDrawerLock();

        void onFavouriteChanged(int tabPosition);

        void notifyTabRefresh(int tabPosition);

        void toggleDrawer();

        void openSettings();

        void closeScreen();

        void finish();
    }

    interface Presenter {
        void onTabChanged(int teamId, int landingTab);

        void onFollowToggled();

        void onRefresh();

        void onFollowRequested();

        void onTabSelected(int tabPosition);

        void onTabReselected(int tabPosition);

        void onShareTab(int tabPosition);

        /**
         * Unlike the other presenter methods, this one returns a value, so the view can ask for
         * the mapping directly.
         */
        int mapPositionToTab(int position);

        void onFavouriteToggled();

        void onBack();
    }

    interface Interactor {
        void loadTeam(int teamId, TeamDataListener listener);

        void loadFavourite(int teamId, FavouriteListener listener);

        void followTeam(int teamId);

        void unfollowTeam(int teamId);

        /**
         * Takes the team's name and badge id alongside its ids; the result comes back as a link
         * through InteractorCallback.onShare.
         */
        void loadTab(int teamId, int tab, String teamName, String teamBadgeId, InteractorCallback callback);

        boolean hasNotifications();

        void removeListeners();

        void cancelRequests();

        interface TeamDataListener {
            void onTeamDataLoaded(TeamDetailsModel data);

            /**
             * The team could not be loaded.
             */
            void onLoading();
        }

        interface FavouriteListener {
            void onFavourited();

            void onUnfavourited();
        }

        interface InteractorCallback {
            void onShare(String link);
        }
    }
}
