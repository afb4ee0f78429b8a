/*
 * Assigns a presenter to a SubstitutionDiscussionActivity; the Object is cast to
 * SubstitutionPresenter, so a wrong type throws ClassCastException.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

public final class SubstitutionDiscussionActivityInjector {

    public static void injectPresenter(final SubstitutionDiscussionActivity activity, final Object presenter) {
        activity.presenter = (SubstitutionDiscussionContract.SubstitutionPresenter) presenter;
    }
}
