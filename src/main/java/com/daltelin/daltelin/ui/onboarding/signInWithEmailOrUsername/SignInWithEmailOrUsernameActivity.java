/*
 * Sign-in screen that collects an email or username and a password, acting as the view for the
 * sign-in presenter. onCreate only inflates the layout. The presenter later calls initViews to
 * wire the toolbar and the input listeners, and each user action is forwarded to the presenter.
 * The presenter drives back the loading state, whether sign-in is enabled, opening the
 * reset-password screen, error toasts and the final result. Two flags mirror the button state so
 * that the options menu, rebuilt through invalidateOptionsMenu, shows either a sign-in action or a
 * progress item.
 */
package com.daltelin.daltelin.ui.onboarding.signInWithEmailOrUsername;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LoginFormBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView;
import com.daltelin.daltelin.ui.onboarding.common.usernameOrEmail.UsernameOrEmailInputView;
import com.daltelin.daltelin.ui.onboarding.resetPassword.ResetPasswordActivity;
import com.daltelin.utils.common.android.ActivityKt;

public class SignInWithEmailOrUsernameActivity extends BaseActivity2
    implements TextView.OnEditorActionListener, SignInContract.View {
  /**
   * Read by onCreateOptionsMenu to show or hide the menu's sign-in action; it is updated together
   * with the loading button.
   */
  private boolean signInButtonVisible;
  /**
   * Read by onCreateOptionsMenu to show the progress item while a request runs.
   */
  private boolean progressVisible;
  @Override
  protected String getScreenName() {
    return "Sign In";
  }

  /**
   * Assigned from outside after construction. It must be set before initViews runs, because every
   * listener calls it.
   */
  SignInContract.Presenter presenter;

  /**
   * Notified once on a successful sign-in, before the result is set.
   */
  ContributionsSheetInteractor resultNavigator;

  private LoginFormBinding binding;
  /**
   * Stays null until initViews runs; the toasts and the reset-password launch use it.
   */
  private Context activityContext;

  /**
   * Both flags start false, so a menu built before any state change shows neither the sign-in
   * action nor progress.
   */
  public SignInWithEmailOrUsernameActivity(){
    signInButtonVisible = false;
    progressVisible = false;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, SignInWithEmailOrUsernameActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding =
        DataBindingUtil.setContentView(this, R.layout.sign_in_with_email_or_username_activity);
  }

  @Override
  public void initViews() {
    // Because the context is stored here, the toast and reset-password methods depend on initViews
    // having run first.
    activityContext = this;

    setupToolbar();
    setupListeners();
  }

  private void setupToolbar() {
    setSupportActionBar(binding.toolbar.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  private void setupListeners() {
    // Valid input passes the text to the presenter. Invalid input counts as cleared, which
    // disables sign-in.
    binding.usernameOrEmailView.setUsernameOrEmailViewListener(
        new UsernameOrEmailInputView.UsernameOrEmailInputListener() {
          @Override
          public void onValidInput(String text) {
            presenter.onUsernameOrEmailChanged(text);
          }

          @Override
          public void onInvalidInput() {
            presenter.onUsernameOrEmailCleared();
          }
        });
    // Keyboard done on the password field hides the keyboard first; the presenter then submits
    // only if both fields are filled.
    binding.passwordView.setKeyboardActionsListener(this::onKeyboardDone);
    binding.passwordView.setPasswordInputListener(
        new PasswordInputView.PasswordInputListener() {
          @Override
          public void onPasswordChanged(String text) {
            presenter.onPasswordChanged(text);
          }

          @Override
          public void onPasswordEmpty() {
            presenter.onPasswordCleared();
          }
        });

    binding.loadingButton.setOnClickListener(this::onSignInClicked);
    binding.forgottenPassword.setOnClickListener(this::onForgotPasswordClicked);
  }

  private void onKeyboardDone() {
    ActivityKt.hideKeyboard(this);
    presenter.onKeyboardDone();
  }

  private void onSignInClicked(View v) {
    presenter.submitSignIn();
  }

  private void onForgotPasswordClicked(View v) {
    presenter.onForgotPasswordClicked();
  }

  @Override
  public void showLoading() {
    // Swaps the menu's sign-in action for the progress item. invalidateOptionsMenu makes
    // onCreateOptionsMenu run again with the new flags.
    signInButtonVisible = false;
    progressVisible = true;
    binding.loadingButton.showLoading();
    invalidateOptionsMenu();
  }

  @Override
  public void hideLoading() {
    signInButtonVisible = true;
    progressVisible = false;
    binding.loadingButton.hideLoading();
    invalidateOptionsMenu();
  }

  @Override
  public void enableSignIn() {
    // Enabling and disabling change only signInButtonVisible and leave progressVisible as it is.
    binding.loadingButton.enable();
    signInButtonVisible = true;
    invalidateOptionsMenu();
  }

  @Override
  public void disableSignIn() {
    binding.loadingButton.disable();
    signInButtonVisible = false;
    invalidateOptionsMenu();
  }

  @Override
  public void openResetPassword(String emailOrUsername) {
    // activityContext is this activity, which satisfies the Activity cast inside start. The
    // presenter passes either a valid email or an empty string.
    ResetPasswordActivity.start(activityContext, emailOrUsername);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.sign_in_with_email_or_username_activity_menu, menu);

    // Visibility is recomputed from the flags every time the menu is built; for example, after
    // showLoading the sign-in action is hidden and progress is shown.
    MenuItem signInButtonMenuItem = menu.findItem(R.id.action_sign_in);
    signInButtonMenuItem.setVisible(signInButtonVisible);
    menu.findItem(R.id.progress_bar).setVisible(progressVisible);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        presenter.onNavigateBack();
        return true;
      // The menu action goes through the private submitSignIn, which hides the keyboard first and
      // then calls the presenter without any validity check.
      case R.id.action_sign_in:
        submitSignIn();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  private void submitSignIn() {
    ActivityKt.hideKeyboard(this);
    presenter.submitSignIn();
  }

  @Override
  public void dismissScreen() {
    // Navigates up to the parent activity in the same task, then applies the same slide-out
    // transition that finish() uses.
    NavUtils.navigateUpFromSameTask(this);
    overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
  }

  @Override
  public void onSignInSuccess() {
    // The analytics call happens before the result is set and the screen closes.
    resultNavigator.signInWithEmail();

    // The result records which onboarding path succeeded, and it reaches the launching activity
    // when finish() runs below.
    Intent intent = new Intent();
    intent.putExtra("onboardingSuccess", "signIn");
    setResult(838, intent);

    finish();
  }

  @Override
  public void showInvalidCredentials() {
    Toast.makeText(activityContext, R.string.invalid_credentials_error_message, Toast.LENGTH_LONG)
        .show();
  }

  @Override
  public void showConnectionError() {
    Toast.makeText(activityContext, R.string.connection_error, Toast.LENGTH_LONG).show();
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Accepts either the app-defined sign-in IME action or the standard GO action, but only while
    // the loading button is enabled, so a form that is not ready is not submitted from the
    // keyboard. Returning false lets the default editor handling continue.
    if (actionId == getResources().getInteger(R.integer.ime_action_sign_in)
        || actionId == EditorInfo.IME_ACTION_GO) {
      if (binding.loadingButton.isEnabled()) {
        submitSignIn();
        return true;
      }
    }

    return false;
  }
}
