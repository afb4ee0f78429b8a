/*
 * Hosts the email sign-up form: it binds the layout, connects the username, email and password
 * inputs to the presenter, and carries out the presenter's display commands on a bottom button and
 * two toolbar menu items. The presenter drives the flow. Its ON_CREATE handler calls init, each
 * input change is forwarded to it, and it answers with showSignUpButton or hideSignUpButton. A
 * submit shows progress until onSignUpSuccess or an error toast arrives. The presenter and
 * onboardingManager fields are set from outside through SignUpWithEmailActivityInjector, and back
 * and up navigation both clear the cached profile picture.
 */
package com.daltelin.daltelin.ui.onboarding.signUpWithEmail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.OnboardingSignUpBinding;
import com.daltelin.daltelin.helpers.IntentUtils;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.onboarding.common.CurrentUserProfilePictureFragment;
import com.daltelin.daltelin.ui.onboarding.common.password.PasswordInputView;
import com.daltelin.daltelin.ui.onboarding.common.username.UsernameInputView;
import com.daltelin.utils.common.android.ActivityKt;
import com.daltelin.utils.common.extensions.ErrorListener;

public class SignUpWithEmailActivity extends BaseActivity2 implements SignUpWithEmailContract.View2 {
  // Set by SignUpWithEmailActivityInjector.
  SignUpWithEmailContract.Presenter presenter;
  /**
   * Used only in onSignUpSuccess, to record a completed email sign-up.
   */
  ContributionsSheetInteractor onboardingManager;

  /**
   * Points at this activity once onCreate runs, and is the context for every toast shown by
   * showToast.
   */
  private Context toastContext;
  /**
   * Both menu items stay null until onCreateOptionsMenu runs, so every show and hide method checks
   * them before use.
   */
  private MenuItem signUpMenuItem;
  private MenuItem progressMenuItem;
  private OnboardingSignUpBinding binding;
  private CurrentUserProfilePictureFragment profilePictureFragment;

  public static Intent createIntent(Context context) {
    return new Intent(context, SignUpWithEmailActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toastContext = this;
    // Must be assigned before init runs; the lifecycle dispatches ON_CREATE, which makes the
    // presenter call init, only after onCreate returns.
    binding = DataBindingUtil.setContentView(this, R.layout.sign_up_with_email_activity);
  }

  /**
   * Called by the presenter on ON_CREATE rather than from onCreate directly.
   */
  @Override
  public void init() {
    setUpToolbar();
    setUpListeners();
    binding.signButton.setOnClickListener(v -> onSubmitClick(v));
    binding.emailInput.setRequired();

    // The cast relies on the layout declaring this fragment under that id; enableEditing is called
    // on the result without a null check.
    profilePictureFragment =
        (CurrentUserProfilePictureFragment) getSupportFragmentManager().findFragmentById(R.id.currentUserProfilePictureFragment);
    profilePictureFragment.enableEditing();

    // When IntentUtils.hasNoIntentHandlers() returns true, the picture fragment is hidden, though
    // it stays attached.
    if (IntentUtils.hasNoIntentHandlers()) {
      getSupportFragmentManager().beginTransaction().hide(profilePictureFragment).commit();
    }
  }

  private void onSubmitClick(View view) {
    submitSignUp();
  }

  private void setUpToolbar() {
    setSupportActionBar(binding.viewModel.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  private void setUpListeners() {
    binding.usernameInput.setUsernameInputViewListener(new UsernameInputView.UsernameInputListener() {
      @Override public void onUsernameChanged(String username) {
        presenter.onUsernameChanged(username);
      }

      @Override public void onUsernameEmpty() {
        presenter.onUsernameCleared();
      }
    });

    binding.emailInput.setOnInputChangeListener(new ErrorListener() {
      @Override public void onError(String email) {
        presenter.onEmailChanged(email);
      }

      @Override public void onComplete() {
        presenter.onEmailCleared();
      }

      @Override public void onCancel() {

      }
    });

    // The keyboard action goes through submitIfValid, so it sends only when all three fields are
    // marked valid, while the button and the menu item call submit directly.
    binding.passwordInput.setKeyboardActionsListener(() -> onPasswordKeyboardAction());

    binding.passwordInput.setPasswordInputListener(new PasswordInputView.PasswordInputListener() {
      @Override public void onPasswordChanged(String password) {
        presenter.onPasswordChanged(password);
      }

      @Override public void onPasswordEmpty() {
        presenter.onPasswordCleared();
      }
    });
  }

  private void onPasswordKeyboardAction() {
    presenter.submitIfValid();
  }

  /**
   * Keeps the bottom button and the toolbar item in step; before the menu exists, only the button
   * changes.
   */
  @Override
  public void showSignUpButton() {
    binding.signButton.enable();
    if (signUpMenuItem != null) {
      signUpMenuItem.setVisible(true);
    }
  }

  @Override
  public void hideSignUpButton() {
    binding.signButton.disable();
    if (signUpMenuItem != null) {
      signUpMenuItem.setVisible(false);
    }
  }

  private void submitSignUp() {
    ActivityKt.hideKeyboard(this);
    presenter.submit();
  }

  /**
   * Swaps the sign-up menu item for the progress item. hideProgress does not bring the sign-up
   * item back; the presenter's later updateSignUpButton call does that after an error.
   */
  @Override
  public void showProgress() {
    if (signUpMenuItem != null) {
      signUpMenuItem.setVisible(false);
    }
    if (progressMenuItem != null) {
      progressMenuItem.setVisible(true);
    }
    binding.signButton.showLoading();
  }

  @Override
  public void hideProgress() {
    binding.signButton.hideLoading();
    if (progressMenuItem != null) {
      progressMenuItem.setVisible(false);
    }
  }

  @Override
  public void showUnknownError() {
    showToast(R.string.error_code_unknown);
  }

  @Override
  public void showConnectionError() {
    showToast(R.string.connection_error);
  }

  private void showToast(int titleResId) {
    Toast toast = Toast.makeText(toastContext, titleResId, Toast.LENGTH_LONG);
    toast.show();
  }

  /**
   * The items are kept so that later show and hide calls can toggle them.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.sign_up_with_email_activity_menu, menu);
    signUpMenuItem = menu.findItem(R.id.action_sign_up);
    progressMenuItem = menu.findItem(R.id.progress_bar);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow goes through the presenter, which answers with closeScreen.
      case android.R.id.home:
        presenter.onBackClicked();
        return true;
      case R.id.action_sign_up:
        submitSignUp();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void closeScreen() {
    // The cache is cleared after navigating up, and the transition set here matches the one in
    // finish.
    NavUtils.navigateUpFromSameTask(this);
    CurrentUserProfilePictureFragment.clearCache();
    overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
  }

  @Override
  public void onBackPressed() {
    // Clears the cache before the default back handling, so a system back also discards the picked
    // picture.
    CurrentUserProfilePictureFragment.clearCache();
    super.onBackPressed();
  }

  @Override
  public void finish() {
    // The transition is overridden after finish, so every finish path uses the same exit
    // animation.
    super.finish();
    overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
  }

  @Override
  public void onSignUpSuccess() {
    // Resets the picture view instead of clearing the cache as the back paths do.
    profilePictureFragment.resetView();
    onboardingManager.signUpWithEmail();

    Intent intent = new Intent();
    intent.putExtra("onboardingSuccess", "signUp");
    // setResult has to come before finish for the caller to receive result code 838 and the
    // onboardingSuccess extra.
    setResult(838, intent);

    finish();
  }

  @Override
  protected String getScreenName() {
    return "Sign Up";
  }
}
