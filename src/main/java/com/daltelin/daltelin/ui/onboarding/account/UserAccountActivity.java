/*
 * Shows the signed-in user's account screen and passes each user action to an injected presenter,
 * which answers through the view methods here. onCreate only inflates the data-binding layout. The
 * presenter calls initViews on the ON_CREATE lifecycle event, and initViews wires the toolbar and
 * the click listeners through that binding. The show methods switch visibility between the
 * progress bar, the content and the error view. The screen opens with a slide-up transition, and
 * back or any finish call plays the fade-in and slide-down pair.
 */
package com.daltelin.daltelin.ui.onboarding.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.daltelin.bindingadapters.ImageLoader;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.UserAccountActivityBinding;
import com.daltelin.daltelin.model.ui.onboarding.account.UserAccountUIM;
import com.daltelin.daltelin.model.ui.onboarding.account.UserAccountUIMDecorator;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;

import javax.inject.Inject;

public class UserAccountActivity extends BaseActivity2 implements UserAccountContract.UserAccountView {

    /**
     * Package-private so that UserAccountActivityInjector, in the same package, can assign it
     * directly.
     */
    @Inject UserAccountContract.UserAccountPresenterActions presenter;

    private UserAccountActivityBinding binding;

    /**
     * The context must be an Activity, because the cast used for the pending transition throws a
     * ClassCastException for any other Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserAccountActivity.class);
        context.startActivity(intent);

        //pending transition
        ((Activity) context).overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.fade_out_medium);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the generated binding, which every later view access goes through. This must
        // therefore run before initViews or any show method.
        binding = DataBindingUtil.setContentView(this, R.layout.user_account_activity);
    }

    @Override
    protected String getScreenName() {
        // Fixed name that this screen gives the base activity.
        return "User Profile";
    }

    @Override
    public void initViews() {
        //toolbar
        setSupportActionBar(binding.toolbarTranslucent.toolbar);
        // getSupportActionBar can return null, so the close icon and the up button are set only
        // when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //error view
        binding.userAccountActivityErrorView.setOnRetryListener(this::retry);

        //favourite team
        binding.userAccountActivityFavouriteTeamLayout.setOnClickListener(this::onFavouriteTeamClicked);

        //edit
        binding.profileActivityFabEdit.setOnClickListener(this::onEditClicked);
    }

    /**
     * Used as the error view's retry listener. It asks the presenter to load the user again.
     */
    private void retry() {
        presenter.onRetry();
    }

    private void onFavouriteTeamClicked(View view) {
        presenter.onFavouriteTeamClicked();
    }

    private void onEditClicked(View view) {
        presenter.onEditClicked();
    }

    @Override
    public void showLoading() {
        // Only the progress bar stays visible. The error view and the content are both hidden.
        binding.userAccountActivityErrorView.setVisibility(View.GONE);
        binding.userAccountActivityProgressBar.setVisibility(View.VISIBLE);
        binding.userAccountActivityContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUser(UserAccountUIM user) {
        binding.userAccountActivityErrorView.setVisibility(View.GONE);
        binding.userAccountActivityProgressBar.setVisibility(View.GONE);
        binding.userAccountActivityContentLayout.setVisibility(View.VISIBLE);

        //user account decorator
        UserAccountUIMDecorator userAccount = new UserAccountUIMDecorator(user);
        // The layout's binding variable receives the decorator, not the raw model.
        binding.setUserAccount(userAccount);

        //profile picture
        if (user.hasProfilePictureUrl()) {
            // A URL wins over a local file. The account-circle drawable is both the placeholder
            // and the error image, and it is set directly when neither source exists.
            ImageLoader.load(binding.userAccountActivityProfilePicture, user.getProfilePictureUrl(), R.drawable.ic_account_circle_no_padding_white_64dp, R.drawable.ic_account_circle_no_padding_white_64dp, false);
        } else if (user.hasProfilePictureFile()) {
            ImageLoader.load(binding.userAccountActivityProfilePicture, user.getProfilePictureFile(), R.drawable.ic_account_circle_no_padding_white_64dp, R.drawable.ic_account_circle_no_padding_white_64dp, false);
        } else {
            binding.userAccountActivityProfilePicture.setImageResource(R.drawable.ic_account_circle_no_padding_white_64dp);
        }

    }

    @Override
    public void openTeamDetails(int teamId, String teamName, String badgeUrl) {
        // TeamDetailsActivity.start builds the Intent from the team id alone, and this activity
        // launches it.
        startActivity(TeamDetailsActivity.start(this, teamId));
    }

    @Override
    public void openEditAccount() {
        // EditUserAccountActivity.start plays its own slide-up transition.
        EditUserAccountActivity.start(this);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showSignOutSuccess() {
        // Shown as a long toast, so it stays visible while the screen closes.
        Toast.makeText(this, getResources().getString(R.string.sign_out_success), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, shown as the close icon, only finishes. Sign-out first tells the presenter, which
        // shows the toast and starts the sign-out, and then finishes.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_user_account_sign_out:
                presenter.onSignOutClicked();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        //keep the closing animation after the back button has been pressed.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    @Override
    public void finish() {
        // Every finish call, including closeScreen and both menu branches, gets the same closing
        // transition as the back button.
        super.finish();
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

}
