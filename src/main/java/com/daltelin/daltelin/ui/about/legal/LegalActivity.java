/*
 * Shows the legal screen: tapped rows go from ClickHandler to the presenter, which calls back into
 * the view methods here to open web pages with analytics or to launch the licenses screen.
 * Entering and leaving use paired slide and fade transitions, applied in start, navigateUp and
 * onBackPressed. A tap on the version plays a fade-in, hold and fade-out sequence on a hidden
 * message, and isAnimating makes taps during that sequence do nothing.
 */
package com.daltelin.daltelin.ui.about.legal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.i;
import androidx.databinding.DataBindingUtil;

import com.daltelin.analytics.Analytics;
import com.daltelin.browser.Browser;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.LegalBinding;
import com.daltelin.daltelin.ui.about.openSourceLicenses.OpenSourceLicensesActivity;
import com.daltelin.daltelin.ui.base.BaseActivity;

public class LegalActivity extends BaseActivity implements LegalContract.LegalView {
    LegalContract.LegalPresenterContract presenter;
    Analytics analytics;

    private LegalBinding binding;
    /**
     * True from the start of the version-tap sequence until its final fade-out ends; only
     * ClickHandler reads and writes it.
     */
    private boolean isAnimating = false;

    /**
     * Casts the context to Activity to set the enter transition, so callers must pass an Activity
     * or the cast throws ClassCastException.
     */
    public static void start(Context packageContext) {
        Intent startIntent = new Intent(packageContext, LegalActivity.class);

        // The transition override has to follow startActivity to apply to this launch, which is
        // why the cast comes after it.
        packageContext.startActivity(startIntent);
        ((Activity) packageContext).overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.legal_activity);
        binding.setHandler(new ClickHandler());
        getWindow().getDecorView().setBackgroundResource(R.color.background_light_theme_darker);
    }

    @Override
    public void setupView() {
        setupToolbar();
    }

    private void setupToolbar() {
        a(binding.toolbarLayout.toolbar);

        if (b() != null) {
            b().a(true);
        }
    }

    @Override
    public void openTerms() {
        analytics.trackTermsOpened();
        Browser.openUrl(this, "https://www.matchday.example/terms-and-conditions");
    }

    @Override
    public void openPrivacy() {
        analytics.trackPrivacyPolicyOpened();
        Browser.openUrl(this, "https://www.matchday.example/privacy-policy");
    }

    @Override
    public void openGuidelines() {
        analytics.trackCommunityGuidelinesOpened();
        Browser.openUrl(this, "https://www.matchday.example/community-guidelines");
    }

    @Override
    public void openLicenses() {
        OpenSourceLicensesActivity.start(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home :
                presenter.navigateUp();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void navigateUp() {
        // Uses the reverse transition, a fade in with a slide out to the right, so leaving by the
        // toolbar looks the same as the back button below.
        i.a(this);
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so that it applies to the finish that call triggers.
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    protected String getScreenName() {
        return "Legal";
    }

    //---------
    // INNER CLASSES
    //---------

    public class ClickHandler {
        public void onTermsClick(View returnedView) {
            presenter.openTerms();
        }

        public void onPrivacyClick(View returnedView) {
            presenter.openPrivacy();
        }

        public void onGuidelinesClick(View returnedView) {
            presenter.openGuidelines();
        }

        public void onLicensesClick(View returnedView) {
            presenter.openLicenses();
        }

        // Fades the hidden message in, keeps it a while, then fades it out again
        public void onVersionClick(View returnedView) {
            if (isAnimating == true) {
                return;
            }

            // Each fade lasts the platform medium animation time, and the hold before the fade-out
            // is four times that.
            final int duration = getResources().getInteger(android.R.integer.config_mediumAnimTime);

            isAnimating = true;
            // Made visible and forced to alpha 0 with zero duration first, so the fade-in always
            // starts from transparent, whatever alpha an earlier run left.
            binding.hiddenMessage.setVisibility(View.VISIBLE);
            binding.hiddenMessage.animate().alpha(0f).setDuration(0).start();
            // The start delay is reset to 0 because the view's animator keeps the fourfold delay
            // set by the fade-out of a previous run.
            binding.hiddenMessage.animate()
                    .alpha(1.0f)
                    .setStartDelay(0)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            binding.hiddenMessage.animate()
                                    .alpha(0f)
                                    .setStartDelay(duration * 4)
                                    .setDuration(duration)
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            // Clears the listener so later animations on this view
                                            // do not rerun this chain; only then is isAnimating
                                            // released and the message hidden.
                                            binding.hiddenMessage.animate().setListener(null);
                                            isAnimating = false;
                                            binding.hiddenMessage.setVisibility(View.GONE);
                                        }
                                    }).start();
                        }
                    }).start();
        }
    }
}
