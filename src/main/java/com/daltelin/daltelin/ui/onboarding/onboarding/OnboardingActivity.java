/*
 * Presents the first onboarding screen, offering Google, Twitter and Facebook sign-in plus email
 * sign-in and sign-up, and acts as the view side of a presenter pair. Button clicks go through
 * OnboardingHandler to the presenter, which calls back into the start, show and hide methods here.
 * Each social flow is launched from an SDK object or a sign-in intent, and its outcome comes back
 * through onActivityResult or an SDK callback. setupViews is run by the presenter's ON_CREATE
 * handler. The static callbacks field is set by start from the launching context, receives the
 * final success or completion message, and is cleared in onDestroy.
 */
package com.daltelin.daltelin.ui.onboarding.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.AuthBindingBase;
import com.daltelin.daltelin.model.api.FacebookUserAM;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername.SignInWithEmailOrUsernameActivity;
import com.daltelin.daltelin.ui.onboarding.signUpWithEmail.SignUpWithEmailActivity;
import com.daltelin.daltelin.ui.onboarding.signUpWithSocialNetwork.SignUpWithSocialNetworkActivity;
import com.daltelin.util.BuildVersions;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.FacebookAuthorizationException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.FacebookServiceException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.TwitterAuthException;

import java.util.Arrays;

import dagger.android.AndroidInjection;

import org.json.JSONObject;

/**
 * Handles the initial screen of the Onboarding flow where you can select an action related to sign
 * in or signup. Allows to sign in or sign up with Google, Facebook, Twitter or Email.
 */
public class OnboardingActivity extends BaseActivity implements OnboardingContract.View {

    /**
     * Package-private so OnboardingActivityBinder.bindPresenter can assign it; every click handler
     * and result path here dereferences it.
     */
    OnboardingContract.Presenter presenter;

    /**
     * onActivityResult compares this with the result code, not the request code, and then reads
     * ONBOARDING_RESULT_KEY from the returned extras.
     */
    private static final int ONBOARDING_RESULT_ACTIVITY_CODE = 838;
    /**
     * Request code for the Google sign-in intent; onActivityResult hands any result carrying it to
     * handleGoogleSignInResult, whatever the result code.
     */
    private static final int GOOGLE_RESULT_ACTIVITY_CODE = 3;
    /**
     * Only the cancel branch of onActivityResult compares the request code with this value.
     */
    private static final int TWITTER_RESULT_ACTIVITY_CODE = 140;
    /**
     * Request codes for the social sign-up and email screens; onActivityResult does not check them
     * and branches on the result code instead.
     */
    private static final int SIGN_UP_WITH_S_NETWORK_RESULT_ACTIVITY_CODE = 2;
    private static final int SIGN_IN_EMAIL_ACTIVITY_CODE = 1;
    private static final int SIGN_UP_EMAIL_ACTIVITY_CODE = 0;

    /**
     * Extra key for the child screens' result; its value chooses between the sign-up and sign-in
     * outcomes, and ONBOARDING_RESULT_NO_RESULT_DATA is the default when the key is absent.
     */
    public static final String ONBOARDING_RESULT_KEY = "onboardingSuccess";
    public static final String ONBOARDING_RESULT_SIGN_UP = "signUp";
    public static final String ONBOARDING_RESULT_SIGN_IN = "signIn";
    public static final String ONBOARDING_RESULT_NO_RESULT_DATA = "no_result_data";

