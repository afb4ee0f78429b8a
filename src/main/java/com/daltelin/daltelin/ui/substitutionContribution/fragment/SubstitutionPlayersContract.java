/*
 * Defines the three roles of the player-picking list. The View shows loading, error, empty and row
 * states. The Presenter receives user actions. The Interactor produces rows asynchronously and
 * reports them through Callback.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

public interface SubstitutionPlayersContract {

    interface View {
        void hideError();

        void showPlayers(SubstitutionContributionItems items);

        void showLoading();

        void highlightPlayer(int playerId);

        void hideLoading();

        void showEmptyState();

        void showError();
    }

    interface Presenter {
        void onPlayerSelected(int playerId);

        void attachView(View view);

        void onErrorDismissed();

        void onSubstituteSelected(int substituteId);

        void onRetry();

        void onSubstituteCleared();
    }

    interface Interactor {
        void loadPlayers(int matchId, int teamId, Callback callback);

        void clear();

        /**
         * excludedPlayerId removes that player from the rebuilt rows, and selectedPlayerId marks
         * one row as selected.
         */
        void filterPlayers(int selectedPlayerId, int excludedPlayerId, Callback callback);

        //region Callback
        interface Callback {
            void onLoaded(SubstitutionContributionItems items);

            void onError();
        }
        //endregion
    }
}
