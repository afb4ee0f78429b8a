/*
 * Form screen for editing the current user's username, email, first and last name and favourite
 * team. It uses a profile-picture fragment and a team fragment that are declared in the layout. It
 * forwards actions to an injected presenter and renders the presenter's calls. The loading and
 * saveEnabled flags decide which toolbar item shows, and each change to them calls
 * invalidateOptionsMenu so that onCreateOptionsMenu rebuilds the menu. Leaving by home or back
 * clears the picture fragment's static cache, and every finish plays the slide-down closing
 * transition.
 */
package com.daltelin.daltelin.ui.onboarding.account.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.UsernameInputBinding;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.model.ui.onboarding.account.EditUserAccountUIM;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.onboarding.common.CurrentUserProfilePictureFragment;
import com.daltelin.daltelin.ui.onboarding.common.TeamFragment;
import com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView;
import com.daltelin.utils.common.android.ActivityKt;

import javax.inject.Inject;

public class EditUserAccountActivity extends BaseActivity2 implements EditUserAccountContract.EditUserAccountView {

    /**
     * Package-private so that EditUserAccountActivityInjector can assign it directly.
     */
    @Inject EditUserAccountContract.EditUserAccountPresenterActions presenter;
    private UsernameInputBinding binding;

    /**
     * Read by onCreateOptionsMenu to show the save item. It starts true, so the first menu shows
     * save.
     */
    private boolean saveEnabled = true;
    /**
     * Read by onCreateOptionsMenu to show the progress item. It starts false, so the first menu
     * hides the spinner.
     */
    private boolean loading = false;

    private TeamFragment teamFragment;
    private CurrentUserProfilePictureFragment profilePictureFragment;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EditUserAccountActivity.class);
        activity.startActivity(intent);

        //pending transition
        activity.overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.fade_out_medium);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_user_account_activity);
    }

    @Override
    protected String getScreenName() {
        return "User Profile Editing";
    }

    @Override
    public void initViews() {
        // initFragments must run before showUser or any menu action, because those use the two
        // fragment fields it sets.
        initToolbar();
        initFragments();

        //email
        binding.emailInput.setRequired();

        //username
        binding.usernameInput.setUsernameInputViewListener(new UsernameInputView.UsernameInputListener() {
            @Override
            public void onUsernameChanged(String username) {
                // Each change is stored by the presenter. On save the presenter uses that stored
                // username, because the username is not read from the view then.
                EditUserAccountActivity.this.presenter.onUsernameChanged(username);
            }

            @Override
            public void onUsernameEmpty() {
                //nothing to do
            }
        });
    }

    private void initFragments() {
        // The fragments come from the layout, so they exist once setContentView has run. The casts
        // assume these ids hold these exact fragment types.
        profilePictureFragment = (CurrentUserProfilePictureFragment) getSupportFragmentManager().findFragmentById(R.id.profile_picture_view);
        // Picture editing is switched on here. showConnectionError and hideProgress switch it off
        // again.
        profilePictureFragment.enableEditing();

        teamFragment = (TeamFragment) getSupportFragmentManager().findFragmentById(R.id.team_view);
    }

    private void initToolbar() {
        //toolbar
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showLoading() {
        // Hides the keyboard, then flips both flags so that the rebuilt menu shows the progress
        // item instead of save.
        ActivityKt.hideKeyboard(this);

        saveEnabled = false;
        loading = true;

        // invalidateOptionsMenu makes the system call onCreateOptionsMenu again with the new flag
        // values.
        invalidateOptionsMenu();
    }

    @Override
    public void showUser(EditUserAccountUIM user) {
        //username
        binding.usernameInput.setUsername(user.getUsername());

        //email
        binding.emailInput.setText(user.getEmail());

        //name
        binding.nameEdit.setText(user.getFirstName());

        //last name
        binding.lastNameEdit.setText(user.getLastName());

        //favourite team
        teamFragment.setSelectedTeamId(user.getFavouriteTeamId());
        // The selected id stored in the fragment just above is what saveUser later reads back
        // through getSelectedTeamId.
        teamFragment.showTeamName(user.getFavouriteTeamName());
        teamFragment.showTeamBadge(user.getFavouriteTeamBadgeId());
    }

    @Override
    public void showConnectionError() {
        // A failed save also switches off picture editing before the snackbar appears. The screen
        // stays open.
        profilePictureFragment.disableEditing();
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.connection_error);
    }

    @Override
    public void showSaveSuccess() {
        // Resets the picture view and shows the snackbar, then closes the screen. finish() plays
        // the closing transition.
        profilePictureFragment.resetView();
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.edit_profile_success);
        finish();
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    @Override
    public void hideLoading() {
        loading = false;
        saveEnabled = true;

        invalidateOptionsMenu();
    }

    @Override
    public void showEmptyFieldsError() {
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.email_and_username_are_empty);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.editing_user_profile, menu);

        // Exactly one of the two items is visible, because the flags start opposite and
        // showLoading and hideLoading always set them opposite: false/true while loading,
        // true/false otherwise.
        menu.findItem(R.id.menu_editing_user_profile_progress_bar).setVisible(loading);
        menu.findItem(R.id.menu_editing_user_profile_save).setVisible(saveEnabled);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home clears the picture cache before asking the presenter to cancel, and the presenter
        // finishes the screen. Save gathers the form values.
        switch (item.getItemId()) {
            case android.R.id.home:
                CurrentUserProfilePictureFragment.clearCache();
                presenter.onCancelClicked();
                return true;
            case R.id.menu_editing_user_profile_save:
                saveUser();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The same static cache clear as the home button, done before the activity starts closing.
        CurrentUserProfilePictureFragment.clearCache();
        super.onBackPressed();

        //keep the closing animation after the back button has been pressed.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    //============================================================
    // Helpers
    //============================================================

    private void saveUser() {
        // Only email, the two names and the team id are read here. The presenter supplies the
        // username it tracked through onUsernameChanged or the loaded user.
        presenter.onSaveClicked(binding.emailInput.getEmailInput(), binding.nameEdit.getText().toString(), binding.lastNameEdit.getText().toString(),
                teamFragment.getSelectedTeamId());
    }

    @Override
    public void hideProgress() {
        // Only picture editing is switched off. The toolbar flags are left as they are.
        profilePictureFragment.disableEditing();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish gets the closing transition, including those the presenter triggers.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }
}
