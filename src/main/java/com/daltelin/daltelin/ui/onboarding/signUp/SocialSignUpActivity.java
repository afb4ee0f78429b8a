/*
 * Collects a nickname and email to finish signing up with a Facebook or Twitter account, using the
 * social data passed in the launching intent. onCreate binds the views, sets up the toolbar and
 * pre-fills the fields from that data; each nickname edit enables or disables the sign-up button.
 * A click sends the matching sign-up call, whose callback saves the session, records analytics and
 * finishes with result 838. The pending call is kept in a field so that onStop can cancel it.
 */
package com.daltelin.daltelin.ui.onboarding.signUp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.account.ImageLoader;
import com.daltelin.daltelin.utils.account.SessionManager;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.ui.onboarding.SignedInUser;
import com.daltelin.daltelin.model.ui.onboarding.SocialSignUpUser;
import com.daltelin.daltelin.ui.onboarding.common.ButtonSignView;
import com.daltelin.daltelin.ui.onboarding.common.EmailView;
import com.daltelin.daltelin.ui.onboarding.common.NickNNameView;
import com.facebook.c.m;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.twitter.sdk.android.core.v;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialSignUpActivity extends AppCompatActivity implements TextWatcher{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.social_sign_up_activity_emailView)
    EmailView mEmailView;
    @BindView(R.id.social_sign_up_activity_nickNameView)
    NickNNameView mNicknameView;
    @BindView(R.id.social_sign_up_activity_buttonSignView_sign_up)
    ButtonSignView mButtonSignView;

    /**
     * Holds the in-flight request so that onStop can cancel it; it stays null until the first
     * click.
     */
    private Call<SignedInUser> signUpCall;
    /**
     * Read from the intent in populateFromIntent; every later step reads its provider flags and
     * tokens from here.
     */
    private SocialSignUpUser socialSignUpUser;


    //===============================
    // Instantiation
    //===============================
    public static void start(Activity activity, SocialSignUpUser socialSignUpUser, int requestCode) {
        // The caller gets the result under requestCode; overridePendingTransition must follow the
        // start call to set this screen's entry animation.
        activity.startActivityForResult(createIntent(activity, socialSignUpUser), requestCode);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

    private static Intent createIntent(Context context, SocialSignUpUser socialSignUpUser) {
        Intent intent = new Intent(context, SocialSignUpActivity.class);
        intent.putExtra("userSocialData", socialSignUpUser);
        return intent;
    }


    //===============================
    // Activity lifecycle
    //===============================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reports this screen's onCreate time to Firebase Performance's app-start trace before the
        // superclass runs.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.onboarding.signUp.SocialSignUpActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_sign_up_activity);
        initViews();
    }

    private void initViews() {
        // Binding has to come first because setupToolbar and populateFromIntent both use the bound
        // fields.
        ButterKnife.bind(this);
        setupToolbar();
        populateFromIntent();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Without the extra there is nothing to sign up with, so the screen cancels, and the return
     * stops the null socialSignUpUser from being read below.
     */
    private void populateFromIntent() {
        if (getIntent().hasExtra("userSocialData"))
            socialSignUpUser = getIntent().getParcelableExtra("userSocialData");
        else {
            cancelAndFinish();
            return;
        }

        // The listener is added before the username is pre-filled, so the setText below runs
        // afterTextChanged and enables the button when the provided name is already valid.
        mNicknameView.getEditText().addTextChangedListener(this);
        // A null or empty email leaves the field as the layout defines it.
        if (socialSignUpUser.getEmail() != null && !socialSignUpUser.getEmail().isEmpty()){
            mEmailView.getEditText().setText(socialSignUpUser.getEmail());
        }
        if (socialSignUpUser.getUsername() != null && !socialSignUpUser.getUsername().isEmpty()){
            mNicknameView.getEditText().setText(socialSignUpUser.getUsername());
        }
    }


    //===============================
    // TextWatcher
    //===============================
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the nickname decides whether the button is enabled; edits to the email field do not
        // re-check it.
        mButtonSignView.setEnabled(mNicknameView.isInputValid());
    }


    //===============================
    // OnClick
    //===============================
    @OnClick(R.id.social_sign_up_activity_buttonSignView_sign_up)
    public void onSocialSignUpClick() {
        submitSignUp();
    }


    //===============================
    // Sign job
    //===============================
    private void submitSignUp() {
        // Loading is turned on before the request, and both callback paths turn it off again.
        mButtonSignView.setLoading(true);

        // Facebook sign-up sends only the access token; Twitter sign-up also sends the secret
        // token.
        if (socialSignUpUser.isFacebookSocialUser())
            signUpCall = CommentApiClient.signUpWithFacebook(mNicknameView.getValue(), mEmailView.getValue(), socialSignUpUser.getToken());
        else if (socialSignUpUser.isTwitterSocialUser())
            signUpCall = CommentApiClient.signUpWithTwitter(mNicknameView.getValue(), mEmailView.getValue(), socialSignUpUser.getToken(), socialSignUpUser.getSecretToken());

        signUpCall.enqueue(new Callback<SignedInUser>() {
            @Override
            public void onResponse(Call<SignedInUser> call, Response<SignedInUser> response) {
                // Any 2xx counts as success; for example a Facebook 201 records a sign-up, while a
                // 202 records nothing but still finishes successfully.
                if (response.isSuccessful()) {
                    SignedInUser signedInUser = response.body();
                    // Everything below runs only when the session was saved; if saving returns
                    // false the screen stays open and only the loading state is cleared.
                    if (SessionManager.saveSignedInUser(signedInUser.addSocialInformation(socialSignUpUser))) {

                        ImageLoader.saveProfilePictureUrl(socialSignUpUser.getProfilePictureUrl());

                        if (socialSignUpUser.isFacebookSocialUser()) {
                            // 200 FB user exists || 201 FB user doesn't exist
                            if (response.code() == 200)
                                AnalyticsTracker.trackFacebookLogin();
                            else if (response.code() == 201)
                                AnalyticsTracker.trackFacebookSignUp();
                        } else if (socialSignUpUser.isTwitterSocialUser()) {
                            // 200 Twitter user exists || 201 Twitter user doesn't exist
                            if (response.code() == 200)
                                AnalyticsTracker.trackTwitterLogin();
                            else if (response.code() == 201)
                                AnalyticsTracker.trackTwitterSignUp();
                        }

                        onSignUpSuccess();
                    }
                } else {
                    // A 400 shows the social-network bad-request message; any other failure code,
                    // such as 401 or 500, shows the generic connection error.
                    if (response.code() == 400) {
                        showBadRequestError();
                    } else showConnectionError();
                }

                mButtonSignView.setLoading(false);
            }

            @Override
            public void onFailure(Call<SignedInUser> call, Throwable t) {
                // Cancelling in onStop also ends here, and isCanceled keeps that case from showing
                // an error toast.
                if(!call.isCanceled())showConnectionError();
                mButtonSignView.setLoading(false);
            }
        });
    }

    private void onSignUpSuccess() {
        finishWithSuccess();
    }

    private void showBadRequestError(){
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.social_network_bad_request_error), Toast.LENGTH_LONG).show();
    }

    private void showConnectionError(){
        Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
    }


    //===============================
    // Options
    //===============================
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) button is handled; the method returns false in every case.
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
                break;
        }
        return false;
    }


    //===============================
    // Activity lifecycle
    //===============================
    @Override
    protected void onStop() {
        m.a().b();
        v.a().f().c();

        super.onStop();

        // This cancels a request still running when the screen stops, so its callback lands in
        // onFailure with isCanceled true.
        if(signUpCall != null) signUpCall.cancel();
    }

    // Finishes without social user data to sign up with
    private void cancelAndFinish() {
        // Uses the same result code as success but no data intent, so the missing successfulLogin
        // extra is what tells a cancel apart from a success.
        setResult(838);
        finish();
    }

    private void finishWithSuccess() {
        Intent intent = new Intent();
        // The extra with value "signUp" marks this result as a completed sign-up.
        intent.putExtra("successfulLogin", "signUp");
        setResult(838, intent);
        finish();
    }

    @Override
    public void finish() {
        // Overriding finish gives every exit path the same fade-in, slide-out-right animation,
        // including cancelAndFinish and finishWithSuccess.
        super.finish();
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    protected void onResume() {
        // As in onCreate, records the resume time before the superclass call.
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.onboarding.signUp.SocialSignUpActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.onboarding.signUp.SocialSignUpActivity");
        super.onStart();
    }
}
