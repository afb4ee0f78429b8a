/*
 * Callback a competition row uses to report that its stored filter value changed.
 */
package com.daltelin.daltelin.matchList.filter;

public interface IFilterStateListener {
    void onFilterStateChanged();
}
