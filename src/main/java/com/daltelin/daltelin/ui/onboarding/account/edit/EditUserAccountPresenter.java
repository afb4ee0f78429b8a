/*
 * Coordinates the edit form. On ON_CREATE it sets up the view, shows loading and loads the user,
 * whose values it records as the originals. A save checks the tracked username and the form
 * values, then does one of three things: reports an error, reports success without any call when
 * nothing differs from the originals, or hands every value to the interactor. Load and save
 * results return through separate callbacks, and each is ignored once ON_DESTROY has dropped the
 * view. ON_DESTROY also calls interactor.signOut.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.ui.onboarding.account.EditUserAccountUIM;

class EditUserAccountPresenter
        implements
        LifecycleObserver,
        EditUserAccountContract.EditUserAccountInteractor.EditUserAccountSaveCallback,
        EditUserAccountContract.EditUserAccountInteractor.EditUserAccountLoadCallback,
        EditUserAccountContract.EditUserAccountPresenterActions {

    private EditUserAccountContract.EditUserAccountView view;
    private final EditUserAccountContract.EditUserAccountInteractor interactor;

    /**
     * Set only by a successful load. Before that the strings are null and the team id is 0, so a
     * save made before loading never matches and always goes to the interactor.
     */
    private String originalUsername;
    private String originalEmail;
    private String originalFirstName;
    private String originalLastName;
    private int originalTeamId;

    /**
     * Starts empty so that the isEmpty check on save works before any load. It is updated by the
     * view's listener and by a successful load.
     */
    private String currentUsername = "";

    EditUserAccountPresenter(EditUserAccountContract.EditUserAccountView view, EditUserAccountContract.EditUserAccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;

        // Without this registration, onCreate and onDestroy never run, and nothing loads.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.initViews();

        // Loading starts right after setup. The load callbacks hide it again.
        view.showLoading();
        interactor.loadUser(this);
    }

    @Override
    public void onUsernameChanged(String username) {
        // Only stored here. Validation waits until save.
        currentUsername = username;
    }

    //============================================================
    // Interactor callback - get current user
    //============================================================

    @Override
    public void onSuccess(EditUserAccountUIM user) {
        if (view != null) {
            view.hideLoading();
            view.showUser(user);

            //store current username to check it against our own validation
            currentUsername = user.getUsername();

            //store current values
            originalEmail = user.getEmail();
            originalLastName = user.getLastName();
            originalUsername = user.getUsername();
            originalFirstName = user.getFirstName();
            originalTeamId = user.getFavouriteTeamId();
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.hideLoading();
            // A missing user closes the form instead of leaving it empty.
            view.finish();
        }
    }

    //============================================================
    // Presenter actions
    //============================================================

    @Override
    public void onSaveClicked(String email, String firstName, String lastName, int teamId) {
        if (view != null) {
            // Loading is shown first and hidden again on both branches that make no call.
            view.showLoading();

            // This is an error only when both are empty. An empty username with a filled email, or
            // the reverse, passes on.
            if (currentUsername.isEmpty() && email.isEmpty()) {
                //if the email and username are empty, show error
                view.hideLoading();
                view.showEmptyFieldsError();
            } else if (currentUsername.equals(originalUsername) && email.equals(originalEmail) && firstName.equals(originalFirstName) && lastName
                    .equals(originalLastName) && teamId == originalTeamId) {
                //check if nothing has changed,
                //hide loading because we're not making a call,
                //show saving result
                view.hideLoading();
                // showSaveSuccess also closes the screen, just as it does after a real save.
                view.showSaveSuccess();
            } else {
                //save
                interactor.saveUser(currentUsername, email, firstName, lastName, teamId, this);
            }
        }
    }

    //============================================================
    // Save interactor callback
    //============================================================

    @Override
    public void onSuccess2(EditUserAccountUIM editUserAccountUIM) {
        if (view != null) {
            view.hideLoading();
            // showSaveSuccess resets the picture and closes the screen.
            view.showSaveSuccess();
        }
    }

    @Override
    public void onError2() {
        if (view != null) {
            view.hideLoading();
            // A failed save keeps the screen and the form values, and hideLoading brings the save
            // item back.
            view.showConnectionError();
        }
    }

    @Override
    public void onCancelClicked() {
        if (view != null) {
            // Picture editing is switched off before the screen finishes.
            view.hideProgress();
            view.finish();
        }
    }

    //============================================================
    // Lifecycle
    //============================================================

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs while the view is still set. In the shown interactor this clears the team cache and
        // refreshes the user.
        interactor.signOut();

        // Results posted after this point find no view and are ignored.
        view = null;
    }

}
