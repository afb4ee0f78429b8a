/*
 * Callback that ErrorView fires when its retry text is clicked.
 */
package com.daltelin.daltelin.customViews.errorView;

public interface RefreshListener {
    void onRefresh();
}
