/*
 * Shows the match filter list by inflating a layout that holds a RecyclerView and a
 * ContentManagerView, then requesting competitions from DataProvider at construction and again
 * whenever the content manager fires a refresh. Each request first puts the content manager into
 * its refreshing state. The callback either reports an error or passes the data to dispatchData,
 * which decides between the empty path and filling the adapter. The adapter is created on the
 * first non-empty result and reused through setData on later refreshes.
 */
package com.daltelin.daltelin.matchList.filter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;
import com.daltelin.daltelin.data.CompetitionsCallback;
import com.daltelin.daltelin.data.DataProvider;
import com.daltelin.daltelin.dataModel.explore.Competitions;

public class MatchFilterView extends FrameLayout {
    private RecyclerView mRecyclerView;
    private ContentManagerView mContentManagerView;

    private MatchFilterViewRecyclerViewAdapter mRecyclerViewAdapter;

    public MatchFilterView(Context context) {
        this(context, null);
    }

    public MatchFilterView(Context context, AttributeSet attrs) {
        this(context, attrs,  0);
    }

    public MatchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end up here, so inflation and the first data request happen
        // whichever one the framework calls.
        initialise(context);
    }

    private void initialise(@NonNull Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.match_list_filter_view, this, true);

        mRecyclerView = (RecyclerView) findViewById(R.id.match_list_filter_view_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mContentManagerView = (ContentManagerView) findViewById(R.id.match_list_filter_view_contentManagerView);
        mContentManagerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                getCompetitions();
            }
        });

        getCompetitions();
    }

    private void getCompetitions() {
        mContentManagerView.onStartRefresh();
        DataProvider.getCompetitions(new CompetitionsCallback() {
            @Override
            public void onDataReady(@NonNull Competitions competitions) {
                dispatchData(competitions);
            }

            @Override
            public void onConnectionError() {
                mContentManagerView.onConnectionError();
            }

            @Override
            public void onServerError() {
                // Server errors show the same connection-error state, so the UI does not tell the
                // two failures apart.
                mContentManagerView.onConnectionError();
            }
        });
    }

    private void dispatchData(@NonNull Competitions competitions) {
        // When there are no sub-regions, true is passed to onDataReceived and the adapter is
        // skipped, so an adapter set by an earlier refresh keeps its old data.
        if (competitions.getSubRegions().size() != 0) {
            mContentManagerView.onDataReceived(false);
            setAdapterData(competitions);
        } else {
            mContentManagerView.onDataReceived(true);
        }
    }

    private void setAdapterData(@NonNull Competitions competitions) {
        // The adapter field is assigned only in this branch, so it is already non-null whenever
        // the else branch runs.
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerViewAdapter = new MatchFilterViewRecyclerViewAdapter(competitions);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        } else {
            mRecyclerViewAdapter.setData(competitions);
        }
    }
}
