/*
 * Groups the three roles of the stadium card: the view, which the presenter moves between loading,
 * refreshing, result and error states; the presenter's retry entry point; and the interactor,
 * which loads a stadium and reports back through LoadCallback.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import androidx.annotation.NonNull;

interface StadiumContract {

    interface StadiumView2 {

        void onViewReady();

        void showStadium(StadiumUiModel stadiumUiModel);

        void showLoading();

        void showRefreshing();

        void showError();
    }

    interface StadiumPresenter {

        void retry();
    }

    interface StadiumInteractor {

        interface LoadCallback {

            void onLoaded(@NonNull StadiumUiModel stadiumUiModel);

            void onError();
        }

        void loadStadium(int venueId, LoadCallback callback);

        void cancel();
    }
}