    private AuthBindingBase binder;
    /**
     * Same object as this; set in onCreate and used as the context for SDK objects and intents
     * built later.
     */
    private OnboardingActivity activity;
    /**
     * Kept after startTwitterSignIn so onActivityResult can forward results to it; null until the
     * first Twitter attempt.
     */
    private TwitterLoginButton twitterLoginButton;
    /**
     * Recreated on each Facebook attempt and set to null when a cancel is routed to the Facebook
     * branch, so whether it is null decides which cancel branch runs.
     */
    private CallbackManager facebookCallbackManager;
    /**
     * Kept so handleGoogleSignInResult can sign out after a successful account read.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Static so start can set it before the activity exists; the notify methods do nothing while
     * it is null.
     */
    private static OnboardingCallbacks callbacks = null;
    /**
     * Set when a Twitter sign-in is cancelled so handleTwitterFailure swallows the one failure
     * that follows; cleared as soon as that failure arrives.
     */
    private boolean skipNextTwitterError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity injects nothing: the presenter is bound here, before super.onCreate, as
        // BaseActivity2 does.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // setupViews relies on binder being set, which holds because the presenter's lifecycle
        // ON_CREATE handler runs only after this method returns.
        binder = DataBindingUtil.setContentView(this, R.layout.onboarding_activity);
        activity = this;
    }

    @Override
    public void setupViews() {
        setupToolbar();
        setupElevation();
        bindClickHandler();
    }

    private void setupToolbar() {
        setSupportActionBar(binder.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupElevation() {
        float elevation = getResources().getDimension(R.dimen.elevation_6);
        // View.setElevation exists only from API 21, so on older devices the buttons and progress
        // bars keep their default look.
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            binder.googleButton.button.setElevation(elevation);
            binder.googleButton.progressBar.setElevation(elevation);
            binder.twitterButton.button.setElevation(elevation);
            binder.facebookButton.button.setElevation(elevation);
            binder.signInButton.button.setElevation(elevation);
            binder.signUpButton.button.setElevation(elevation);

            binder.twitterButton.progressBar.setElevation(elevation);
            binder.facebookButton.progressBar.setElevation(elevation);
        }
    }

    public void bindClickHandler() {
        // A single handler instance serves all five buttons; each of its methods only forwards the
        // click to the presenter.
        OnboardingHandler handler = new OnboardingHandler();
        binder.twitterButton.setOnboardingListener(handler);
        binder.facebookButton.setHandler(handler);
        binder.signUpButton.setHandler(handler);
        binder.signInButton.setHandler(handler);
        binder.googleButton.setHandler(handler);
    }

    public class OnboardingHandler {
        public void onGoogleClick(View v) {
            presenter.onGoogleSignInClicked();
        }

        public void onTwitterClick(View v) {
            presenter.onTwitterSignInClicked();
        }

        public void onFacebookClick(View v) {
            presenter.onFacebookSignInClicked();
        }

        public void onSignUpClick(View v) {
            presenter.onSignUpClicked();
        }

        public void onSignInClick(View v) {
            presenter.onSignInClicked();
        }
    }

    @Override
    public void showGoogleProgress() {
        binder.googleButton.button.setVisibility(View.INVISIBLE);
        binder.googleButton.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideGoogleProgress() {
        binder.googleButton.button.setVisibility(View.VISIBLE);
        binder.googleButton.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void startGoogleSignIn() {
        // Asks for the email address, which onEmailSignUp later validates, and an ID token tied to
        // the web client id string resource.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.google_sign_in_web_client_id))
                .build();
        // The client is stored so handleGoogleSignInResult can sign out; the result arrives in
        // onActivityResult under GOOGLE_RESULT_ACTIVITY_CODE.
        googleSignInClient = GoogleSignIn.getClient(activity, gso);
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GOOGLE_RESULT_ACTIVITY_CODE);
    }

    @Override
    public void showGoogleApiError() {
        showFormattedToast(getString(R.string.onboarding_format_social_network_error_message_api),
                getString(R.string.onboarding_connect_with_google));
    }

    @Override
    public void showTwitterProgress() {
        binder.twitterButton.button.setVisibility(View.INVISIBLE);
        binder.twitterButton.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTwitterProgress() {
        binder.twitterButton.button.setVisibility(View.VISIBLE);
        binder.twitterButton.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void startTwitterSignIn() {
        // The button is not added to any layout here; it is created on each attempt and clicked in
        // code to start the Twitter login, and the field keeps it for forwarding activity results.
        twitterLoginButton = new TwitterLoginButton(activity);
        twitterLoginButton
                .setCallback(new Callback<TwitterSession>() {
                    @Override
                    public void success(Result<TwitterSession> result) {
                        // Hands the token and secret to the presenter, which runs the two-step
                        // Twitter sign-in in the repository.
                        presenter.onEmailSignIn(result.data.getAuthToken().token, result.data.getAuthToken().secret);
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        handleTwitterFailure(exception);
                    }
                });

        twitterLoginButton.performClick();
    }

    /**
     * The skip flag wins over the exception type: after a cancel, the next failure is dropped
     * whatever its class. Anything that is neither an authorization nor an API failure is reported as a network failure.
     */
    private void handleTwitterFailure(TwitterException exception) {
        if (skipNextTwitterError) {
            skipNextTwitterError = false;
        } else if (exception instanceof TwitterAuthException) {
            presenter.onTwitterAuthorizationFailed();
        } else if (exception instanceof TwitterApiException) {
            presenter.onTwitterApiFailed();
        } else {
            presenter.onTwitterNetworkFailed();
        }
    }

    @Override
    public void showTwitterAuthorizationError() {
        showFormattedToast(getString(R.string.onboarding_format_social_network_error_message_authorization),
                getString(R.string.onboarding_connect_with_twitter));
    }

    @Override
    public void showTwitterApiError() {
        showFormattedToast(getString(R.string.onboarding_format_social_network_error_message_api),
                getString(R.string.onboarding_connect_with_twitter));
    }

    @Override
    public void showConnectionError() {
        showToast(R.string.connection_error);
    }

    @Override
    public void showFacebookProgress() {
        binder.facebookButton.button.setVisibility(View.INVISIBLE);
        binder.facebookButton.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFacebookProgress() {
        binder.facebookButton.button.setVisibility(View.VISIBLE);
        binder.facebookButton.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void navigateToSocialSignUp(SignUpData signUpData) {
        SignUpWithSocialNetworkActivity.start(this, signUpData, SIGN_UP_WITH_S_NETWORK_RESULT_ACTIVITY_CODE);
    }

    @Override
    public void startFacebookSignIn() {
        // A new login button and callback manager are made for every attempt; onActivityResult
        // forwards OK results to the manager, which then calls the callback below.
        LoginButton facebookLoginButton = new LoginButton(activity);

        facebookCallbackManager = CallbackManager.Factory.create();

        facebookLoginButton.setReadPermissions(Arrays.asList(new String[]{"email", "public_profile", "user_friends"}));
        facebookLoginButton.registerCallback(facebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        // A successful login is followed by an asynchronous Graph "me" request for
                        // email, picture and first name; nothing reaches the presenter until
                        // onUserFetched runs with its reply.
                        GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(),
                                (jsonObject, response) -> onUserFetched(result, jsonObject, response));
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "email, picture, first_name");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        presenter.onFacebookLoginCancelled();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Exception types other than authorization and service failures fall through to
                        // onFacebookUnknownError.
                        if (exception instanceof FacebookAuthorizationException) {
                            presenter.onFacebookAuthorizationError();
                        } else if (exception instanceof FacebookServiceException) {
                            presenter.onFacebookNetworkError();
                        } else {
                            presenter.onFacebookUnknownError();
                        }
                    }

                    private void onUserFetched(LoginResult result, JSONObject object,
                            GraphResponse response) {
                        // Builds the user from the Graph JSON and the login's token string; the
                        // GraphResponse argument is not consulted.
                        FacebookUserAM facebookUser = new FacebookUserAM(object,
                                result.getAccessToken().getToken());
                        presenter.onFacebookSignIn(facebookUser);
                    }

                });

        facebookLoginButton.performClick();
    }

    @Override
    public void showFacebookApiError() {
        showFormattedToast(getString(R.string.onboarding_format_social_network_error_message_api),
                getString(R.string.onboarding_connect_with_facebook));
    }

    @Override
    public void showFacebookWhileConnectingError() {
        showFormattedToast(getString(R.string.onboarding_format_social_network_error_message_while_connecting),
                getString(R.string.onboarding_connect_with_facebook));
    }

    @Override
    public void showFacebookAuthorizationError() {
        showFormattedToast(getString(R.string.onboarding_format_social_network_error_message_authorization),
                getString(R.string.onboarding_connect_with_facebook));
    }

    @Override
    public void logOutFacebook() {
        // Clears the SDK's stored login so a later attempt does not start from the previous
        // session.
        LoginManager.getInstance().logOut();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Extras stay null when no intent came back, which skips the email-screen branch below.
        Bundle resultExtra = null;
        if (data != null) {
            resultExtra = data.getExtras();
        }

        // This check stands apart from the result-code chain, so a Google result is read here and
        // then also falls into the RESULT_OK or RESULT_CANCELED branch below.
        if (requestCode == GOOGLE_RESULT_ACTIVITY_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
        // Email screens report through this custom result code and the extra picks the outcome:
        // "signIn" leads to presenter.onEmailSignUpResult (sign-in success message), "signUp" to
        // onEmailSignInResult (sign-up complete message), and a missing or unknown value does
        // nothing.
        if (resultCode == ONBOARDING_RESULT_ACTIVITY_CODE) {
            if (resultExtra != null) {
                String result = resultExtra.getString(ONBOARDING_RESULT_KEY,
                        ONBOARDING_RESULT_NO_RESULT_DATA);
                switch (result) {
                    case ONBOARDING_RESULT_SIGN_IN: {
                        presenter.onEmailSignUpResult();
                        break;
                    }
                    case ONBOARDING_RESULT_SIGN_UP: {
                        presenter.onEmailSignInResult();
                        break;
                    }
                    case ONBOARDING_RESULT_NO_RESULT_DATA:
                    default:
                        break;
                }
            }
        } else if (resultCode == RESULT_OK) {
            // Both SDK receivers, when they exist, get every OK result regardless of its request
            // code.
            if (twitterLoginButton != null) {
                twitterLoginButton.onActivityResult(requestCode, resultCode, data);
            }
            if (facebookCallbackManager != null) {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == RESULT_CANCELED) {
            // The skip flag is set before the cancel is forwarded to the Twitter button, so a
            // failure raised by that forwarding is dropped instead of shown.
            if (requestCode == TWITTER_RESULT_ACTIVITY_CODE) {
                presenter.onTwitterSignInCancelled();
                skipNextTwitterError = true;
                twitterLoginButton.onActivityResult(requestCode, resultCode, data);
            } else if (facebookCallbackManager != null) {
                presenter.onFacebookSignInDismissed();
                facebookCallbackManager = null;
            } else if (requestCode == GOOGLE_RESULT_ACTIVITY_CODE) {
                presenter.onGoogleSignInCancelled();
            }
        }
    }

    /**
     * getResult throws ApiException when the sign-in failed; both the exception and a null account
     * end in onGoogleSignInFailed. A missing photo URL is passed as an empty string.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                presenter.onEmailSignUp(account.getId(), account.getEmail(), account.getDisplayName(),
                        account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "");
                // Signing out right after the hand-off leaves no Google session on this client;
                // the app's own sign-in continues in the repository.
                googleSignInClient.signOut();
            } else {
                presenter.onGoogleSignInFailed();
            }
        } catch (ApiException e) {
            presenter.onGoogleSignInFailed();
        }
    }

    @Override
    public void notifySignInSuccess() {
        // Skipped when no launching context is registered, for example after onDestroy cleared it.
        if (callbacks != null) {
            callbacks.showMessage(R.string.onboarding_sign_in_success);
        }
    }

    @Override
    public void notifySignUpComplete() {
        if (callbacks != null) {
            callbacks.showMessage(R.string.onboarding_sign_up_process_complete);
        }
    }

    @Override
    public void openSignUpWithEmail() {
        // The request code is not checked on return; the email screen's outcome is recognised by
        // ONBOARDING_RESULT_ACTIVITY_CODE as its result code.
        startActivityForResult(SignUpWithEmailActivity.createIntent(activity),
                OnboardingActivity.SIGN_UP_EMAIL_ACTIVITY_CODE);

        overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

    @Override
    public void openSignInWithEmail() {
        startActivityForResult(SignInWithEmailOrUsernameActivity.createIntent(activity),
                OnboardingActivity.SIGN_IN_EMAIL_ACTIVITY_CODE);

        overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

    /**
     * Whenever the toolbar's back/up button is pressed, close the current screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                presenter.onCloseRequested();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void closeScreen() {
        finish();

        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    @Override
    public void finish() {
        // Every finish, including the presenter's view.finish after an email result, plays the
        // slide-down exit transition.
        super.finish();
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    @Override
    public void finishWithSignInSuccess() {
        // This toast comes from this activity itself; notifySignInSuccess instead goes through the
        // launching context.
        showToast(R.string.onboarding_sign_in_success);
        finish();

        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    @Override
    public void showNetworkError() {
        showToast(R.string.connection_error);
    }

    private void showToast(int errorMessage) {
        Toast.makeText(this, getString(errorMessage), Toast.LENGTH_LONG).show();
    }

    private void showFormattedToast(String format, String message) {
        // The format string from resources receives the network name as its one argument.
        Toast.makeText(this, String.format(format, message), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Clearing the static reference stops it from pointing at the launching activity after
        // this screen is gone.
        callbacks = null;
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "Onboarding";
    }

    public static void start(Context context) {
        // The launching context must implement OnboardingCallbacks or a ClassCastException is
        // thrown before anything starts; it is also cast to Activity for the entry transition.
        if (context instanceof OnboardingCallbacks) {
            callbacks = (OnboardingCallbacks) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement OnOnboardingCallback");
        }
        context.startActivity(new Intent(context, OnboardingActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.fade_out_medium);
    }

    /**
     * Implemented by the context that starts this screen; shows the onboarding result message.
     */
    public interface OnboardingCallbacks {

        /**
         * messageId is a string resource id; the notify methods pass R.string values.
         */
        void showMessage(int messageId);
    }

}
