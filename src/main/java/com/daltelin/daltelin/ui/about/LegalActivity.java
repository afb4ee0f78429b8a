/*
 * Shows the legal screen, with a toolbar offering up navigation. Three rows log an analytics event
 * and open a web page, one row opens the open-source licenses screen, and one row plays a heart
 * animation that fades in, holds, then fades out. ButterKnife binds the view fields in onCreate
 * after setContentView, and the click handlers and setupToolbar depend on that order. Each
 * lifecycle callback first records a start-trace timestamp for this class. Entering and leaving
 * use paired transitions: start slides the screen in from the right, while up and back slide it
 * out to the right.
 */
package com.daltelin.daltelin.ui.about;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.web.UrlLauncher;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.about.openSourceLicenses.OpenSourceLicensesActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

public class LegalActivity extends BaseActivity {

    //Binders
    @BindView(R.id.legal_activity_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.legal_activity_wikipedia_heart_image)
    ImageView mWikipediaHeart;
    /**
     * The platform's medium animation duration, used as the length of each fade and, multiplied by
     * four, as the hold time.
     */
    @BindInt(android.R.integer.config_mediumAnimTime)
    int mMediumDuration;

    //Variables
    private boolean isHeartAnimating = false;

    //Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Trace
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.about.LegalActivity");

        //Base
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_activity);

        //Setup
        getWindow().getDecorView().setBackgroundResource(R.color.background_light_theme_dark);
        // Binding must follow setContentView because the lookups need the inflated layout, and
        // setupToolbar then uses mToolbar.
        ButterKnife.bind(this);
        setupToolbar();
    }

    @Override
    protected void onResume() {
        //Trace
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.about.LegalActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        //Trace
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.about.LegalActivity");

        //Base
        super.onStart();
    }

    //Setup
    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        // The up arrow is enabled only when a support action bar exists after setSupportActionBar.
        if (getSupportActionBar() != null) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    //Clicks
    @OnClick (R.id.legal_activity_terms_and_conditions)
    public void onTermsAndConditionsClick() {
        AnalyticsTracker.trackTermsAndConditionsClick();
        UrlLauncher.openUrl(this, "https://www.company.example/terms-and-conditions");
    }

    @OnClick (R.id.legal_activity_privacy_policy)
    public void onPrivacyPolicyClick() {
        AnalyticsTracker.trackPrivacyPolicyClick();
        UrlLauncher.openUrl(this, "https://www.company.example/privacy-policy");
    }

    @OnClick (R.id.legal_activity_community_guidelines)
    public void onCommunityGuidelinesClick() {
        AnalyticsTracker.trackCommunityGuidelinesClick();
        UrlLauncher.openUrl(this, "https://www.company.example/community-guidelines");
    }

    @OnClick (R.id.legal_activity_open_source_licenses)
    public void onOpenSourceLicensesClick() {
        OpenSourceLicensesActivity.start(this);
    }

    @OnClick (R.id.legal_activity_activity_wikipedia)
    public void onWikipediaClick() {
        // Taps while a cycle runs do nothing, and the flag is cleared only by the last end
        // listener.
        if (!isHeartAnimating) {
            isHeartAnimating = true;
            mWikipediaHeart.setVisibility(View.VISIBLE);
            // A zero-duration fade snaps alpha to 0, so the fade-in always starts from fully
            // transparent.
            mWikipediaHeart.animate().alpha(0f).setDuration(0).start();

            // setStartDelay(0) clears the delay that the shared animator keeps from the previous
            // fade-out. The end listener then chains the hold and the fade-out: with a 400 ms
            // duration that is 400 ms in, 1600 ms visible and 400 ms out.
            mWikipediaHeart.animate().alpha(1f).setStartDelay(0).setDuration(mMediumDuration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mWikipediaHeart.animate().alpha(0f).setStartDelay(mMediumDuration * 4).setDuration(mMediumDuration).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The view's animator is shared, so its listener is removed here;
                            // otherwise a later animate() call on this view would run this end
                            // listener again.
                            mWikipediaHeart.animate().setListener(null);
                            isHeartAnimating = false;
                            mWikipediaHeart.setVisibility(View.GONE);
                        }
                    }).start();
                }
            }).start();
        }
    }

    //Navigation
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns to the parent activity in the same task, then replaces the default
                // transition with a fade-in and a slide-out to the right.
                NavUtils.navigateUpFromSameTask(this);
                overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The transition override comes after super so it applies to the finish that super starts.
        super.onBackPressed();

        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right);
    }

    @Override
    protected String getScreenName() {
        return "Legal";
    }

    //Navigation
    public static void start(Context context) {
        // context must be an Activity: the cast that follows throws ClassCastException otherwise,
        // after the activity has already been launched.
        Intent intent = new Intent(context, LegalActivity.class);
        context.startActivity(intent);

        ((Activity) context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium);
    }

}
