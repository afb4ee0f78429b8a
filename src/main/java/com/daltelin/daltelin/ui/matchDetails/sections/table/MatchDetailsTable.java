/*
 * A fragment that fetches the league table for a match's round and lists it, passing the home and
 * away team ids on to the adapter. newInstance stores the three ids in the arguments. onCreateView
 * binds views and sets up the list and retry handling, onStart shows loading and sends the
 * request, and onStop cancels it. The response drives the content manager to error, empty or
 * content. The first successful result creates the adapter and later ones refresh it.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.table;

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
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.match.MatchData;
import com.daltelin.daltelin.model.other.team.TeamLeagueTableOld;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchDetailsTable extends Fragment implements CommentsView {
  @BindView(R.id.league_table_fragment_recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.league_table_fragment_content_manager) ContentManagerView mContentManagerView;

  private Unbinder unbinder;

  private LockableLLMWithSmoothScrolling layoutManager;

  private LeagueTableAdapter adapter;

  /**
   * This is the most recent table request. loadTable replaces it, and onStop cancels it so that no
   * callback acts on a stopped fragment.
   */
  private Call<ArrayList<TeamLeagueTableOld>> tableCall;

  /**
   * The ids go into the arguments rather than into fields because the framework keeps fragment
   * arguments when it recreates the fragment. The round id is stored under the league table key.
   */
  public static MatchDetailsTable newInstance(MatchData match) {
    Bundle args = new Bundle();
    args.putInt("leagueTableId", match.getRoundId());
    args.putInt("homeTeamId", match.getHomeTeamId());
    args.putInt("awayTeamId", match.getAwayTeamId());

    MatchDetailsTable fragment = new MatchDetailsTable();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.league_table_fragment, container, false);

    bindViews(layout);

    return layout;
  }

  @Override
  public void onStart() {
    super.onStart();
    mContentManagerView.start();
    // The table is requested again on every start, so coming back to the screen refreshes the
    // data.
    loadTable();
  }

  @Override
  public void onStop() {
    if (tableCall != null) {
      // A cancelled call is reported to onFailure, where the isCanceled check stops it from
      // showing an error.
      tableCall.cancel();
    }
    mContentManagerView.stop();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Unbinding nulls the view fields, which is why scrollToTop checks mRecyclerView for null.
    unbinder.unbind();
  }

  private void bindViews(View view) {
    unbinder = ButterKnife.bind(this, view);

    setupRecyclerView();
    setupErrorView();
  }

  private void setupRecyclerView() {
    layoutManager = new LockableLLMWithSmoothScrolling(getActivity());
    mRecyclerView.setLayoutManager(layoutManager);
    // Fixed size lets the RecyclerView skip a layout of itself when the adapter's contents change.
    mRecyclerView.setHasFixedSize(true);
  }

  private void setupErrorView() {
    mContentManagerView.setErrorRetryListener(new ErrorRetryListener() {
      @Override
      public void onRetry() {
        // A retry goes through the same path as a normal load: it shows loading, then error, empty
        // or content.
        loadTable();
      }
    }, true, 30);
  }

  private void loadTable() {
    mContentManagerView.showLoading();

    // The round id stored by newInstance selects which table the API returns.
    tableCall = CommentApiClient.getLeagueTable(getArguments().getInt("leagueTableId"));

    tableCall.enqueue(new Callback<ArrayList<TeamLeagueTableOld>>() {
      @Override
      public void onResponse(Call<ArrayList<TeamLeagueTableOld>> call,
          Response<ArrayList<TeamLeagueTableOld>> response) {
        // The fragment may have been detached by the time the response arrives, so a late response
        // is ignored instead of touching its views.
        if (isAdded()) {
          // Any non-success HTTP status is treated the same as a network failure and shows the
          // error view.
          if (response.isSuccessful()) {
            showTable(response.body());
          } else {
            mContentManagerView.showError();
          }
        }
      }

      @Override
      public void onFailure(Call<ArrayList<TeamLeagueTableOld>> call, Throwable t) {
        if (!call.isCanceled() && isAdded()) {
          mContentManagerView.showError();
        }
      }
    });
  }

  private void showTable(ArrayList<TeamLeagueTableOld> table) {
    // Only show empty view if table is empty
    if (table.size() == 0) {
      mContentManagerView.showEmpty();
    } else {
      mContentManagerView.showContent();
    }

    // The adapter is updated even for an empty table, so the list never keeps rows from an earlier
    // response.
    updateAdapter(table);
  }

  private void updateAdapter(ArrayList<TeamLeagueTableOld> table) {
    // A recreated view has a new RecyclerView with no adapter, so a fresh adapter and scroll setup
    // are built once for each view, and later loads reuse them.
    if (mRecyclerView.getAdapter() == null) {
      adapter = new LeagueTableAdapter(table, getArguments().getInt("homeTeamId"), getArguments().getInt("awayTeamId"));
      mRecyclerView.setAdapter(adapter);
      RecyclerViewHelper.setupLockableScrolling(mRecyclerView, layoutManager);
    } else {
      adapter.updateTable(table);
    }
  }

  @Override
  public void scrollToTop() {
    if (mRecyclerView != null) {
      // The list starts from position 0, the first row of the table.
      mRecyclerView.smoothScrollToPosition(0);
    }
  }
}
