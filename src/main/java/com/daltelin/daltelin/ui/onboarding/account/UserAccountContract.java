/*
 * Defines the three roles of the account screen: the view that the presenter drives, the actions
 * that the view forwards to the presenter, and the interactor that loads the user and reports back
 * through its nested callback.
 */
package com.daltelin.daltelin.ui.onboarding.account;

import com.daltelin.daltelin.model.ui.onboarding.account.UserAccountUIM;

public interface UserAccountContract {

    interface UserAccountView {

        void initViews();

        void showLoading();

        void showUser(UserAccountUIM user);

        void openTeamDetails(int teamId, String teamName, String badgeUrl);

        void openEditAccount();

        void closeScreen();

        void showSignOutSuccess();

    }

    interface UserAccountPresenterActions {

        void onRetry();

        void onFavouriteTeamClicked();

        void onEditClicked();

        void onSignOutClicked();

    }

    interface UserAccountInteractor {

        void loadUser(UserAccountInteractorCallback callback);

        void signOut();

        void clear();

        /**
         * The shown implementation posts both methods to the main handler, so the presenter
         * receives them on that thread.
         */
        interface UserAccountInteractorCallback {

            void onSuccess(UserAccountUIM user);

            void onError();

        }

    }

}
