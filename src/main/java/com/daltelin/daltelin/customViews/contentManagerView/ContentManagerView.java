/*
 * Wraps one scrollable content view with an empty view, an error view, a progress bar and a
 * pull-to-refresh layout, and switches among them as a load starts, returns data or fails. Callers
 * call onStartRefresh before a request and then onDataReceived or onConnectionError when it ends.
 * One RefreshListener, set through setRefreshListener, serves the swipe gesture, the error view's
 * retry button and the optional periodic timer. Auto-refresh posts a runnable on a Handler after
 * each successful load, and cancels it when a refresh starts, on error, or when stopped. Whether
 * any load has ever succeeded decides if a later failure shows the full error view or only a
 * toast.
 */
package com.daltelin.daltelin.customViews.contentManagerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.annotation.CheckResult;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.customViews.errorView.ErrorView;
import com.daltelin.daltelin.customViews.errorView.RefreshListener;

public class ContentManagerView extends FrameLayout {

    /**
     * Fallback interval in milliseconds (30 seconds), used by setAutoRefresh() and whenever
     * mRefreshRate is still zero at scheduling time.
     */
    private static final long sDefaultRefreshRate = 30 * 1000;
    private EmptyView mEmptyView;
    private ErrorView mErrorView;
    private ProgressBar mProgressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private boolean mUsesSwipeRefresh;
    private RefreshListener mRefreshListener;
    private boolean mIsAutoRefreshing = false;
    /**
     * True only between showMainContent and hideMainContent; onStartRefresh and onConnectionError
     * read it to know whether the user is already looking at content.
     */
    private boolean mIsContentVisible = false;
    /**
     * Stays true until the first onDataReceived; while true, every connection error falls back to
     * the full error view because there is nothing else to show.
     */
    private boolean mNoPreviousConnectionSuccess = true;
    /**
     * Interval in milliseconds; zero is treated as sDefaultRefreshRate when a run is posted.
     */
    private long mRefreshRate;
    private final Handler mPeriodicExecution = new Handler();
    /**
     * Calls the listener directly, so setRefreshListener must have run before the first periodic
     * run or swipe gesture below.
     */
    private final Runnable mPeriodicRunnable = new Runnable() {
        @Override
        public void run() {
            mRefreshListener.onRefresh();
        }
    };

    public ContentManagerView(@NonNull final Context context) {
        this(context, null);
    }

