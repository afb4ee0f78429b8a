/*
 * Contract for the edit-account screen: the view methods that the presenter calls, the actions
 * that the view forwards, and an interactor that loads the user and saves edits. Loading and
 * saving report through separate callback interfaces with different method names, onSuccess and
 * onError versus onSuccess2 and onError2, so one presenter can implement both without a clash.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit;

import com.daltelin.daltelin.model.ui.onboarding.account.EditUserAccountUIM;

public interface EditUserAccountContract {

    interface EditUserAccountView {

        void initViews();

        void showUser(EditUserAccountUIM user);

        void showLoading();

        void showConnectionError();

        void showSaveSuccess();

        void hideLoading();

        void showEmptyFieldsError();

        void finish();

        void hideProgress();

    }

    interface EditUserAccountPresenterActions {

        void onUsernameChanged(String username);

        void onSaveClicked(String email, String firstName, String lastName, int teamId);

        void onCancelClicked();

    }

    interface EditUserAccountInteractor {

        void loadUser(EditUserAccountLoadCallback loadCallback);

        /**
         * The username is a separate argument because the view's onSaveClicked does not supply it.
         * The presenter fills it in.
         */
        void saveUser(String username, String email, String firstName, String lastName, int teamId, EditUserAccountSaveCallback saveCallback);

        void signOut();

        interface EditUserAccountLoadCallback {

            void onSuccess(EditUserAccountUIM user);

            void onError();

        }

        interface EditUserAccountSaveCallback {

            void onSuccess2(EditUserAccountUIM user);

            void onError2();

        }

    }

}
