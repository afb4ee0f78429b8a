/*
 * Turns switch events into view updates and flag changes. onEnable shows the loading state and
 * loads the current flag into the toggle; onDisable and onRetry swap the icon and ask the
 * presenter to enable or disable the flag.
 */
package com.daltelin.daltelin.ui.settings.notifications;

public class NotificationActionsImpl implements NotificationContract.Actions {

    private final NotificationContract.View view;
    private final NotificationContract.Presenter presenter;

    NotificationActionsImpl(NotificationContract.View view, NotificationContract.Presenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }


    @Override
    public void onEnable() {
        // showLoading attaches the switch listener, and showError shows the progress bar with the
        // switch hidden, before the load reports back.
        view.showLoading();
        view.showError();
        // Success sets the toggle on and failure sets it off; both arrive through the presenter's
        // handler.
        presenter.load(new NotificationContract.Presenter.LoadCallback() {
            @Override
            public void onSuccess() {
                view.showToggle(true);
            }

            @Override
            public void onFailure() {
                view.showToggle(false);
            }
        });
    }

    @Override
    public void onDisable() {
        view.showEnabledIcon();
        presenter.onStart();
    }

    @Override
    public void onRetry() {
        view.showDisabledIcon();
        presenter.onStop();
    }
}
