/*
 * Shows the onboarding screen, which offers Twitter, Facebook and email sign-up or sign-in, and
 * closes itself once a user is saved. A social login runs in stages: a button click hands control
 * to that provider's client, results come back through onActivityResult, the profile is fetched,
 * and the account is then posted to the app's API through signInCall. That call's response either
 * saves the user or opens SocialSignUpActivity. Email flows run in separate activities whose
 * result code 838 makes this screen report through the static callback and finish. While a social
 * flow runs, its icon is swapped for a progress bar; the sign-in callbacks and a cancelled
 * activity result swap them back.
 */
package com.daltelin.daltelin.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.device.DeviceUtils;
import com.daltelin.daltelin.utils.user.ImageLoader;
import com.daltelin.daltelin.utils.user.SessionManager;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.ui.onboarding.SignedInUser;
import com.daltelin.daltelin.model.ui.onboarding.SocialSignUpUser;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.onboarding.signIn.SignInActivity;
import com.daltelin.daltelin.ui.onboarding.signUp.SignUpActivity;
import com.daltelin.daltelin.ui.onboarding.signUp.SocialSignUpActivity;
import com.facebook.c.m;
import com.facebook.c.o;
import com.facebook.f;
import com.facebook.j;
import com.facebook.l;
import com.facebook.n;
import com.facebook.s;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.twitter.sdk.android.core.c_2;
import com.twitter.sdk.android.core.identity.i;
import com.twitter.sdk.android.core.k;
import com.twitter.sdk.android.core.p;
import com.twitter.sdk.android.core.r;
import com.twitter.sdk.android.core.v;
import com.twitter.sdk.android.core.w;
import com.twitter.sdk.android.core.y;

import java.util.Arrays;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The j<o> methods a(o), b() and a(l) below are the listener that onFacebookButtonClick registers
 * with fakeLoginButton.
 */
