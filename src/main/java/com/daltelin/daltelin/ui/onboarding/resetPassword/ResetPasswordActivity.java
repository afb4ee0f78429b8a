/*
 * Screen where the user enters an email to request a password reset, acting as the passive view
 * for a presenter. onCreate only inflates the layout. The toolbar and listeners are wired later,
 * when the presenter calls initViews, and each user action is forwarded to the presenter. The
 * presenter drives the screen back through setEmail, the submit enable and progress methods, the
 * toasts and closeScreen. The presenter field is assigned from outside after construction, so it
 * must be set before any listener can fire.
 */
package com.daltelin.daltelin.ui.onboarding.resetPassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.EmailInputFormBinding;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.utils.common.extensions.ErrorListener;

public class ResetPasswordActivity extends BaseActivity2 implements ResetPasswordContract.View {

  @Override
  protected String getScreenName() {
    return "Reset Password";
  }

  private EmailInputFormBinding binding;
  ResetPasswordContract.Presenter presenter;

  /**
   * The prefilled email travels as the "email" extra, which ResetPasswordModule reads back when it
   * builds the presenter. context is cast to Activity for the transition call, so a non-Activity
   * context throws ClassCastException after the activity has already been started.
   */
  public static void start(Context context, String email) {
    Intent intent = new Intent(context, ResetPasswordActivity.class);
    intent.putExtra("email", email);
    context.startActivity(intent);

    ((Activity) context)
        .overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // binding must be assigned here before initViews runs, because setupToolbar and setupListeners
    // read their views from it.
    binding =
        DataBindingUtil.setContentView(this, R.layout.reset_password_activity);
  }

  @Override
  public void initViews() {
    setupToolbar();
    setupListeners();
  }

  private void setupToolbar() {
    setSupportActionBar(binding.toolbar.toolbar);
    if (getSupportActionBar() != null) {
      // The up arrow is replaced with a close icon, and taps on it reach onOptionsItemSelected as
      // android.R.id.home.
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_round_close_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  private void setupListeners() {
    binding.loadingButton.setOnClickListener(this::onSubmitClicked);

    binding.emailInput.setKeyboardActionAsDone(this::onKeyboardDone);
    // Input events go to the presenter, which keeps the current email and switches the submit
    // button on or off.
    binding.emailInput.setOnInputChangeListener(
        new ErrorListener() {
          @Override
          public void onCancel() {
            //do nothing
          }

          @Override
          public void onError(String text) {
            presenter.onEmailChanged(binding.emailInput.getEmailInput());
          }

          @Override
          public void onComplete() {
            presenter.onEmailCleared();
          }
        });
  }

  private void onKeyboardDone() {
    presenter.onKeyboardDone();
  }

  private void onSubmitClicked(View v) {
    presenter.onSubmitClicked();
  }

  @Override
  public void setEmail(String email) {
    binding.emailInput.setText(email);
  }

  @Override
  public void enableSubmit() {
    binding.loadingButton.setEnabled(true);
  }

  @Override
  public void disableSubmit() {
    binding.loadingButton.setEnabled(false);
  }

  @Override
  public void showProgress() {
    binding.loadingButton.showLoading();
  }

  @Override
  public void hideProgress() {
    binding.loadingButton.hideLoading();
  }

  @Override
  public void showSuccessMessage() {
    Toast.makeText(this, R.string.reset_password_success_message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void showErrorMessage() {
    Toast.makeText(this, R.string.error_view_subtitle_generic, Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The close icon goes through the presenter instead of finishing directly, so the presenter
    // decides when closeScreen is called.
    if (item.getItemId() == android.R.id.home) {
      presenter.onNavigateBack();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void closeScreen() {
    finish();
  }

  @Override
  public void finish() {
    // The exit transition is applied after super.finish(), so both closeScreen and the presenter's
    // direct finish() slide the screen out to the right, mirroring the entry animation used in
    // start().
    super.finish();
    overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
  }
}