    public ContentManagerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentManagerView(@NonNull final Context context,
                              @Nullable final AttributeSet attrs,
                              final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs);
    }

    private void initialise(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        //Initialise view
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated in the constructor, so these views are added before the children declared in
        // XML, which therefore end up at the highest indices read in onFinishInflate.
        inflater.inflate(R.layout.content_manager_view, this, true);

        mEmptyView = (EmptyView) findViewById(R.id.content_management_view_emptyView);
        mErrorView = (ErrorView) findViewById(R.id.content_management_view_errorView);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(
                R.id.content_management_view_swipeRefreshLayout);

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.primaryGoal,
                R.color.primaryState,
                R.color.primaryDiscussion,
                R.color.primaryPenalty,
                R.color.primaryLineUpOrSub);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshListener.onRefresh();
            }
        });

        // With null attrs (the one-argument constructor), every attribute read below takes the
        // default passed to it.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ContentManagerView, 0, 0);

        final String emptyViewTitle =
                typedArray.getString(R.styleable.ContentManagerView_emptyViewTitle);
        final String emptyViewSubTitle =
                typedArray.getString(R.styleable.ContentManagerView_emptyViewSubtitle);

        final String errorViewTitle =
                typedArray.getString(R.styleable.ContentManagerView_errorViewTitle);
        final String errorViewSubtitle =
                typedArray.getString(R.styleable.ContentManagerView_errorViewSubtitle);
        final String errorViewButtonTitle =
                typedArray.getString(R.styleable.ContentManagerView_errorViewButtonText);

        final boolean usesProgressBar =
                typedArray.getBoolean(R.styleable.ContentManagerView_usesProgressBar, true);
        // Kept in a field because showMainContent re-applies it each time content reappears, while
        // hideMainContent disables swipe regardless of it.
        mUsesSwipeRefresh =
                typedArray.getBoolean(R.styleable.ContentManagerView_usesSwipeRefresh, true);

        mSwipeRefreshLayout.setEnabled(mUsesSwipeRefresh);
        mProgressBar.setVisibility(usesProgressBar ? VISIBLE : GONE);

        mEmptyView.setImage(typedArray.getResourceId(R.styleable.ContentManagerView_emptyViewImage,
                R.drawable.ic_sun_smile));
        mErrorView.setImage(typedArray.getResourceId(R.styleable.ContentManagerView_errorViewImage,
                R.drawable.ic_cloud_sad));
        // Unset text attributes come back as null, so each text falls back to a generic string
        // resource.
        setEmptyViewTitle(emptyViewTitle != null ? emptyViewTitle :
                context.getString(R.string.empty_view_generic_title));
        setEmptyViewSubtitle(emptyViewSubTitle != null ? emptyViewSubTitle :
                context.getString(R.string.empty_view_generic_subtitle));
        setErrorViewTitle(errorViewTitle != null ? errorViewTitle :
                context.getString(R.string.error_view_generic_title));
        setErrorViewSubtitle(errorViewSubtitle != null ? errorViewSubtitle :
                context.getString(R.string.error_view_generic_subtitle));
        setErrorViewButtonText(errorViewButtonTitle != null ? errorViewButtonTitle :
                context.getString(R.string.error_view_generic_button_text));

        //If in edit mode, show what the passed values are
        if (isInEditMode()) {
            final boolean inEditModeUsesEmptyView = typedArray.getBoolean(
                    R.styleable.ContentManagerView_inEditModeUsesEmptyView, true);
            final boolean inEditModeUsesErrorView = typedArray.getBoolean(
                    R.styleable.ContentManagerView_inEditModeUsesErrorView, true);
            final boolean inEditModeUsesProgressBar = typedArray.getBoolean(
                    R.styleable.ContentManagerView_inEditModeUsesProgressBar, true);

            // In the layout editor preview only, these flags override normal visibility, including
            // the usesProgressBar choice made above.
            mEmptyView.setVisibility(inEditModeUsesEmptyView ? VISIBLE : GONE);
            mErrorView.setVisibility(inEditModeUsesErrorView ? VISIBLE : GONE);
            mProgressBar.setVisibility(inEditModeUsesProgressBar ? VISIBLE : GONE);
        }
        // Must come after the last attribute read, including the edit-mode ones.
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        // Exactly five children are required; the last one, at index 4, is taken as the scrollable
        // content.
        if (getChildCount() != 5) {
            throw new IllegalArgumentException("Only can have one child, and must be scrollable");
        }

        final View scrollableContent = getChildAt(4);
        // Removed from this FrameLayout first because a view can have only one parent, and addView
        // would throw otherwise.
        removeViewAt(4);
        mSwipeRefreshLayout.addView(scrollableContent);

        super.onFinishInflate();
    }

    @UiThread
    public void onStartRefresh() {
        // Cancels a pending periodic run so it cannot fire during this refresh; onDataReceived
        // schedules the next one.
        if (mIsAutoRefreshing) {
            mPeriodicExecution.removeCallbacks(mPeriodicRunnable);
        }

        // If the error view shows, both its own spinner and the swipe spinner start; if the empty
        // view or content shows, only the swipe spinner starts; with none of them visible, no
        // spinner is started here.
        if (mErrorView.getVisibility() == VISIBLE) {
            mErrorView.setRefreshing(true);
            mSwipeRefreshLayout.setRefreshing(true);
        } else if (mEmptyView.getVisibility() == VISIBLE) {
            mSwipeRefreshLayout.setRefreshing(true);
        } else if (mIsContentVisible) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @UiThread
    public void onDataReceived(final boolean isEmptyDataSet) {
        // From here on, failures no longer replace the screen with the error view.
        mNoPreviousConnectionSuccess = false;

        //Reset view to default state of hiding both error and progress view
        mProgressBar.setVisibility(GONE);
        mErrorView.setVisibility(GONE);

        //Stop refresh if happening
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (isEmptyDataSet) {
            showEmptyView();
        } else {
            mEmptyView.setVisibility(GONE);
            showMainContent();
        }

        if (mIsAutoRefreshing) {
            // Example: after setAutoRefresh(10), mRefreshRate is 10000, so the next refresh is
            // posted 10 seconds from now.
            final long refreshRate = mRefreshRate == 0 ? sDefaultRefreshRate : mRefreshRate;
            // On an empty result showEmptyView has just posted the runnable; removing it before
            // reposting leaves exactly one pending run.
            mPeriodicExecution.removeCallbacks(mPeriodicRunnable);
            mPeriodicExecution.postDelayed(mPeriodicRunnable, refreshRate);
        }
    }

    public void onConnectionError() {
        // A null error makes a visible error view show code -1.
        onConnectionError(null);
    }

    @UiThread
    private void onConnectionError(@Nullable final VolleyError error) {
        mProgressBar.setVisibility(GONE);

        // Mirrors onStartRefresh: whichever indicator it started for the error view or the content
        // is stopped here.
        if (mErrorView.getVisibility() == VISIBLE) {
            //If the error view is already visible, stop its refreshing indicators
            mErrorView.setRefreshing(false);
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (mIsContentVisible) {
            //If content is visible and the refresh fails, show a message to notify the user
            // rather than the error view
            final Toast toast = Toast.makeText(getContext(),
                    getResources().getString(R.string.connectivity_problem_generic_message),
                    Toast.LENGTH_LONG);
            toast.show();
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Example: if the first request fails, the error view appears; after one success, a later
        // failure while content is visible only shows the toast and keeps the content.
        if (mNoPreviousConnectionSuccess) {
            //If we've never previously managed to connect, we do not have any content to display, so
            // show the error view
            showErrorView();
        }

        // Example: an error whose networkResponse has status 500 sets code 500; an error that is
        // not NoConnectionError and has no networkResponse sets -2.
        if (mErrorView.getVisibility() == VISIBLE) {
            //-1: no connection or unknown cause, -2: error without a network response
            if (error != null) {
                if (error instanceof NoConnectionError) {
                    mErrorView.setErrorCode(-1);
                } else if (error.networkResponse != null) {
                    mErrorView.setErrorCode(error.networkResponse.statusCode);
                } else {
                    mErrorView.setErrorCode(-2);
                }
            } else {
                mErrorView.setErrorCode(-1);
            }
        }
    }

    private void showEmptyView() {
        hideMainContent();
        mEmptyView.setVisibility(VISIBLE);

        // Posts without removing first; its only caller, onDataReceived, clears and reposts right
        // afterwards.
        if (mIsAutoRefreshing) {
            final long refreshRate = mRefreshRate == 0 ? sDefaultRefreshRate : mRefreshRate;
            mPeriodicExecution.postDelayed(mPeriodicRunnable, refreshRate);
        }
    }

    private void showErrorView() {
        // When the error view is already visible, only its retry spinner is stopped.
        if (mErrorView.getVisibility() != VISIBLE) {
            mErrorView.setVisibility(VISIBLE);
        } else {
            mErrorView.setRefreshing(false);
        }

        hideMainContent();

        // Auto-refresh then stays stopped until a later onDataReceived schedules it again.
        if (mIsAutoRefreshing) {
            mPeriodicExecution.removeCallbacks(mPeriodicRunnable);
        }
    }

    public void setRefreshListener(@NonNull final RefreshListener refreshListener) {
        // The same listener handles the retry button, the swipe gesture and the periodic runnable.
        mErrorView.setOnRetryListener(refreshListener);
        setOnRefreshListener(refreshListener);
    }

    private void setOnRefreshListener(@NonNull final RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    private void showMainContent() {
        // Relies on the moved content being the swipe layout's first child.
        mSwipeRefreshLayout.getChildAt(0).setVisibility(VISIBLE);
        mIsContentVisible = true;
        mSwipeRefreshLayout.setEnabled(mUsesSwipeRefresh);
    }

    private void hideMainContent() {
        mSwipeRefreshLayout.getChildAt(0).setVisibility(GONE);
        // Disabled so pulling cannot start a refresh while the empty or error view replaces the
        // content.
        mSwipeRefreshLayout.setEnabled(false);
        mIsContentVisible = false;
    }

    @CheckResult
    public boolean isContentVisible() {
        return mIsContentVisible;
    }

    public void setAutoRefresh() {
        // Only sets the schedule; the first periodic run is posted after the next onDataReceived.
        mRefreshRate = sDefaultRefreshRate;
        mIsAutoRefreshing = true;
    }

    public void setAutoRefresh(
            @IntRange(from = 5, to = 600) final int seconds) {
        // Seconds to milliseconds: 5 gives 5000 and 600 gives 600000.
        mRefreshRate = 1000 * seconds;
        mIsAutoRefreshing = true;
    }

    public void stopAutoRefresh() {
        if (mIsAutoRefreshing) {
            // Removes any pending run; a refresh already under way still completes, and with the
            // flag cleared, onDataReceived schedules nothing.
            mPeriodicExecution.removeCallbacks(mPeriodicRunnable);
        }
        mIsAutoRefreshing = false;
    }

    @UiThread
    public void setEmptyViewTitle(@NonNull final String emptyViewTitle) {
        mEmptyView.setTitle(emptyViewTitle);
    }

    @UiThread
    public void setEmptyViewTitle(@StringRes final int emptyViewTitle) {
        mEmptyView.setTitle(emptyViewTitle);
    }

    @UiThread
    public void setEmptyViewSubtitle(@NonNull final String emptyViewSubtitle) {
        mEmptyView.setSubtitle(emptyViewSubtitle);
    }

    @UiThread
    public void setEmptyViewSubtitle(@StringRes final int emptyViewSubtitle) {
        mEmptyView.setSubtitle(emptyViewSubtitle);
    }

    /**
     * The String overloads of the error-view setters are private and only receive attribute values
     * in initialise; outside callers use the resource-ID overloads.
     */
    @UiThread
    private void setErrorViewTitle(@NonNull final String errorViewTitle) {
        mErrorView.setTitle(errorViewTitle);
    }

    @UiThread
    public void setErrorViewTitle(@StringRes final int errorViewTitle) {
        mErrorView.setTitle(errorViewTitle);
    }

    @UiThread
    private void setErrorViewSubtitle(@NonNull final String errorViewSubtitle) {
        mErrorView.setSubtitle(errorViewSubtitle);
    }

    @UiThread
    public void setErrorViewSubtitle(@StringRes final int errorViewSubtitle) {
        mErrorView.setSubtitle(errorViewSubtitle);
    }

    @UiThread
    private void setErrorViewButtonText(@NonNull final String errorViewButtonText) {
        mErrorView.setButtonText(errorViewButtonText);
    }

    @UiThread
    public void setErrorViewButtonText(@StringRes final int errorViewButtonText) {
        mErrorView.setButtonText(errorViewButtonText);
    }

}
