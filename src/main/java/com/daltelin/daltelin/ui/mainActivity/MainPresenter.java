/*
 * Decides which of the four main tabs is shown and how back presses, drawer events and menu
 * actions are handled, calling back into the view. When the view is a LifecycleOwner the presenter
 * observes it: ON_CREATE builds the views and loads the user, ON_RESUME checks Play Services and
 * registers for model updates, and ON_DESTROY drops the view. Four flags record the selected tab.
 * Each show method updates the view and then sets exactly one flag, and the select methods skip
 * the switch when that tab is already selected. The restore path uses tab indices 0 matches, 1
 * explore, 2 following and 4 home feed.
 */
package com.daltelin.daltelin.ui.mainActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class MainPresenter implements LifecycleObserver, MainContract.MainModel.MainModelUpdateListener, MainContract.MainPresenterApi {

    private final MainContract.MainModel model;
    private MainContract.MainView view;

    private boolean isHomeFeedSelected = false;
    private boolean isMatchesSelected = false;
    private boolean isExploreSelected = false;
    private boolean isFollowingSelected = false;

    MainPresenter(MainContract.MainView view,
                  MainContract.MainModel model) {
        this.view = view;
        this.model = model;

        // Without a lifecycle-owning view, no lifecycle method here runs automatically, so
        // initViews would never be called.
        if (view instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) view;
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // initViews runs before loadUser, so the tabs and drawer exist when the load callback
        // reaches the view.
        view.initViews();

        model.loadUser(new MainContract.MainModel.MainModelResultListener() {
            @Override
            public void onLoaded() {
                view.closeNavDrawer();
                model.refresh();
            }

            // A failed load is ignored.
            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void onNavItemSelected(int clickeItemId) {
        // Unlike the select methods, this always shows the tab, even if it is already selected;
        // other indices do nothing.
        switch(clickeItemId) {
            case 4 :
                showHomeFeed();
                break;
            case 0 :
                showMatches();
                break;
            case 2 :
                showFollowing();
                break;
            case 1 :
                showExplore();
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        view.checkPlayServices();
        // Registers this presenter for model updates on every resume.
        model.addUpdateListener(this);
    }


    @Override
    public void onDrawerOpened() {
        // view is null after onDestroy, so drawer events that arrive late are ignored.
        if (view != null) {
            view.showDebugMenuItem();
        }
    }

    @Override
    public void onDrawerClosed() {
        if (view != null) {
            view.hideDebugMenuItem();
        }
    }

    @Override
    public void handleBackPress() {
        // Only the first matching condition acts; the explore case also runs the default back
        // handling after collapsing.
        if (isExploreSelected && view.isExploreExpanded()) {
            view.collapseExplore();
            view.callSuperBackPressed();
        }
        else if (isFollowingSelected && view.isFollowingAtTop()) {
            view.scrollFollowingToTop();
        }
        else {
            view.closeNavDrawer();
        }
    }

    @Override
    public void selectHomeFeed() {
        view.openDrawer();
        // Skips the switch when home feed is already selected, so repeated calls do not swap
        // fragments again; the other select methods guard the same way.
        if (!isHomeFeedSelected) {
            showHomeFeed();
        }
    }

    private void showHomeFeed() {
        view.showHomeFeed();
        view.unlockNavDrawer();

        isHomeFeedSelected = true;
        isMatchesSelected = false;
        isExploreSelected = false;
        isFollowingSelected = false;
    }

    @Override
    public void selectMatches() {

        view.openDrawer();
        if (!isMatchesSelected) {
            showMatches();
        }
    }

    private void showMatches() {
        view.showMatches();
        view.unlockNavDrawer();

        isHomeFeedSelected = false;
        isMatchesSelected = true;
        isExploreSelected = false;
        isFollowingSelected = false;
    }

    @Override
    public void selectExplore() {

        view.openDrawer();
        if (!isExploreSelected) {
            showExplore();
        }
    }

    private void showExplore() {
        view.showExplore();


        // The drawer stays locked when returning to explore while it shows a sub-screen, matching
        // what the explore listener set.
        if (view.isExploreExpanded()) {
            view.lockNavDrawer();
        }
        else {
            view.unlockNavDrawer();
        }

        isHomeFeedSelected = false;
        isMatchesSelected = false;
        isExploreSelected = true;
        isFollowingSelected = false;
    }

    @Override
    public void selectFollowing() {

        view.openDrawer();
        if (!isFollowingSelected) {
            showFollowing();
        }
    }

    @Override
    public void refreshHomeFeed() {
        view.refreshHomeFeed();
    }

    @Override
    public void setMatchesRefreshing(boolean toToday) {

        // true refreshes the list in place; false moves it back to today.
        if (toToday) {
            view.refreshMatches();
        } else {
            view.resetMatches();
        }
    }

    @Override
    public void refreshExplore() {
        view.refreshExplore();
    }

    @Override
    public void refreshFollowing() {
        view.refreshFollowing();
    }

    private void showFollowing() {
        view.showFollowing();
        view.unlockNavDrawer();

        isHomeFeedSelected = false;
        isMatchesSelected = false;
        isExploreSelected = false;
        isFollowingSelected = true;
    }

    @Override
    public void openSettings() {
        view.openDrawer();
        view.onSettingsClicked();
    }

    @Override
    public void openDebug() {
        view.openDrawer();
        view.onDebugClicked();
    }

    @Override
    public void openAbout() {
        view.openDrawer();
        view.onAboutClicked();
    }

    @Override public void lockDrawer() {
        view.lockNavDrawer();
    }

    @Override
    public void unlockDrawer() {
        view.unlockNavDrawer();
    }

    @Override
    public void onBackPressed() {

        // An open drawer takes priority, and that branch does not run the default back handling.
        if (view.isNavDrawerOpen()) {

            view.openDrawer();
        }
        else if (isExploreSelected && view.isExploreExpanded()) {

            view.expandExplore();
            view.callSuperBackPressed();
        }
        else if (isFollowingSelected && view.isFollowingAtTop()) {

            view.scrollFollowingToTop();
            view.callSuperBackPressed();
        }
        else {
            view.callSuperBackPressed();
        }
    }

    @Override
    public void onUserProfileClicked(int messageRes) {
        view.showProfileSnackbar(messageRes);
    }

    @Override
    public void openSearch(int x, int y) {
        view.openSearch(x, y);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After this, only onDrawerOpened and onDrawerClosed guard against the null view.
        view = null;
    }
}
