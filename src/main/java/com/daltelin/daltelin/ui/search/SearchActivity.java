/*
 * Runs the view side of a search screen: query edits and button taps go through SearchTextHandler
 * to an injected presenter, and result taps go through ResultsClickListener. The
 * SearchContract.View2 methods switch loading, result, message and clear-button visibility and
 * handle navigation. On devices that support it, the search container opens with a circular reveal
 * centred on a point passed in the intent and closes with the reverse reveal; on other devices it
 * fades. Stopping the screen stops the presenter and finishes the activity.
 */
package com.daltelin.daltelin.ui.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.SearchActivityBinding;
import com.daltelin.daltelin.utils.common.DeviceUtils;
import com.daltelin.daltelin.utils.common.KeyboardUtils;
import com.daltelin.daltelin.data.analytics.AnalyticsTracker;
import com.daltelin.daltelin.model.ui.search.SearchResultCompetitionUIM;
import com.daltelin.daltelin.model.ui.search.SearchResultTeamUIM;
import com.daltelin.daltelin.model.ui.search.SearchResultUIM;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.competitonDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.mainActivity.MainActivity;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchContract.View2 {

    //================================================
    // Constants & Variables
    //================================================
    private SearchActivityBinding binding;
    /**
     * Created in setupResultsList, so showResults depends on onSearchStarted having run first.
     */
    private SearchResultsAdapter resultsAdapter;
    /**
     * Set once in onCreate and read by the open and close animations and by finish.
     */
    private boolean revealAnimationEnabled;
    private Context context;

    /**
     * Intent extra keys shared by createIntent and the later getIntent reads.
     */
    private static String revealCenterXKey = "revealEffectCenterX";
    private static String revealCenterYKey = "revealEffectCenterY";
    private static String launchedFromShortcutKey = "launchedFromShortcut";

    @Inject
    SearchContract.Presenter presenter;

    //================================================
    // Activity setup
    //================================================

    public static void start(Activity activity, int revealAnimationCenterX, int revealAnimationCenterY, boolean launchedFromShortcut) {
        activity.startActivity(createIntent(activity, revealAnimationCenterX, revealAnimationCenterY, launchedFromShortcut));
    }

    private static Intent createIntent(Context context, int revealAnimationCenterX, int revealAnimationCenterY, boolean launchedFromShortcut) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(revealCenterXKey, revealAnimationCenterX);
        intent.putExtra(revealCenterYKey, revealAnimationCenterY);
        intent.putExtra(launchedFromShortcutKey, launchedFromShortcut);
        return intent;
    }


    @Override
    protected String getScreenName() {
        return "Search";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.search.SearchActivity");
        super.onCreate(savedInstanceState);
        // This must be set before applyActivityTransition, which reads it to choose the window
        // transition.
        revealAnimationEnabled = DeviceUtils.supportsCircularReveal();

        applyActivityTransition();
        binding = DataBindingUtil.setContentView(this, R.layout.search_activity);
        binding.setHandler(new SearchTextHandler());

        context = this;
        // Injection has to come before presenter.start, because the presenter field is null until
        // then.
        SearchComponent.builder().searchModule(new SearchModule(this)).build().inject(this);

        presenter.start();
    }

    // No window transition when the circular reveal animates the screen instead
    private void applyActivityTransition (){
        // Passing 0,0 turns off the window animation, leaving the circular reveal as the only
        // visible effect.
        if (revealAnimationEnabled) overridePendingTransition(0,0);
        else overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    //================================================
    // Search started: Reveal or show Keyboard. Set Results list for presenter.
    //================================================
    @Override
    public void onSearchStarted() {
        revealOrShowKeyboard();
        setupResultsList();
    }

    private void revealOrShowKeyboard() {
        // Posting waits for layout, so the container's width and height are non-zero when the
        // reveal radius is computed.
        if (revealAnimationEnabled) binding.searchContainer.post(new Runnable() {
            @Override
            public void run() {
                revealCircular();
            }
        });
        else {
            binding.searchContainer.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            // The keyboard waits for the system short animation time so that it appears after the
            // fade-in.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard();
                }
            }, getResources().getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    private void revealCircular() {
        // Missing extras default to 0, so the reveal then starts from the container's top-left
        // corner.
        int centerX = getIntent().getIntExtra(revealCenterXKey, 0);
        int centerY = getIntent().getIntExtra(revealCenterYKey, 0);
        // The end radius is the larger side; for example a 1080 by 1920 container gives 1920.
        float maxRevealRadius = Math.max(binding.searchContainer.getWidth(), binding.searchContainer.getHeight());
        Animator anim = ViewAnimationUtils.createCircularReveal(binding.searchContainer, centerX, centerY, 0, maxRevealRadius);
        binding.searchContainer.setVisibility(View.VISIBLE);
        // The keyboard opens only once the reveal has finished.
        anim.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime)).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showKeyboard();
            }
        });
        anim.start();
    }

    private void showKeyboard() {
        KeyboardUtils.showKeyboard(context, binding.searchQuery);
    }

    private void setupResultsList() {
        // The list's size changes with each result set, so fixed size is turned off.
        binding.resultsList.setHasFixedSize(false);
        resultsAdapter = new SearchResultsAdapter(new ResultsClickListener());
        binding.resultsList.setAdapter(resultsAdapter);
    }


    //================================================
    // View methods
    //================================================

    @Override
    public void hideResults() {
        // INVISIBLE keeps the container's layout space, while GONE removes the list and message
        // from layout.
        binding.resultsContainer.setVisibility(View.INVISIBLE);
        binding.resultsList.setVisibility(View.GONE);
        binding.resultsMessage.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.clearButton.setVisibility(View.GONE);
        binding.loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingIndicator.setVisibility(View.GONE);
        // The clear button comes back only for a non-blank query; a query of only spaces trims to
        // empty and keeps it hidden.
        binding.clearButton.setVisibility(isQueryEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showResults(ArrayList<SearchResultUIM> resultList) {
        // Results reach the adapter before the container becomes visible, so the old list is never
        // shown.
        resultsAdapter.setResults(resultList);
        binding.resultsContainer.setVisibility(View.VISIBLE);
        binding.resultsList.setVisibility(View.VISIBLE);
        binding.resultsMessage.setVisibility(View.GONE);
    }

    @Override
    public void showNoResults() {
        binding.resultsContainer.setVisibility(View.VISIBLE);
        binding.resultsList.setVisibility(View.GONE);
        binding.resultsMessage.setVisibility(View.VISIBLE);
        binding.resultsMessage.setText(R.string.search_no_results_found);
    }

    @Override
    public void showError() {
        binding.resultsContainer.setVisibility(View.VISIBLE);
        binding.resultsList.setVisibility(View.GONE);
        binding.resultsMessage.setVisibility(View.VISIBLE);
        binding.resultsMessage.setText(R.string.search_error_fetching_results);
    }


    private boolean isQueryEmpty(){
        return binding.searchQuery.getText().toString().trim().isEmpty();
    }


    //================================================
    // Handler for query changes and clicks in the views
    //================================================
    public class SearchTextHandler {

        public void onQueryChanged(CharSequence s, int start, int before, int count) {
            // Every edit sends the whole current text from the view rather than the changed span
            // passed in.
            presenter.search(binding.searchQuery.getText().toString());
        }

        public void onBackClicked(View v) {
            presenter.onBackClicked();
        }

        public void onClearClicked(View v) {
            presenter.onClearClicked();
        }

        public void onSearchClicked(View v) {
            presenter.onSearchClicked();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the presenter instead of finishing here, so it decides how the screen
        // closes.
        presenter.onBackPressed();
    }


    @Override
    public void closeSearch() {
        KeyboardUtils.hideKeyboard(this);
        // The keyboard is hidden before the close animation starts.
        if (revealAnimationEnabled) hideWithCircularReveal();
        else finish();
    }

    private void hideWithCircularReveal() {
        int centerX = getIntent().getIntExtra(revealCenterXKey, 0);
        int centerY = getIntent().getIntExtra(revealCenterYKey, 0);
        float maxRevealRadius = Math.max(binding.searchContainer.getWidth(), binding.searchContainer.getHeight());
        // Same centre and radius as the opening reveal but run from full size down to 0, so the
        // screen shrinks back to the point it came from.
        Animator anim = ViewAnimationUtils.createCircularReveal(binding.searchContainer, centerX, centerY, maxRevealRadius, 0);
        anim.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The container is hidden at the end so it does not flash back at full size before
                // finish takes effect.
                binding.searchContainer.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        anim.start();
    }


    @Override
    public void clearQuery() {
        binding.searchQuery.setText("");
    }


    //================================================
    // Handler for clicks on results
    //================================================
    @Override
    public void onTeamClicked(int teamId) {
        // Each result tap is recorded in analytics before the details screen opens.
        AnalyticsTracker.trackSearchTeamClick();
        TeamDetailsActivity.start(this, teamId);
    }

    @Override
    public void onCompetitionClicked(int competitionId) {
        AnalyticsTracker.trackSearchCompetitionClick();
        CompetitionDetailsActivity.start(this, competitionId);
    }

    /**
     * Given to the adapter in setupResultsList; it passes the tapped result model on to the
     * presenter.
     */
    class ResultsClickListener {

        void onTeamResultSelected(SearchResultTeamUIM searchResultTeamUIM) {
            presenter.onTeamSelected(searchResultTeamUIM);
        }

        void onCompetitionResultSelected(SearchResultCompetitionUIM searchResultCompetitionUIM) {
            presenter.onCompetitionSelected(searchResultCompetitionUIM);
        }
    }


    //================================================
    // Tidy up
    //================================================

    @Override
    public void closeAndOpenMain() {
        // This checks device support directly instead of the field, but both come from the same
        // DeviceUtils call.
        if(DeviceUtils.supportsCircularReveal()) {
            hideWithCircularReveal();
        } else {
            finish();
        }

        // A missing extra defaults to true, so MainActivity is started; with the reveal it starts
        // while the close animation is still running.
        if(getIntent().getBooleanExtra(launchedFromShortcutKey, true)){
            MainActivity.start(this);
        }
    }

    @Override
    protected void onStop() {
        presenter.stop();

        // Leaving the screen without closing it, for example through the home button, still ends
        // the activity, so it is not resumed later.
        if (!isFinishing()) {
            finish();
        }
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        // Reapplies the opening transition choice: no window animation with the reveal, a fade
        // without it.
        applyActivityTransition();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.search.SearchActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.search.SearchActivity");
        super.onStart();
    }
}
