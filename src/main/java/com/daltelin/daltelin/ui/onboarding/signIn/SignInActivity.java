/*
 * Sign-in screen. The user enters a nickname or email and a password, and a text watcher on both
 * fields enables the sign-in button, and shows the toolbar menu item, only while both inputs are
 * valid. The button, the menu item and the password field's keyboard action all lead to
 * `attemptSignIn`. It enqueues an asynchronous API call and sends each outcome (user returned,
 * error body, empty response or failure) to a handler that clears the loading state and then
 * either shows a toast or finishes. On success the user is saved to the session, and the activity
 * finishes with result code 838 and an extra naming the sign-in flow. The pending call is
 * cancelled in `onStop`, and a cancelled call produces no error toast.
 */
package com.daltelin.daltelin.ui.onboarding.signIn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.session.SessionManager;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.errors.ApiErrorParser;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.ui.onboarding.SignedInUser;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.onboarding.common.ButtonSignView;
import com.daltelin.daltelin.ui.onboarding.common.NickNameOrEmailView;
import com.daltelin.daltelin.ui.onboarding.common.PasswordView;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /* UI references */
    private Context context;
    /**
     * Assigned in `onCreateOptionsMenu`, so it can still be null when a text change arrives first;
     * `updateSignInButtonState` checks for that.
     */
    private MenuItem signInMenuItem;

    /* API calls */
    private Call<SignedInUser> signInCall;

    /* ButterKnife binding */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sign_in_activity_passwordView)
    PasswordView mPasswordView;
    @BindView(R.id.sign_in_activity_textView_forgotten_password)
    TextView mForgotPassword;
    @BindView(R.id.sign_in_activity_buttonSignView_sign_in)
    ButtonSignView mSignInSignView;
    @BindView(R.id.sign_in_activity_nickname_or_email_view)
    NickNameOrEmailView mNicknameOrEmail;

    /**
     * Builds the explicit intent for callers; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SignInActivity.class);
    }

    @Override
    protected String getTitleText() {
        return "Sign In";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records this activity's onCreate time for the Firebase Performance app start trace
        // before the base class runs.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.onboarding.signIn.SignInActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in_activity);
        // Must follow `setContentView` so the bound views exist, and must precede `initViews`,
        // which dereferences them.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Initialises the toolbar and the input listeners.
     */
    private void initViews() {
        // Kept for the toasts, the error parser and `ResetPasswordActivity.start`.
        context = this;
        setupToolbar();
        setupTextWatchers();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // The support action bar can be null, so the up arrow is enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupTextWatchers() {
        // Only the password field's keyboard action reaches `onEditorAction`; the nickname/email
        // field has no editor listener here.
        mPasswordView.getEditText().setOnEditorActionListener(this);
        // A single watcher is shared by both fields, and only `afterTextChanged` does anything:
        // every edit re-runs the validity check.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSignInButtonState();
            }
        };

        mNicknameOrEmail.getEditText().addTextChangedListener(textWatcher);
        mPasswordView.getEditText().addTextChangedListener(textWatcher);
    }

    private void updateSignInButtonState() {
        // Both checks must pass. For example, a valid email with an invalid password gives false,
        // which disables the button and hides the menu item.
        boolean enabled = mNicknameOrEmail.isInputValid() && mPasswordView.isPasswordValid();
        mSignInSignView.setEnabled(enabled);

        if (signInMenuItem != null) {
            signInMenuItem.setVisible(enabled);
        }
    }

    private void handleSignInResult(SignedInUser user) {
        // The loading state is cleared before the session is saved, so it ends even if saving
        // fails.
        mSignInSignView.setLoading(false);

        // A failed save is reported with the same connection-error toast as a network problem, and
        // the activity stays open.
        if (SessionManager.saveSignedInUser(user)) {
            AnalyticsTracker.trackSignIn();
            finishWithSuccess();
        } else {
            showConnectionError();
        }
    }

    /**
     * Reached when the response was unsuccessful but had no error body to parse.
     */
    private void onSignInNoResponse() {
        mSignInSignView.setLoading(false);
        showConnectionError();
    }

    private void handleErrorBody(ResponseBody errorBody) {
        mSignInSignView.setLoading(false);
        // The server's error body is turned into a message and shown as a long toast.
        final String errorMessage = ApiErrorParser.parseErrorMessage(context, errorBody);
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
    }

    private void showConnectionError() {
        Toast.makeText(context, R.string.connection_error, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.sign_in_activity_buttonSignView_sign_in)
    public void onSignInClick() {
        attemptSignIn();
    }

    @OnClick(R.id.sign_in_activity_textView_forgotten_password)
    public void onForgottenPassword() {
        // The reset screen is pre-filled only when the current input is valid; otherwise it
        // receives an empty string.
        ResetPasswordActivity.start(context, mNicknameOrEmail.isInputValid() ? mNicknameOrEmail.getValue() : "");
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Accepts either the app's own sign-in action id or IME_ACTION_GO, but only while the
        // button is enabled. Returning false leaves every other action to the default handling.
        if (id == getResources().getInteger(R.integer.ime_action_sign_in) || id == EditorInfo.IME_ACTION_GO) {
            if (mSignInSignView.isEnabled()) {
                attemptSignIn();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sign_in, menu);
        // Saved so that later validity checks can show or hide this item.
        signInMenuItem = menu.findItem(R.id.sign_in);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isItemSelectHandled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Navigates up, then applies the same exit animation that `finish` uses.
                NavUtils.navigateUpFromSameTask(this);
                overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
                break;
            case R.id.sign_in:
                // This item is shown only while the inputs pass the same check that enables the
                // button.
                attemptSignIn();
                break;
            default:
                isItemSelectHandled = super.onOptionsItemSelected(item);

        }
        return isItemSelectHandled;
    }

    private void attemptSignIn() {
        // Loading starts before the request. Every callback path below ends it, including a
        // cancelled call.
        mSignInSignView.setLoading(true);
        // Replacing `signInCall` means `onStop` always cancels the most recent request.
        signInCall = CommentApiClient.signIn(mNicknameOrEmail.getValue(), mPasswordView.getValue());
        signInCall.enqueue(new Callback<SignedInUser>() {
            @Override
            public void onResponse(Call<SignedInUser> call, Response<SignedInUser> response) {
                SignedInUser user = response.body();
                // Success needs both a 2xx status and a non-null body. A 2xx response with an
                // empty body falls through; Retrofit gives successful responses no error body, so
                // that case ends in `onSignInNoResponse`.
                if (response.isSuccessful() && user != null) {
                    handleSignInResult(user);
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        handleErrorBody(errorBody);
                    } else {
                        onSignInNoResponse();
                    }
                }
            }

            @Override
            public void onFailure(Call<SignedInUser> call, Throwable t) {
                mSignInSignView.setLoading(false);
                // Cancellation from `onStop` arrives here, and only the loading state is reset for
                // it.
                if (!call.isCanceled()) {
                    showConnectionError();
                }
            }
        });
    }

    private void finishWithSuccess() {
        Intent result = new Intent();
        // The result code 838 is shared with sign-up; this extra's value, "signIn", tells the
        // caller which flow succeeded.
        result.putExtra("successfulLogin", "signIn");
        setResult(838, result);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding `finish` gives every exit, including `finishWithSuccess`, the same slide-out
        // animation.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    protected void onStop() {
        // Cancelling the call makes Retrofit report a cancellation, which `onFailure` handles
        // without a toast.
        if (signInCall != null) {
            signInCall.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Records the onResume time for the app start trace.
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.onboarding.signIn.SignInActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Records the onStart time for the app start trace.
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.onboarding.signIn.SignInActivity");
        super.onStart();
    }
}
