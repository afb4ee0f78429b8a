package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

/**
 * Holds the listeners that a host of the contributions view implements.
 */
public final class ContributionsFragment {

    private ContributionsFragment() {
    }

    public interface Listeners {

        /**
         * Told when a contribution has been sent, so the host can bring it into view.
         */
        interface EmptyFragmentListener {

            /**
             * A timeline contribution (such as the next match state) was sent.
             */
            void onEmptyFragmentShowComments();

            /**
             * A line-up contribution was sent.
             */
            void onEmptyFragmentRetry();
        }

        /**
         * Told when a contributions sheet opens or closes, so the host can keep its drawer shut
         * while one is open.
         */
        interface DrawerListener {

            /**
             * A sheet opened.
             */
            void onShowComments();

            /**
             * Every sheet is closed.
             */
            void onShowTimeline();
        }
    }
}
