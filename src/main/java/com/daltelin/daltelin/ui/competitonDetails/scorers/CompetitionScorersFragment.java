/*
 * Shows the scorers of one competition in a scrolling list, with loading, error and empty states
 * swapped in a ContentManagerView. onCreateView binds the views, builds the Dagger component to
 * inject the presenter, then starts the presenter with the competition id taken from the
 * arguments. The presenter answers through the ScorersView methods: setUpViews prepares the list
 * and retry handling, showScorers fills or refreshes it, and the state methods change what the
 * ContentManagerView shows. Lifecycle calls drive the presenter: it is stopped in onStop and
 * destroyed in onDestroyView before the views are unbound.
 */
package com.daltelin.daltelin.ui.competitonDetails.scorers;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.competitionDetails.scorers.CompetitionScorerUIM;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;
import com.daltelin.daltelin.utils.recyclerView.RecyclerViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class CompetitionScorersFragment extends Fragment implements CompetitionScorersContract.ScorersView, CommentsView {

    @Inject
    CompetitionScorersContract.ScorersPresenter presenter;

    @BindView(R.id.competition_scorers_fragment_content_manager) ContentManagerView mContentManagerView;
    @BindView(R.id.competition_scorers_fragment_recyclerView) RecyclerView mRecyclerView;

    private Unbinder unbinder;

    private InfiniteScrollListener scrollListener;
    private ScorersAdapter adapter;
    private LockableLLMWithSmoothScrolling layoutManager;


    public CompetitionScorersFragment() {
    }

    /**
     * The id is stored under "competitionId", the same key onCreateView reads back, so a fragment
     * made without this method starts the presenter with -1.
     */
    public static CompetitionScorersFragment newInstance(final int competitionId) {
        final Bundle arguments = new Bundle();
        arguments.putInt("competitionId", competitionId);
        CompetitionScorersFragment fragment = new CompetitionScorersFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.competition_scorers_fragment, container, false);
        // Binding comes before injection and start so that any view callback the presenter makes
        // already finds mContentManagerView and mRecyclerView set.
        unbinder = ButterKnife.bind(this, root);

        // Injects the presenter
        DaggerCompetitionScorersComponent.builder().competitionScorersModule(new CompetitionScorersModule(this)).build().inject(this);

        // The default -1 is used when no arguments bundle holds the key.
        presenter.start(getArguments().getInt("competitionId", -1));

        return root;
    }


    @Override
    public void setUpViews() {
        mRecyclerView.setHasFixedSize(true);

        // showScorers hands this same layoutManager to the scroll listener and initial scroll, so
        // setUpViews has to run before the first showScorers or they receive null.
        layoutManager = new LockableLLMWithSmoothScrolling(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                presenter.refresh();
            }
        });
    }

    @Override
    public void showScorers(final ArrayList<CompetitionScorerUIM> scorers) {
        mContentManagerView.showContent();

        // The first delivery creates the adapter and the one scroll listener; every later delivery
        // goes to the else branch and reuses them, so listeners are never added twice.
        if (mRecyclerView.getAdapter() == null) {
            adapter = new ScorersAdapter(scorers);
            mRecyclerView.setAdapter(adapter);

            scrollListener = new InfiniteScrollListener(getActivity(), mContentManagerView.getRootView(), mRecyclerView, adapter, layoutManager, 0);
            mRecyclerView.addOnScrollListener(scrollListener);

            // The initial scroll is set up only while the fragment is reported visible to the
            // user.
            if (getUserVisibleHint()) {
                RecyclerViewUtils.setUpInitialScroll(mRecyclerView, layoutManager);
            }
        } else {
            adapter.updateScorers(scorers);
            scrollListener.onDataChanged();
        }
    }

    @Override
    public void showLoadingState() {
        mContentManagerView.showLoading();
    }

    @Override
    public void showErrorState() {
        mContentManagerView.showError();
    }

    @Override
    public void showEmptyState() {
        mContentManagerView.showEmpty();
    }

    @Override
    public void updateScrollState() {
        // The listener exists only after the first showScorers, so a reset asked for earlier does
        // nothing.
        if (scrollListener != null) {
            scrollListener.reset();
        }
    }


    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed before unbind nulls the bound views.
        presenter.destroy();
        super.onDestroyView();
        unbinder.unbind();
    }
}
