/*
 * Contracts between the notifications fragment, its actions and the flag presenter. The presenter
 * reports the flag through LoadCallback: NotificationPresenterImpl maps an enabled flag to
 * onSuccess and a disabled flag to onFailure.
 */
package com.daltelin.daltelin.ui.settings.notifications;

public class NotificationContract {
    public interface Actions {
        void onEnable();

        void onDisable();

        void onRetry();
    }

    public interface Presenter {
        void onStart();

        void load(LoadCallback onStart);

        void onStop();

        interface LoadCallback {
            void onSuccess();

            void onFailure();
        }
    }

    interface View {
        void showLoading();

        void showToggle(boolean notificationsEnabled);

        void showError();

        void showEnabledIcon();

        void showDisabledIcon();
    }

}
