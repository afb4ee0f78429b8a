/*
 * Forwards explore tab events and show/hide requests directly to the current view, one view call
 * per action, with no state beyond the view reference. attachView swaps in a new view and
 * detachView clears it.
 */
package com.daltelin.daltelin.ui.explore;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

class ExplorePresenter implements LifecycleObserver,
        ExploreContract.ExploreActions {

    @Nullable
    private ExploreContract.ExploreView view;

    ExplorePresenter(ExploreContract.ExploreView view) {
        this.view = view;
        if (this.view instanceof LifecycleOwner) {
            LifecycleOwner lifecyleOwner = (LifecycleOwner) this.view;
            lifecyleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void showExplore() {
        view.showExplore();
    }

    @Override
    public void attachView(ExploreContract.ExploreView view) {
        this.view = view;
    }

    /**
     * Each tab callback passes the position unchanged to the view method of the same kind.
     */
    @Override
    public void onTabSelected(int position) {
        view.selectTab(position);
    }

    @Override
    public void onTabReselected(int position) {
        view.reselectTab(position);
    }

    @Override
    public void onTabScrolled(int position) {
        view.scrollToTab(position);
    }

    @Override
    public void onTabUnselected(int position) {
        view.unselectTab(position);
    }

    @Override
    public void hideExplore() {
        view.hideExplore();
    }

    @Override
    public void detachView() {
        // Drops the reference so the presenter no longer holds the view; attachView sets a new
        // one.
        view = null;
    }

}
