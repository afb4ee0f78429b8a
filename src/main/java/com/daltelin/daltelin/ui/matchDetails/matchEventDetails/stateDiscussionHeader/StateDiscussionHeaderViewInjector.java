/*
 * Sets a header's package-private presenter field, casting the argument from Object to the
 * Presenter type.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

public final class StateDiscussionHeaderViewInjector {

    public static void setPresenter(StateDiscussionHeader target, Object presenter) {
        target.presenter = (StateDiscussionHeaderContract.Presenter) presenter;
    }
}
