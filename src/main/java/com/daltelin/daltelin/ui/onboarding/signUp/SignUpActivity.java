/*
 * Sign-up screen. It collects a nickname, an email and a password, and hosts an avatar fragment
 * that is set up at creation and may be hidden. A shared text watcher enables the sign-up button
 * and shows the menu item only while all three inputs are valid. The button, the menu item and the
 * keyboard action lead to `attemptSignUp`, which enqueues an asynchronous API call. On a user
 * result the session is saved, the avatar fragment is told about the sign-up, analytics are
 * tracked, and the activity finishes with result code 838 and a "signUp" extra. `onStop` cancels
 * both the API call and the nickname view's pending request. Back and up navigation reset the
 * avatar fragment class.
 */
package com.daltelin.daltelin.ui.onboarding.signUp;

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
import com.daltelin.daltelin.utils.links.UrlLauncher;
import com.daltelin.daltelin.utils.session.SessionManager;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.data.sources.api.errors.ApiErrorParser;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.ui.onboarding.SignedInUser;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.onboarding.common.ButtonSignView;
import com.daltelin.daltelin.ui.onboarding.common.CurrentUserProfilePictureFragment;
import com.daltelin.daltelin.ui.onboarding.common.EmailView;
import com.daltelin.daltelin.ui.onboarding.common.NickNNameView;
import com.daltelin.daltelin.ui.onboarding.common.PasswordView;
import com.google.firebase.perf.metrics.AppStartTrace;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /* UI references */
    private Context context;
    /**
     * Assigned in `onCreateOptionsMenu`; it is null until the menu exists, which the validity
     * check allows for.
     */
    private MenuItem signUpMenuItem;
    /**
     * Found in `setupAvatar`, and it must be set before `initAvatarAndListeners` or `hideAvatar`
     * use it.
     */
    private CurrentUserProfilePictureFragment avatarFragment;

    /* API calls */
    private Call<SignedInUser> signUpCall;

    /* ButterKnife binding */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sign_up_activity_nickNameView)
    NickNNameView mNicknameViewN;
    @BindView(R.id.sign_up_activity_emailView)
    EmailView mEmailView;
    @BindView(R.id.sign_up_activity_passwordView)
    PasswordView mPasswordView;
    @BindView(R.id.sign_up_activity_buttonSignView_sign_up)
    ButtonSignView mSignUpSignView;

    public static Intent createIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    @Override
    protected String getTitleText() {
        return "Sign Up";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records this activity's onCreate time for the Firebase Performance app start trace.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.onboarding.signUp.SignUpActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_activity);
        // Binding must follow `setContentView` and precede `initViews`, which uses the bound
        // views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onStop() {
        // A cancelled call is reported to `onFailure`, which clears loading without a toast.
        if (signUpCall != null) {
            signUpCall.cancel();
        }

        // Cancels the nickname view's own outstanding request as well.
        mNicknameViewN.cancelPendingRequest();

        super.onStop();
    }

    /**
     * Initialises the toolbar, the avatar and the input listeners.
     */
    private void initViews() {
        // Order matters: `setupAvatar` assigns `avatarFragment`, which the next two steps
        // dereference.
        setupToolbar();
        setupAvatar();
        initAvatarAndListeners();
        hideAvatarIfNeeded();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupAvatar() {
        // Kept for the toasts and the error parser.
        context = this;
        // The fragment comes from the layout by id. If it were absent, this would be null and
        // `setUp` would throw.
        avatarFragment = (CurrentUserProfilePictureFragment)
                getSupportFragmentManager().findFragmentById(R.id.sign_up_activity_fragment_avatar);
    }

    private void initAvatarAndListeners() {
        avatarFragment.setUp();
        setupTextWatchers();
    }

    private void hideAvatarIfNeeded() {
        // The fragment is still set up beforehand; this only hides it from view.
        if (UrlLauncher.shouldHideAvatar()) {
            hideAvatar();
        }
    }

    private void hideAvatar() {
        // `hide` keeps the fragment attached, so `onSignedUp` can still be called on it later.
        // `commit` schedules the change rather than applying it immediately.
        getSupportFragmentManager().beginTransaction().hide(avatarFragment).commit();
    }

    private void setupTextWatchers() {
        // One watcher is shared by all three fields, and only `afterTextChanged` acts on an edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSignUpButtonState();
            }
        };

        mNicknameViewN.getEditText().addTextChangedListener(textWatcher);
        mEmailView.getEditText().addTextChangedListener(textWatcher);
        mPasswordView.getEditText().addTextChangedListener(textWatcher);
    }

    private void updateSignUpButtonState() {
        // All three checks must pass. For example, a valid nickname and password with a malformed
        // email disables the button and hides the menu item.
        boolean enabled = mNicknameViewN.isInputValid() && mEmailView.isValidEmail() && mPasswordView.isPasswordValid();
        mSignUpSignView.setEnabled(enabled);

        if (signUpMenuItem != null) {
            signUpMenuItem.setVisible(enabled);
        }
    }

    private void attemptSignUp() {
        mSignUpSignView.setLoading(true);

        // Replacing `signUpCall` means `onStop` cancels the latest request.
        signUpCall = CommentApiClient
                .signUp(mNicknameViewN.getValue(), mEmailView.getValue(), mPasswordView.getValue());
        signUpCall.enqueue(new Callback<SignedInUser>() {
            @Override
            public void onResponse(Call<SignedInUser> call, Response<SignedInUser> response) {
                // Loading is cleared here for every response, so the error handlers below do not
                // clear it themselves.
                mSignUpSignView.setLoading(false);

                SignedInUser user = response.body();
                // Needs a 2xx status and a non-null body. A 2xx response with an empty body has no
                // error body either, so it ends in `onSignUpNoResponse`.
                if (response.isSuccessful() && user != null) {
                    handleSignUpResult(user);
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        handleErrorBody(errorBody);
                    } else {
                        onSignUpNoResponse();
                    }
                }
            }

            @Override
            public void onFailure(Call<SignedInUser> call, Throwable t) {
                mSignUpSignView.setLoading(false);
                // Cancellation from `onStop` gets no toast.
                if (!call.isCanceled()) {
                    showConnectionError();
                }
            }
        });
    }

    private void handleSignUpResult(SignedInUser user) {
        mSignUpSignView.setLoading(false);

        // Only a successful save notifies the avatar fragment, records the sign-up and finishes;
        // otherwise a connection-error toast is shown.
        if (SessionManager.saveSignedInUser(user)) {
            avatarFragment.onSignedUp();
            AnalyticsTracker.trackSignUp();
            finishWithSuccess();
        } else {
            showConnectionError();
        }
    }

    /**
     * Reached when the response was unsuccessful and carried no error body.
     */
    private void onSignUpNoResponse() {
        showConnectionError();
    }

    private void handleErrorBody(ResponseBody errorBody) {
        // Parses the server's error body into a message shown as a long toast.
        final String errorMessage = ApiErrorParser.parseErrorMessage(context, errorBody);
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
    }

    private void showConnectionError() {
        Toast.makeText(context, R.string.connection_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Acts on the app's sign-up action id or IME_ACTION_GO only while the button is enabled.
        // Returning false leaves other actions to the default handling.
        if (id == getResources().getInteger(R.integer.ime_action_sign_up) || id == EditorInfo.IME_ACTION_GO) {
            if (mSignUpSignView.isEnabled()) {
                attemptSignUp();
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.sign_up_activity_buttonSignView_sign_up)
    public void onSignUpClick() {
        // The click handler re-checks the enabled state before starting a request.
        if (mSignUpSignView.isEnabled()) {
            attemptSignUp();
        }
    }

    @Override
    public void onBackPressed() {
        // Resets the avatar fragment class before leaving, as the up-navigation path does; a
        // successful finish does not call this.
        CurrentUserProfilePictureFragment.reset();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sign_up, menu);
        // Saved so that validity checks can show or hide this item.
        signUpMenuItem = menu.findItem(R.id.action_sign_up);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isItemSelectHandled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same reset as on back press, followed by up navigation with the exit animation.
                CurrentUserProfilePictureFragment.reset();
                NavUtils.navigateUpFromSameTask(this);
                overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
                break;
            case R.id.action_sign_up:
                // This item is visible only while the inputs pass the same check that enables the
                // button.
                attemptSignUp();
                break;
            default:
                isItemSelectHandled = super.onOptionsItemSelected(item);

        }
        return isItemSelectHandled;
    }

    private void finishWithSuccess() {
        Intent result = new Intent();
        // The result code 838 is shared with sign-in, and the value "signUp" identifies this flow
        // to the caller.
        result.putExtra("successfulLogin", "signUp");
        setResult(838, result);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including `finishWithSuccess`, uses this exit animation.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    protected void onResume() {
        // Records the onResume time for the app start trace.
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.onboarding.signUp.SignUpActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Records the onStart time for the app start trace.
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.onboarding.signUp.SignUpActivity");
        super.onStart();
    }
}
