/*
 * Shows an about screen whose bound layout sends taps through the inner ClickHandler to the
 * presenter, which calls back into the view methods here to open pages, share, rate or spin the
 * logo. onCreate builds the binding and installs the handler, and setupView, which the presenter
 * calls, then fills in the toolbar and version text, so binding must be set before that call
 * arrives. Most view methods pair an outbound action with an analytics call, though the order
 * differs between methods and openLegal records nothing. The details toggle is handled entirely
 * inside ClickHandler, without the presenter.
 */
package com.daltelin.daltelin.ui.about;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import com.daltelin.daltelin.databinding.AboutBinding;
import com.daltelin.daltelin.utils.intents.ExternalIntents;
import com.daltelin.daltelin.ui.about.legal.LegalActivity;
import com.daltelin.daltelin.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity implements AboutContract.AboutView {
    /**
     * Receives every ClickHandler event and the home button, so it must be non-null before the
     * first tap or menu selection.
     */
    AboutContract.AboutPresenterContract presenter;
    /**
     * Records the outbound actions of most view methods; the details toggle and openLegal do not
     * touch it.
     */
    Analytics analytics;

    private AboutBinding binding;

    /**
     * Builds an explicit intent for this screen; unlike LegalActivity.start, the caller launches
     * it, and no transition is set here.
     */
    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding is assigned before the handler is attached, and every later use of binding,
        // setupView included, relies on this having run.
        binding = DataBindingUtil.setContentView(this, R.layout.about_activity);
        binding.setHandler(new ClickHandler());
        getWindow().getDecorView().setBackgroundResource(R.color.background_light_theme_darker);
    }

    @Override
    public void setupView() {
        setupToolbar();
        showVersion();
    }

    private void setupToolbar() {
        a(binding.toolbarLayout.toolbar);

        if (b() != null) {
            b().a(true);
        }
    }

    private void showVersion() {
        // Formats the version label from a string resource with two literal values written into
        // the code, so changing what is shown means editing these literals.
        String version = getString(R.string.format_string_dash_digit_spaced, "4.3.6", 43600);
        binding.versionText.setText(version);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed here, and it goes through the presenter, which calls
        // navigateUp back; other items fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home :
                presenter.navigateUp();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void navigateUp() {
        i.a(this);
    }

    @Override
    public void openNewsBlog() {
        analytics.trackNewsBlogOpened();
        Browser.openUrl(this, "https://www.matchday.example/blog/category/news");
    }

    @Override
    public void openCareers() {
        analytics.trackCareersOpened();
        Browser.openUrl(this, "https://www.matchday.example/careers");
    }

    @Override
    public void openLegal() {
        LegalActivity.start(this);
    }

    @Override
    public void shareApp(String shortLink) {
        // The short link comes from the presenter's sharer callback and is inserted into the
        // tell-a-friend format string before the share intent is built.
        ExternalIntents.shareText(this, getString(R.string.about_activity_tell_a_friend_format, shortLink));
        analytics.trackAppShared();
    }

    @Override
    public void rateApp() {
        Browser.openStoreListing(this);
        analytics.trackRateAppOpened();
    }

    @Override
    public void openFacebook() {
        ExternalIntents.openFacebook(this);
        analytics.trackFacebookOpened();
    }

    @Override
    public void openTwitter() {
        ExternalIntents.openTwitter(this);
        analytics.trackTwitterOpened();
    }

    @Override
    public void openInstagram() {
        ExternalIntents.openInstagram(this);
        analytics.trackInstagramOpened();
    }

    @Override
    public void openCommunity() {
        Browser.openUrl(this, "https://community.matchday.example/");
        analytics.trackCommunityOpened();
    }

    @Override
    public void openWebsite() {
        ExternalIntents.openWebsite(this);
        analytics.trackWebsiteOpened();
    }

    @Override
    public void spinLogo() {
        // Turns the logo a full 360 degrees over the platform's medium animation time; the
        // presenter only calls this on every seventh logo tap.
        binding.logo.animate()
                .rotation(360.0f)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Snaps rotation back to 0 with zero duration so the next spin again
                        // animates from 0 to 360, since rotation(360) from 360 would not move;
                        // clearing the listener stops this callback from firing again when the
                        // reset ends.
                        binding.logo.animate().rotation(0f).setListener(null).setDuration(0).start();
                    }
                }).start();
        analytics.trackLogoSpun();
    }

    @Override
    protected String getScreenName() {
        return "About";
    }

    //---------
    // INNER CLASSES
    //---------

    public class ClickHandler {
        /**
         * Each handler receives the tapped view, as a data-binding click method, and ignores it.
         */
        public void onNewsClick(View returnedView) {
            presenter.openNewsBlog();
        }

        public void onCareersClick(View returnedView) {
            presenter.openCareers();
        }

        public void onLegalClick(View returnedView) {
            presenter.openLegal();
        }

        public void onCommunityClick(View returnedView) {
            presenter.openCommunity();
        }

        public void onShareClick(View returnedView) {
            presenter.onShareClick();
        }

        public void onRateClick(View returnedView) {
            presenter.onRateClick();
        }

        public void onDetailsToggle(View returnedView) {
            // The visibility of expandedDetails alone decides the state, and each branch sets both
            // panels, so exactly one panel is visible after a toggle.
            if (binding.expandedDetails.getVisibility() == View.VISIBLE) {
                collapseDetails();
            } else {
                expandDetails();
            }
        }

        private void collapseDetails() {
            binding.expandedDetails.setVisibility(View.GONE);
            binding.collapsedDetails.setVisibility(View.VISIBLE);
        }

        private void expandDetails() {
            binding.expandedDetails.setVisibility(View.VISIBLE);
            binding.collapsedDetails.setVisibility(View.GONE);
        }

        public void onFacebookClick(View returnedView) {
            presenter.openFacebook();
        }

        public void onTwitterClick(View returnedView) {
            presenter.openTwitter();
        }

        public void onInstagramClick(View returnedView) {
            presenter.openInstagram();
        }

        public void onWebsiteClick(View returnedView) {
            presenter.openWebsite();
        }

        public void onLogoClick(View returnedView) {
            presenter.spinLogo();
        }
    }
}
