/*
 * Sign-up screen shown after a social-network login: it prefills email and username from the
 * SignUpData passed in the launch intent and forwards input events to the presenter. The presenter
 * drives the screen back through the SignUpView methods. Two flags, signUpEnabled and
 * progressVisible, mirror the sign-up button's state, and each change calls invalidateOptionsMenu
 * so the toolbar menu shows the same state. Pressing the button or the menu action picks one of
 * three sign-up requests from flags on the SignUpData. On success the screen sets result 838 with
 * an "onboardingSuccess" extra and then finishes.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.OnboardingEmailUsernameBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView;
import com.daltelin.daltelin.ui.onboarding.onboarding.SignUpData;
import com.daltelin.utils.common.extensions.ErrorListener;
import com.facebook.login.LoginManager;
import com.twitter.sdk.android.core.TwitterCore;

public class SignUpWithSocialNetworkActivity extends BaseActivity2 implements SignUpContract.SignUpView {

    /**
     * Set by SignUpWithSocialNetworkInjector.injectPresenter; it is package-private so that the
     * injector can write it.
     */
    SignUpContract.SignUpPresenter presenter;

    private OnboardingEmailUsernameBinding binding;
    private SignUpData socialNetworkUserData;

    private boolean signUpEnabled = false;
    private boolean progressVisible = false;

    /**
     * The extra key must match the one read in populateFromIntent. startActivityForResult delivers
     * the result codes set here to the launching activity.
     */
    public static void start(Activity activity, SignUpData signUpData, int requestCode) {
        Intent intent = new Intent(activity, SignUpWithSocialNetworkActivity.class);
        intent.putExtra("socialNetworkUserData", signUpData);

        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialise is not called here; in the shown code only the presenter's ON_CREATE handler
        // calls it. binding must be set before that, because every set-up step reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.sign_up_with_social_network_activity);
    }

    @Override
    public void initialise() {
        setUpToolbar();
        setUpListeners();
        populateFromIntent();

        binding.emailInput.setRequired();
    }

    /**
     * A non-empty email or username from the intent is copied into the inputs, and empty or null
     * values leave the inputs as they are. If the key is present but the parcel is null, the
     * screen ends with result 838 and no data. If the key is absent, nothing happens and
     * socialNetworkUserData stays null.
     */
    private void populateFromIntent() {
        if (getIntent().hasExtra("socialNetworkUserData")) {
            socialNetworkUserData = getIntent().getParcelableExtra("socialNetworkUserData");

            if (socialNetworkUserData != null) {
                String possibleEmail = socialNetworkUserData.getEmail();

                if (possibleEmail != null && !possibleEmail.isEmpty()) {
                    binding.emailInput.setText(socialNetworkUserData.getEmail());
                }

                String possibleUsername = socialNetworkUserData.getUsername();

                if (possibleUsername != null && !possibleUsername.isEmpty()) {
                    binding.usernameInput.setUsername(possibleUsername);
                }
            } else {
                // Same code that setSuccessResult uses, but with no data intent, so this case has
                // no "onboardingSuccess" extra.
                setResult(838);
                finish();
            }
        }
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.viewModel.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setUpListeners() {
        // Username changes and clears go straight to the presenter, which combines them with the
        // email state to enable or disable sign-up.
        binding.usernameInput.setUsernameInputViewListener(new UsernameInputView.UsernameInputListener() {
            @Override
            public void onUsernameChanged(String username) {
                presenter.onUsernameChanged(username);
            }

            @Override
            public void onUsernameEmpty() {
                presenter.onUsernameCleared();
            }
        });

        // Both onComplete and onError update the presenter's email flag, and onCancel changes
        // nothing.
        binding.emailInput.setOnInputChangeListener(new ErrorListener() {
            @Override
            public void onComplete() {
                presenter.onEmailCleared();
            }

            @Override
            public void onError(String error) {
                presenter.onEmailEntered();
            }

            @Override
            public void onCancel() {
            }
        });

        // The button and the action_sign_up menu item both end in submitSignUp.
        binding.signButton.setOnClickListener(this::onSignUpClicked);
    }

    private void onSignUpClicked(View view) {
        submitSignUp();
    }

    /**
     * The flags are checked in this order, so data with several flags set uses the first match. If
     * no flag is set, no request is sent and no progress is shown. The email comes from the input,
     * and the remaining arguments come from the intent data.
     */
    private void submitSignUp() {
        if (socialNetworkUserData.isEmailAndSocialAccountSignUp()) {
            presenter.signUpWithEmailAndSocialAccount(binding.emailInput.getEmailInput(), socialNetworkUserData.getToken(), socialNetworkUserData.getTokenSecret());
        } else if (socialNetworkUserData.isEmailSignUp()) {
            presenter.signUpWithEmail(binding.emailInput.getEmailInput(), socialNetworkUserData.getToken());
        } else if (socialNetworkUserData.isSocialAccountSignUp()) {
            presenter.signUpWithSocialAccount(binding.emailInput.getEmailInput(), socialNetworkUserData.getToken());
        }
    }

    /**
     * Each of these state methods updates the widget, records a flag, and calls
     * invalidateOptionsMenu so that onCreateOptionsMenu rebuilds the menu to match.
     */
    @Override
    public void showProgress() {
        binding.signButton.showLoading();
        progressVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideProgress() {
        binding.signButton.hideLoading();
        progressVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showConnectionError() {
        Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
    }

    /**
     * signUpEnabled decides whether the action_sign_up menu item is visible.
     */
    @Override
    public void enableSignUp() {
        binding.signButton.enable();
        signUpEnabled = true;
        invalidateOptionsMenu();
    }

    @Override
    public void disableSignUp() {
        binding.signButton.disable();
        signUpEnabled = false;
        invalidateOptionsMenu();
    }


    /**
     * The two flags are independent. Example: after enableSignUp and then showProgress, both are
     * true, so the sign-up action and the progress item are visible together.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sign_up_with_social_network_activity_menu, menu);

        MenuItem signUp = menu.findItem(R.id.action_sign_up);
        signUp.setVisible(signUpEnabled);

        MenuItem progressBar = menu.findItem(R.id.progress_bar);
        progressBar.setVisible(progressVisible);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handled items still return false, which lets normal menu processing continue after the
     * presenter or submitSignUp has run.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onNavigateUp();
                break;
            case R.id.action_sign_up:
                submitSignUp();
                break;
        }

        return false;
    }

    /**
     * Ends both the Facebook login and the active Twitter session; the presenter calls this from
     * its ON_DESTROY handler.
     */
    @Override
    public void clearSocialSessions() {
        LoginManager.getInstance().logOut();
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
    }

    @Override
    public void finishAffinityWithAnimation() {
        // Goes up to this activity's declared parent activity, then plays the reverse of the entry
        // slide.
        NavUtils.navigateUpFromSameTask(this);
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    public void setSuccessResult() {
        // The presenter calls finish right after this, so the result is in place when the screen
        // closes.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("onboardingSuccess", "signUp");
        setResult(838, resultIntent);
    }

    @Override
    public void finish() {
        // Overridden so that every finish on this activity, including those from
        // populateFromIntent and the presenter, plays the exit animation.
        super.finish();
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    protected String getScreenName() {
        return "Social Sign Up";
    }
}
