/*
 * The presenter takes the team id and user requests. The view switches between progress, matches,
 * empty and error states. The interactor loads matches asynchronously and answers through Callback
 * with either a list or an error.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import java.util.ArrayList;

interface TeamDetailsInfoFormContract {
    interface Presenter {
        void setTeamId(int teamId);

        void onScrollTopRequested();

        void onRetryRequested();
    }

    interface View {
        void setupView();

        void showProgress();

        void showMatches(ArrayList<TeamDetailsInfoFormMatch> teamDetailsInfoFormMatches);

        void scrollToTop();

        void showEmpty();

        void showError();
    }

    interface Interactor {
        void loadMatches(int teamId, Callback callback);

        void clear();

        interface Callback {
            void onLoaded(MatchFormList matches);

            void onError();
        }
    }
}
