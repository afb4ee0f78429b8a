/*
 * Defines the three roles behind the header. The view exposes display and navigation actions, and
 * the presenter reacts to header clicks. The interactor loads the user and reports login state
 * through two callback interfaces, each with a success path and a fallback path.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

interface NavDrawerHeaderContract {

    interface NavDrawerHeaderInteractor {

        void loadUser(UserCallback callback);
        void checkAccountState(AccountChoiceCallback choiceCallback);

        interface AccountChoiceCallback {
            void onUserLoggedIn();
            void onUserLoggedOut();
        }

        interface UserCallback {
            void onUserLoaded(NavDrawerHeaderUiModel uiModel);
            void onUserUnavailable();
        }
    }

    interface NavDrawerHeaderPresenterContract {
        void onHeaderClicked();
    }

    interface NavDrawerHeaderViewContract {
        void bindClickListener();
        void showUser(NavDrawerHeaderUiModel uiModel);
        void openAccount();
        void openOnboarding();
        void closeDrawer();

    }
}
