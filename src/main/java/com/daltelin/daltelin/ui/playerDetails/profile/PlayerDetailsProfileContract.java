/*
 * Declares the three roles of the player profile screen. The presenter reacts to view calls. The
 * view switches between loading, error and profile states. The loader reports one profile or one
 * error through a callback and can be cancelled.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import androidx.annotation.NonNull;

public interface PlayerDetailsProfileContract {

    interface ProfilePresenter {

        void attachView(@NonNull ProfileView view);

        void start();

        void retry();

        void detachView();
    }

    interface ProfileView {

        void setupViews();

        void showProfile(@NonNull PlayerProfileUIM profile);

        void showLoading();

        void showError();
    }

    interface ProfileLoader {

        interface ProfileLoaderCallback {

            void onSuccess(@NonNull PlayerProfileUIM profile);

            void onError();
        }

        void loadProfile(int playerId, @NonNull ProfileLoaderCallback callback);

        void cancel();
    }
}
