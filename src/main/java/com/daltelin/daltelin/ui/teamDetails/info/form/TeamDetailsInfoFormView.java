/*
 * A custom layout that shows a team's recent form as a snapping list. load builds a component for
 * this view and the given lifecycle owner, injects a presenter and hands it the team id. The
 * presenter then calls setupView and, driven by lifecycle events, moves the view through the
 * progress, matches, empty and error states. Clicks reach the presenter through the ClickHandler
 * set on the binding.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.daltelin.daltelin.databinding.TeamDetailsInfoFormViewBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

import java.util.ArrayList;

public class TeamDetailsInfoFormView extends ConstraintLayout implements LifecycleObserver, TeamDetailsInfoFormContract.View {
    TeamDetailsInfoFormContract.Presenter presenter;

    private TeamDetailsInfoFormViewBinding binding;

    public TeamDetailsInfoFormView(Context context) {
        this(context, null);
    }

    public TeamDetailsInfoFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamDetailsInfoFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All constructors chain here, so the layout is inflated on every creation path.
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes this view's children.
        binding = TeamDetailsInfoFormViewBinding.inflate(inflater, this, true);
    }

    public void load(LifecycleOwner lifecycleOwner, int teamId) {
        DalteLinApplication application = DalteLinApplication.getInstance();
        // A new component, presenter and interactor are built on every call, and each presenter
        // registers itself with the owner's lifecycle.
        TeamDetailsInfoFormComponent component = DaggerTeamDetailsInfoFormComponent.builder()
                .appComponent(application.appComponent)
                .module(new TeamDetailsInfoFormModule(this, lifecycleOwner))
                .build();
        component.inject(this);
        // Runs right after injection because the presenter reads the team id on each start.
        presenter.setTeamId(teamId);
    }

    @Override
    public void setupView() {
        binding.recyclerView.setHasFixedSize(true);
        binding.setPresenter(new ClickHandler());
    }

    @Override
    public void showProgress() {
        binding.titleText.setVisibility(GONE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.recyclerView.setVisibility(INVISIBLE);
    }

    @Override
    public void showMatches(ArrayList<TeamDetailsInfoFormMatch> teamDetailsInfoFormMatches) {
        binding.titleText.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
        binding.recyclerView.setVisibility(VISIBLE);

        // RecyclerView's SnapHelper throws if a fling listener is already set. The helper is
        // therefore attached only on the first showMatches, and later loads and retries reuse it.
        if (binding.recyclerView.getOnFlingListener() == null) {
            new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START).attachToRecyclerView(binding.recyclerView);
        }
        // A new adapter replaces the old one on each load instead of updating it.
        binding.recyclerView.setAdapter(new TeamDetailsInfoFormAdapter(teamDetailsInfoFormMatches));
    }

    @Override
    public void scrollToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showEmpty() {
        binding.subtitleText.setVisibility(GONE);
        binding.cardView.setVisibility(GONE);
    }

    @Override
    public void showError() {
        binding.titleText.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(GONE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the title text is
        // shown.
        binding.recyclerView.setVisibility(INVISIBLE);
    }

    public class ClickHandler {
        public void onScrollTopClicked(View v) {
            presenter.onScrollTopRequested();
        }

        public void onRetryClicked(View v) {
            presenter.onRetryRequested();
        }
    }
}
