/*
 * Contracts for the substitution screen. The View shows pages and menu state, the Listener
 * receives its user events, and the Interactor submits a contribution and reports back through
 * InteractorCallback. Nested interfaces of an interface are implicitly public.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

public interface SubstitutionContributionContract {

    interface Listener {
        void onTabSelected(int position);

        void onTabReselected(int position);

        void onSubmit();

        void onPlayerSelected(int playerId);

        void onBack();
    }

    interface Interactor {
        void submit(SubstitutionContributionUIMBase substitutionContributionUIMBase, Interactor.InteractorCallback submitCallbacks);

        interface InteractorCallback {
            void onSuccess();

            void onFailure();
        }
    }

    interface View {
        void setupPlayers(int matchId, int teamId);

        void selectTab(int i);

        void refreshPage(int position);

        void setOnPlayerSelected(int playerId);

        /**
         * Activity's own public finish satisfies this, letting the presenter end the screen
         * directly.
         */
        void finish();

        void setOffPlayerSelected(int playerId);

        void enableSubmit();

        void disableSubmit();

        void hideSubmitting();

        void showError();

        void closeScreen();

        void notifyContributionSuccess();

        void clearOnPlayerSelection();

        void clearOffPlayerSelection();
    }
}
