/*
 * Declares the three roles of the goal contribution player picker. The interactor loads players
 * for a match and team, optionally with scorer and assist ids, and reports through LoadCallback.
 * The view switches between loading, empty, error and player states and hands a chosen id back, or
 * none. The presenter API is what the view drives with lifecycle, tap, paging, refresh and retry
 * events.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import java.util.ArrayList;

public interface GoalContributionContract {
    interface GoalContributionInteractor {

        void loadPlayers(final int matchId, final int teamId, final boolean forThisTeam, final LoadCallback callback);

        void loadPlayersWithSelection(final int matchId,
                                      final int teamId,
                                      final boolean isForThisTeam,
                                      final int scorerId,
                                      final int assistId,
                                      final LoadCallback callback);

        void cancel();

        interface LoadCallback {
            void onError();

            void onLoaded(final GoalContributionItems items);
        }
    }

    interface GoalContributionView {
        void initViews();

        /**
         * In the fragment, returnPlayer and returnWithoutPlayer both forward to a static listener,
         * and they do nothing once clearListener has nulled it.
         */
        void returnPlayer(final int id);

        void returnWithoutPlayer();

        void clearListener();

        void showLoading();

        void hideLoading();

        void showEmpty();

        void showError();

        void showPlayers(final ArrayList<GoalContributionItem> items);
    }

    interface GoalContributionPresenterApi {
        void attachView(final GoalContributionView view);

        void start();

        void onPause();

        void onResume();

        void onPlayerClicked(final int playerId);

        void loadMore();

        void onRefresh();

        void retry();
    }
}
