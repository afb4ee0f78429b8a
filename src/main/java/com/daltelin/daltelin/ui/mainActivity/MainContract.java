/*
 * Contracts for the main screen. The view shows and refreshes the home feed, matches, explore and
 * following sections and controls the navigation drawer; the presenter receives navigation,
 * drawer, back and refresh events; the model loads the user and accepts update listeners. The
 * view's boolean queries let the caller read the drawer, explore and following state.
 */
package com.daltelin.daltelin.ui.mainActivity;

/**
 * The main screen: its view, the presenter the view drives, and the model behind the presenter.
 */
public interface MainContract {

    interface MainView {
        void initViews();

        void checkPlayServices();

        void showHomeFeed();

        void showMatches();

        void showExplore();

        void showFollowing();

        void refreshHomeFeed();

        void refreshMatches();

        void resetMatches();

        void refreshExplore();

        void refreshFollowing();

        void onSettingsClicked();

        void onDebugClicked();

        void onAboutClicked();

        void showDebugMenuItem();

        void hideDebugMenuItem();

        void lockNavDrawer();

        void unlockNavDrawer();

        void closeNavDrawer();

        void openDrawer();

        /**
         * This and the next two queries return view state rather than change it.
         */
        boolean isNavDrawerOpen();

        boolean isExploreExpanded();

        void collapseExplore();

        void expandExplore();

        boolean isFollowingAtTop();

        void scrollFollowingToTop();

        void showProfileSnackbar(int messageRes);

        /**
         * Takes the same x and y pair as the presenter's openSearch.
         */
        void openSearch(int x, int y);

        /**
         * Named to invoke the superclass back press, as opposed to handleBackPress on the
         * presenter.
         */
        void callSuperBackPressed();
    }

    interface MainPresenterApi {
        void onNavItemSelected(int navItemId);

        void onDrawerOpened();

        void onDrawerClosed();

        void handleBackPress();

        void selectHomeFeed();

        void selectMatches();

        void selectExplore();

        void selectFollowing();

        void refreshHomeFeed();

        /**
         * The flag is passed as a parameter; the other refresh methods take none.
         */
        void setMatchesRefreshing(boolean toToday);

        void refreshExplore();

        void refreshFollowing();

        void openSettings();

        void openDebug();

        void openAbout();

        void lockDrawer();

        void unlockDrawer();

        void onBackPressed();

        void onUserProfileClicked(int messageRes);

        void openSearch(int x, int y);
    }

    interface MainModel {
        /**
         * The outcome is reported through MainModelResultListener, either onLoaded or onError.
         */
        void loadUser(MainModelResultListener listener);

        void refresh();

        /**
         * Listeners added here receive the model's change notifications; MainModelUpdateListener
         * itself declares no methods.
         */
        void addUpdateListener(MainModelUpdateListener listener);

        interface MainModelResultListener {
            void onLoaded();

            void onError();
        }

        /**
         * Told by the model when what it loaded changes.
         */
        interface MainModelUpdateListener {
        }
    }
}
