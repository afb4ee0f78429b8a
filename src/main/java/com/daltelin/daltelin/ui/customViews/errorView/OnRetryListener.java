/*
 * Callback that ErrorView invokes when its retry button is clicked.
 */
package com.daltelin.daltelin.ui.customViews.errorView;

public interface OnRetryListener {
    void onRefresh();
}