public class OnboardingActivity extends BaseActivity implements
        j<o> {
    /**
     * This extra key and the values below are read in onActivityResult. NO_RESULT_DATA is the
     * fallback when the key is absent, so the string switch there never gets null.
     */
    private static final String SUCCESSFUL_LOGIN_KEY = "successfulLogin";
    private static final String SUCCESSFUL_SIGNED_UP = "signUp";
    private static final String SUCCESSFUL_SIGNED_IN = "signIn";
    private static final String NO_RESULT_DATA = "no_result_data";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.onboarding_activity_twitter_icon)
    ImageView mTwitterIcon;
    @BindView(R.id.onboarding_activity_facebook_icon)
    ImageView mFacebookIcon;
    @BindView(R.id.onboarding_activity_email_icon_signup)
    ImageView mSignUpEmailIcon;
    @BindView(R.id.onboarding_activity_email_icon_signin)
    ImageView mSignInEmailIcon;
    @BindView(R.id.progress_bar_twitter)
    ProgressBar mTwitterProgressBar;
    @BindView(R.id.progress_bar_facebook)
    ProgressBar mFacebookProgressBar;

    /**
     * Holds the latest request to the app's API and is shared by both social flows. onStop cancels
     * it, and the failure callbacks check isCanceled, so leaving the screen shows no error toast.
     */
    private Call<SignedInUser> signInCall;

    /**
     * Both clients are rebuilt on each click of their button and kept so onActivityResult can
     * forward results to them. Each stays null until its button is first clicked.
     */
    private i twitterAuthClient;
    private f facebookCallbackManager;

    /**
     * Set when a Twitter request code comes back cancelled, so that handleTwitterError skips the
     * next error once instead of showing a toast. handleTwitterError resets it.
     */
    private boolean ignoreTwitterError = false;

    /**
     * This is static because start() runs on the caller before this activity exists. It is set
     * there and cleared in onDestroy, so it refers to the last caller that opened the screen.
     */
    private static OnOnboardingCallback callback;

    /**
     * The caller is checked first, so a Context lacking OnOnboardingCallback throws before
     * anything is launched. The context must also be an Activity, because of the cast for the
     * transition.
     */
    public static void start(Context context) {
        checkForImplementedInterface(context);

        context.startActivity(new Intent(context, OnboardingActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.fade_out_medium);
    }

    private static void checkForImplementedInterface(Context context) {
        if (context instanceof OnOnboardingCallback) {
            callback = (OnOnboardingCallback) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnOnboardingCallback");
        }
    }

    @Override
    protected String getScreenName() {
        return "Onboarding";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports its time to Firebase Performance's AppStartTrace before
        // calling super.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.onboarding.OnboardingActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity);

        initViews();
    }

    private void initViews() {
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. setupToolbar and setElevations both rely on the bound fields.
        ButterKnife.bind(this);
        setupToolbar();
        setElevations();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // Without an action bar this step is skipped. Otherwise the home button shows a close
        // icon, which onOptionsItemSelected handles.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setElevations() {
        // Elevation is applied only where DeviceUtils reports support; elsewhere these views keep
        // their layout values.
        if (DeviceUtils.isElevationSupported()) {
            mTwitterIcon.setElevation(getResources().getDimension(R.dimen.elevation_6));
            mFacebookIcon.setElevation(getResources().getDimension(R.dimen.elevation_6));
            mSignInEmailIcon.setElevation(getResources().getDimension(R.dimen.elevation_6));
            mSignUpEmailIcon.setElevation(getResources().getDimension(R.dimen.elevation_6));
            mTwitterProgressBar.setElevation(getResources().getDimension(R.dimen.elevation_6));
            mFacebookProgressBar.setElevation(getResources().getDimension(R.dimen.elevation_6));
        }
    }

    @OnClick(R.id.onboarding_activity_fake_twitter_button)
    void onTwitterButtonClick() {
        // Each click builds a new client and callback. The override taking k<y> passes the session
        // to requestTwitterUser, and the one taking w sends the exception to handleTwitterError.
        twitterAuthClient = new i(OnboardingActivity.this);
        twitterAuthClient.setCallback(new c_2<y>() {
            @Override
            public void a(k<y> session) {
                requestTwitterUser(session);
            }

            @Override
            public void a(w exception) {
                handleTwitterError(exception);
            }
        });
        twitterAuthClient.performClick();

        // The icon stays hidden until a sign-in response, a sign-in failure or a cancelled
        // activity result shows it again.
        mTwitterIcon.setVisibility(View.GONE);
        mTwitterProgressBar.setVisibility(View.VISIBLE);
    }

    private void requestTwitterUser(final k<y> twitterSession) {
        // Asks for the account behind the session with verifyCredentials, then hands the body and
        // session to signInWithTwitter. A network failure only shows a toast.
        v.a().h().a()
                .verifyCredentials(true, true, true).enqueue(new retrofit2.Callback<com.twitter.sdk.android.core.a.i>() {
            @Override
            public void onResponse(Call<com.twitter.sdk.android.core.a.i> call, Response<com.twitter.sdk.android.core.a.i> response) {
                // This call comes first in both callbacks, so it runs whether or not the profile
                // request succeeded.
                v.a().f().c();
                signInWithTwitter(response.body(), twitterSession);
            }

            @Override
            public void onFailure(Call<com.twitter.sdk.android.core.a.i> call, Throwable t) {
                v.a().f().c();
                showError(R.string.connection_error);
            }
        });
    }

    private void signInWithTwitter(com.twitter.sdk.android.core.a.i user, k<y> twitterSession) {
        // Built from the profile and the session. It supplies the four values sent to the API, and
        // is reused to enrich the saved user or to prefill SocialSignUpActivity.
        final SocialSignUpUser twitterUser = new SocialSignUpUser(user, twitterSession);
        signInCall = CommentApiClient.twitterSignIn(twitterUser.getUsername(),
                twitterUser.getEmail(), twitterUser.getToken(), twitterUser.getSecretToken());
        signInCall.enqueue(new retrofit2.Callback<SignedInUser>() {
            @Override
            public void onResponse(Call<SignedInUser> call, Response<SignedInUser> response) {
                // The icon is restored as soon as any HTTP response arrives, before the result is
                // inspected, so every branch below leaves the button usable.
                mTwitterIcon.setVisibility(View.VISIBLE);
                mTwitterProgressBar.setVisibility(View.GONE);

                SignedInUser signedInUser = response.body();
                // Success means a 2xx code with a non-null body. The user is enriched with the
                // social data and saved, and a failed save is reported as a connection error.
                if (response.isSuccessful() && signedInUser != null) {
                    boolean saveSuccess = SessionManager.saveUser(signedInUser.addSocialInformation(twitterUser));
                    if (saveSuccess) {
                        ImageLoader.loadProfilePicture(twitterUser.getProfilePictureUrl());
                        // The status tells the two cases apart: 200 is tracked as a sign-in and
                        // 201 as a sign-up. Any other 2xx, such as 202, is tracked as neither but
                        // still closes the screen.
                        if (response.code() == 200) {
                            AnalyticsTracker.trackTwitterSignIn();
                        } else if (response.code() == 201) {
                            AnalyticsTracker.trackTwitterSignUp();
                        }
                        onSignInSuccess();
                    } else {
                        showError(R.string.connection_error);
                    }
                } else {
                    // A 400 or 401 opens SocialSignUpActivity with the Twitter data. Any other
                    // error code, for example 500, shows the bad-request toast instead.
                    if (response.code() == 401 || response.code() == 400) {
                        SocialSignUpActivity.start(OnboardingActivity.this, twitterUser, 2);
                    } else {
                        showError(R.string.social_network_bad_request_error);
                    }
                }
            }

            @Override
            public void onFailure(Call<SignedInUser> call, Throwable t) {
                // onFailure also runs when onStop cancels the call, so the toast is skipped in
                // that case. The icon is restored either way.
                if (!signInCall.isCanceled()) {
                    showError(R.string.connection_error);
                }
                mTwitterIcon.setVisibility(View.VISIBLE);
                mTwitterProgressBar.setVisibility(View.GONE);
            }
        });
    }

    private void onSignInSuccess() {
        // showError also serves for the success toast. The screen then closes with the same
        // slide-down animation used by the back and close exits.
        showError(R.string.sign_in_success);

        finish();
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    private void handleTwitterError(w exception) {
        // Exceptions of type r get the authorization message and those of type p the API message,
        // both formatted with the Twitter name. Any other type gets the connection error.
        if (!ignoreTwitterError) {
            if (exception instanceof r) {
                showFormattedError(getString(R.string.format_social_network_error_message_authorization), getString(R.string.twitter));
            } else if (exception instanceof p) {
                showFormattedError(getString(R.string.format_social_network_error_message_api), getString(R.string.twitter));
            } else {
                showError(R.string.connection_error);
            }
        } else {
            // Skipping an error clears the flag, so only one error is ignored for each cancelled
            // result.
            ignoreTwitterError = false;
        }
    }

    @OnClick(R.id.onboarding_activity_fake_facebook_button)
    void onFacebookButtonClick() {
        // The button is never added to the layout. It gets the email and public_profile read
        // permissions, is registered with a new callback manager and this activity as listener,
        // and is then clicked in code.
        com.facebook.c.a.a_2 fakeLoginButton = new com.facebook.c.a.a_2(this);
        facebookCallbackManager = f.a_2.a();
        fakeLoginButton.setReadPermissions(Arrays.asList("email", "public_profile"));
        fakeLoginButton.a(facebookCallbackManager, this);
        fakeLoginButton.performClick();

        mFacebookIcon.setVisibility(View.GONE);
        mFacebookProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(o loginResult) {
        requestFacebookProfile(loginResult);
    }

    private void requestFacebookProfile(o loginResult) {
        // The token is read here so the anonymous callback can capture it as a final local.
        final String token = loginResult.a().b();
        s request = s.a(loginResult.a(), new s.c_2() {
            @Override
            public void a(JSONObject data, com.facebook.v response) {
                SocialSignUpUser facebookUser = new SocialSignUpUser(data, token);
                signInWithFacebook(facebookUser);
            }
        });
        Bundle parameters = new Bundle();
        // Only these fields are requested. The returned JSON and the token are combined into the
        // SocialSignUpUser that is sent to the API.
        parameters.putString("fields", "email, picture, first_name");
        request.a(parameters);
        request.j();
    }

    private void signInWithFacebook(final SocialSignUpUser facebookUser) {
        // Follows the same steps as signInWithTwitter but sends no secret token. It also calls
        // m.a().b() after every response and every failure.
        signInCall = CommentApiClient.facebookSignIn(facebookUser.getUsername(), facebookUser.getEmail(), facebookUser.getToken());
        signInCall.enqueue(new retrofit2.Callback<SignedInUser>() {
            @Override
            public void onResponse(Call<SignedInUser> call, Response<SignedInUser> response) {
                mFacebookIcon.setVisibility(View.VISIBLE);
                mFacebookProgressBar.setVisibility(View.GONE);

                SignedInUser signedInUser = response.body();
                if (response.isSuccessful() && signedInUser != null) {
                    boolean saveSuccess = SessionManager.saveUser(signedInUser.addSocialInformation(facebookUser));
                    if (saveSuccess) {
                        ImageLoader.loadProfilePicture(facebookUser.getProfilePictureUrl());
                        if (response.code() == 200) {
                            AnalyticsTracker.trackFacebookSignIn();
                        } else if (response.code() == 201) {
                            AnalyticsTracker.trackFacebookSignUp();
                        }
                        onSignInSuccess();
                    } else {
                        showError(R.string.connection_error);
                    }
                } else {
                    if (response.code() == 401 || response.code() == 400) {
                        SocialSignUpActivity.start(OnboardingActivity.this, facebookUser, 2);
                    } else {
                        showError(R.string.social_network_bad_request_error);
                    }
                }
                m.a().b();
            }

            @Override
            public void onFailure(Call<SignedInUser> call, Throwable t) {
                if (!signInCall.isCanceled()) {
                    showError(R.string.connection_error);
                }
                m.a().b();
                mFacebookIcon.setVisibility(View.VISIBLE);
                mFacebookProgressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void b() {
        m.a().b();
    }

    @Override
    public void a(l error) {
        m.a().b();
        // Errors of type com.facebook.k get the API message, type n the connection message, and
        // any other type the authorization message, all naming Facebook.
        if (error instanceof com.facebook.k) {
            showFacebookApiError();
        } else if (error instanceof n) {
            showFacebookConnectError();
        } else {
            showFacebookAuthError();
        }
    }

    @OnClick(R.id.onboarding_activity_button_sign_up)
    public void onSignUpButtonClick(View view) {
        // Request codes 0 and 1 are passed, but onActivityResult branches on resultCode first.
        // There, the request code only matters for forwarding to the providers and for the Twitter
        // check against 140.
        startActivityForResult(SignUpActivity.createIntent(OnboardingActivity.this), 0);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

    @OnClick(R.id.onboarding_activity_button_sign_in)
    public void onSignInButtonClick(View view) {
        startActivityForResult(SignInActivity.createIntent(OnboardingActivity.this), 1);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

    private void showError(int stringRes) {
        Toast.makeText(this, getString(stringRes), Toast.LENGTH_LONG).show();
    }

    private void showFormattedError(String formatTemplate, String context) {
        // The template receives the provider name as its only argument, so it may hold at most one
        // specifier that takes a string. An extra one makes String.format throw.
        Toast.makeText(this, String.format(formatTemplate, context), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 838: the email sign-in or sign-up screen has finished
        if (resultCode == 838) {
            // If there is no data, or onDestroy has already cleared the callback, no message is
            // shown, but the screen still finishes.
            if (data != null && callback != null) {
                // Passing the default turns a missing key into NO_RESULT_DATA. That value, like
                // any unknown one, shows nothing; "signIn" and "signUp" each pick their own
                // message.
                switch (data.getExtras().getString(SUCCESSFUL_LOGIN_KEY, NO_RESULT_DATA)) {
                    case SUCCESSFUL_SIGNED_IN:
                        callback.showMessage(R.string.sign_in_success);
                        break;
                    case SUCCESSFUL_SIGNED_UP:
                        callback.showMessage(R.string.sign_up_process_complete);
                        break;
                    case NO_RESULT_DATA:
                        break;
                    default:
                        break;
                }
            }
            // Any 838 result closes onboarding, whatever the extra held.
            finish();
        } else if (resultCode == RESULT_OK) {
            // A RESULT_OK goes to whichever provider objects exist, and each of them receives it
            // whatever the request code.
            if (twitterAuthClient != null) {
                twitterAuthClient.a(requestCode, resultCode, data);
            }
            if (facebookCallbackManager != null) {
                facebookCallbackManager.a(requestCode, resultCode, data);
            }
        } else if (resultCode == RESULT_CANCELED) {
            // 140: request code of the Twitter login
            if (requestCode == 140) {
                // The flag is set before forwarding, so handleTwitterError skips an error that
                // comes from this forwarded cancel.
                ignoreTwitterError = true;
                twitterAuthClient.a(requestCode, resultCode, data);
            }

            // Any cancelled result, whether from Twitter, Facebook or an email screen, resets both
            // social buttons.
            mTwitterIcon.setVisibility(View.VISIBLE);
            mFacebookIcon.setVisibility(View.VISIBLE);
            mTwitterProgressBar.setVisibility(View.GONE);
            mFacebookProgressBar.setVisibility(View.GONE);
        }
    }

    private void showFacebookApiError() {
        showFormattedError(getString(R.string.format_social_network_error_message_api), getString(R.string.facebook));
    }

    private void showFacebookConnectError() {
        showFormattedError(getString(R.string.format_social_network_error_message_while_connecting),
                getString(R.string.facebook));
    }

    private void showFacebookAuthError() {
        showFormattedError(getString(R.string.format_social_network_error_message_authorization), getString(R.string.facebook));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Home, the close icon set in setupToolbar, exits with the same animation as
            // onBackPressed. Other items go to the superclass.
            case android.R.id.home:
                finish();

                overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // super.onBackPressed finishes the activity first, so this call replaces the default
        // animation for that exit.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_down_to_bottom);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Runs whenever the screen stops, including when a login or sign-up activity covers it.
        // The cancelled call's onFailure then skips the toast because isCanceled is true.
        if (signInCall != null) {
            signInCall.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the static reference stops it holding the caller after this screen is
        // destroyed; the next start() sets it again.
        callback = null;

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.onboarding.OnboardingActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.onboarding.OnboardingActivity");
        super.onStart();
    }

    /**
     * Whatever Context calls start() must implement this. showMessage receives a string resource
     * id after an email sign-in or sign-up result.
     */
    public interface OnOnboardingCallback {
        void showMessage(int message);
    }
}
