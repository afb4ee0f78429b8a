/*
 * Contracts for the team picker: the view renders states and returns the result, the presenter
 * actions come from user input, and the loader fetches teams and reports through
 * SelectTeamsCallback.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIM;

import java.util.ArrayList;

public interface SelectTeamContract {

    interface SelectTeamView {

        void setupView();

        void hideNotInListViews();

        void showNotInListViews();

        void hideLoading();

        void showEmptyState();

        void showTeams(ArrayList<SelectTeamUIM> teams);

        void returnSelectedTeam(int teamId, String teamName, String teamHexBadge);

        void cancelSelection();
    }

    interface SelectTeamPresenterActions {

        void showNotInList();
        void hideNotInList();

        void loadTeams();

        void selectTeam(int teamId, String teamName, String teamBadge);

        void onCancel();
    }

    interface SelectTeamsLoader {

        /**
         * Results arrive through the callback, not as a return value; SelectTeamsLoaderImpl posts
         * them through its handler.
         */
        void loadTeams(SelectTeamsCallback callback);

        void cancel();

        interface SelectTeamsCallback {

            void onTeamsLoaded(ArrayList<SelectTeamUIM> teams);

            void onLoadError();
        }
    }
}
