/*
 * Fragment that shows a player's statistics and acts as the view for a Dagger-injected presenter.
 * The presenter drives it through StatsView callbacks. The loading, empty and error states switch
 * which container is visible. showCompetitions fills a spinner whose selection is reported back as
 * a competition id. showInitialStats and updateStats bind fresh view models. The binding outlives
 * view recreation, so the presenter is either started once or reattached, and it is detached in
 * onDestroyView.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.PlayerStatisticsBaseBinding;
import com.daltelin.utils.common.android.Refreshable;

import java.util.ArrayList;

import javax.inject.Inject;

public class PlayerStatisticsFragment extends dagger.android.support.DaggerFragment implements PlayerDetailsStatsContract.StatsView, Refreshable {
    private static final @LayoutRes
    int LAYOUT = R.layout.player_details_statistics_fragment;

    /**
     * Views that updateStats fades out and back in. The array is filled by hideLoading, so
     * updateStats must not run before hideLoading or the array is null.
     */
    private static View[] statsViews;
    private static int animationDuration;
    @Inject
    PlayerDetailsStatsContract.StatsPresenter presenter;
    private PlayerStatisticsBaseBinding binding;
    /**
     * Stored in onAttach and passed to every view model built here, which read strings and colors
     * from it.
     */
    private Context context;

    /**
     * Stores the player id under "playerId", the key PlayerDetailsStatsModule reads when it builds
     * the presenter.
     */
    public static PlayerStatisticsFragment newInstance(int playerId) {
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putInt("playerId", playerId);

        PlayerStatisticsFragment fragment = new PlayerStatisticsFragment();
        fragment.setArguments(fragmentBundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept after onDestroyView, so a recreated view reuses it. Only the first
        // creation inflates the layout and calls onViewCreated; later ones just reattach this
        // fragment to the presenter that onDestroyView detached.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false);
            presenter.onViewCreated();
        } else presenter.attachView(this);
        return binding.getRoot();
    }

    @Override
    public void hideLoading() {
        // Collects the thirteen text views that updateStats fades. The array is rebuilt from the
        // current binding on every call.
        statsViews = new View[]{
                binding.savesText,
                binding.foulsText,
                binding.interceptsText,
                binding.duelsText,
                binding.assistsText,
                binding.countText,
                binding.accuracyText,
                binding.teamText,
                binding.subtitleText,
                binding.redCardsText,
                binding.labelText,
                binding.shotsText,
                binding.chartLabelText
        };

        // Retry goes through presenter.onRefresh; onViewCreated only runs when the binding is first
        // created.
        binding.errorView.setOnRetryListener(this::onRefreshRequested);
    }

    private void onRefreshRequested() {
        presenter.onRefresh();
    }

    /**
     * Each of the four state methods sets all four containers, leaving exactly one visible
     * whatever state came before.
     */
    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        binding.errorView.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
    }

    @Override
    public void showCompetitions(ArrayList<CompetitionItem> competitions) {
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);

        CompetitionSpinnerAdapter competitionSpinnerAdapter = new CompetitionSpinnerAdapter(competitions);
        binding.seasonSpinner.setAdapter(competitionSpinnerAdapter);
        binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions index straight into the competitions list the adapter was
                // built from. The presenter receives that entry's competition id, not the
                // position.
                int competitionId = competitions.get(position).getCompetitionId();
                presenter.onItemSelected(competitionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showInitialStats(PlayerItem playerItem, StatsForCompetition statsForCompetition) {
        // Binds both view models at once with no animation; updateStats does the same binding
        // inside a fade.
        binding.setStatisticsFilter(new PlayerStatisticsFilterViewModel(context, playerItem));
        binding.setStatistics(new PlayerStatisticsViewModel(context, statsForCompetition));
    }

    @Override
    public void updateStats(PlayerItem playerItem, StatsForCompetition statsForCompetition) {
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Only the last view gets a listener, so the rebind happens once, after that view's
        // fade-out ends. The other views fade in parallel with the same duration.
        int lastItem = statsViews.length - 1;

        // Fade all stat views out; once the last one is done, rebind and fade them back in
        for (int i = 0; i < statsViews.length; i++) {
            final View view = statsViews[i];

            if (i != lastItem) {
                statsViews[i].animate().setDuration(animationDuration)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .alpha(0.0f)
                        .start();
            } else {
                statsViews[i].animate().setDuration(animationDuration)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .alpha(0.0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Skips the rebind and fade-in if the fragment is no longer added
                                // when the fade-out ends.
                                if (isAdded()) {
                                    // A listener set on a view's animator stays on for later
                                    // animations, so it is cleared before the fade-in. Otherwise
                                    // the end of the fade-in would run this rebind again and loop.
                                    view.animate().setListener(null);
                                    binding.setStatisticsFilter(new PlayerStatisticsFilterViewModel(context, playerItem));
                                    binding.setStatistics(new PlayerStatisticsViewModel(context, statsForCompetition));

                                    for (final View view : statsViews) {
                                        view.animate().setDuration(animationDuration)
                                                .setInterpolator(new AccelerateDecelerateInterpolator())
                                                .alpha(1.0f)
                                                .start();
                                    }
                                }
                            }
                        }).start();
            }
        }
    }

    @Override
    public void refresh() {
        // Only scrolls back to the top; data is reloaded through presenter.onRefresh, not here.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView: the presenter is detached when the view goes away
        // and reattached when it is recreated.
        presenter.detachView();
    }
}
