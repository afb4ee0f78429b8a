/*
 * Wraps one scrollable child from XML together with a progress bar, an error view and an empty
 * view, and switches between them as loading finishes, fails or yields nothing. The constructor
 * inflates the fixed views and applies XML attributes, then onFinishInflate moves the declared
 * child into the SwipeRefreshLayout. Callers drive the display with showLoading, showContent,
 * showEmptyState and showError. A refresh listener is fired by the error view's retry button, by a
 * pull to refresh or by an optional AutoRefresher timer. Once the dataLoaded flag is set, later
 * errors no longer replace what is shown.
 */
package com.daltelin.daltelin.ui.customViews.contentManagerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.customViews.errorView.OnRetryListener;
import com.daltelin.theme.ThemeAttributes;
import com.daltelin.utils.common.time.AutoRefresher;

/**
 * A root view that combines an error view, an empty view, a progress bar and a
 * SwipeRefreshLayout wrapping a single scrollable child declared in XML.
 */
public class ContentManagerView extends FrameLayout {

    private EmptyView emptyView;
    private ErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The child declared in XML, set in setUpContentView; the show and hide helpers dereference
     * it, so they rely on inflation from XML having finished.
     */
    private View contentView;

    /**
     * Created only when a listener is set with auto refresh on, and replaced on each such call
     * after the old one is stopped.
     */
    private AutoRefresher refreshTimer;
    private OnRetryListener refreshListener;

    private boolean autoRefresh = false;
    private int accentColor;
    private ProgressBar progressBar;
    /**
     * Set by showContent or showEmptyState and never cleared, so after the first successful load
     * showError only stops the loading indicators.
     */
    private boolean dataLoaded = false;
    /**
     * Value of the swipe attribute, true by default; hideContentView disables pulling
     * unconditionally, and showContentView re-enables it only when this is true.
     */
    private boolean swipeEnabled;

    /**
     * Preview state read only in the layout editor: 0 shows the progress bar, 1 the error view, 2
     * the empty view and 3 the content.
     */
    private int state;

    public ContentManagerView(Context context) {
        this(context, null);
    }

    public ContentManagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    /**
     * Order matters: the views must be looked up before applyAttributes configures them, and
     * setupSwipeRefresh reads accentColor, which applyAttributes sets.
     */
    private void initViews(Context context, @Nullable AttributeSet attrs) {
        // Inflating with this view as root adds the layout's views as direct children in the
        // constructor, before the children declared in XML, which therefore come last.
        LayoutInflater.from(context).inflate(R.layout.content_manager_view, this);

        errorView = findViewById(R.id.error_view);
        emptyView = findViewById(R.id.empty_view);
        progressBar = findViewById(R.id.progress_bar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        applyAttributes(context, attrs);
        setupSwipeRefresh();
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        // Attributes are read by index into the styleable array; a string that is not given comes
        // back null and is replaced below by a generic resource string.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.Styleable.ContentManagerView, 0, 0);

        String emptyTitle = typedArray.getString(2);
        String emptySubtitle = typedArray.getString(1);
        String errorTitle = typedArray.getString(6);
        String errorSubtitle = typedArray.getString(5);
        String errorButtonText = typedArray.getString(3);

        boolean showProgressBar = typedArray.getBoolean(10, true);

        int emptyImage = typedArray.getResourceId(0, R.drawable.image_sun_smile);
        int errorImage = typedArray.getResourceId(4, R.drawable.image_cloud_sad);
        // -1 marks that no accent color resource was given, in which case the theme's colorAccent
        // is resolved instead.
        int colorAccentResource = typedArray.getResourceId(9, -1);
        accentColor = colorAccentResource == -1 ?
                ThemeAttributes.resolveAttributeValue(context, R.attr.colorAccent) :
                ContextCompat.getColor(context, colorAccentResource);
        swipeEnabled = typedArray.getBoolean(11, true);

        swipeRefreshLayout.setEnabled(swipeEnabled);
        // When the progress bar is hidden here, even the first showLoading falls back to the swipe
        // spinner.
        progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
        emptyView.setImage(emptyImage);
        errorView.setImage(errorImage);
        emptyView.setTitle(emptyTitle == null ? context.getString(R.string.empty_view_title_generic) : emptyTitle);
        emptyView.setSubtitle(emptySubtitle == null ? context.getString(R.string.empty_view_subtitle_generic) : emptySubtitle);
        errorView.setTitle(errorTitle == null ? context.getString(R.string.error_view_title_generic) : errorTitle);
        errorView.setBody(errorSubtitle == null ? context.getString(R.string.error_view_subtitle_generic) : errorSubtitle);
        errorView.setButtonText(errorButtonText == null ? context.getString(R.string.retry) : errorButtonText);

        // Preview only: the state attribute picks the single visible view, and setUpContentView
        // later sets the content child's visibility from the same value.
        if (isInEditMode()) {
            this.state = typedArray.getInt(8, 0);

            progressBar.setVisibility(this.state == 0 ? View.VISIBLE : View.GONE);
            errorView.setVisibility(this.state == 1 ? View.VISIBLE : View.GONE);
            emptyView.setVisibility(this.state == 2 ? View.VISIBLE : View.GONE);

            // When true, the countdown flag swaps the empty view's image and texts for a timer
            // sample; when false, hide is called on the empty view.
            boolean showCountDown = typedArray.getBoolean(7, false);

            if (showCountDown) {
                emptyView.show();
                emptyView.setImage(R.drawable.image_timer);
                emptyView.setTitle(R.string.empty_view_countdown_title);
                emptyView.setSubtitle(R.string.tools_text_empty_view_countdown_subtitle);
            } else {
                emptyView.hide();
            }
        }

        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        // By this point the direct children are the inflated views followed by those declared in
        // XML. Exactly five are accepted and the last is taken as the content; any other count
        // throws.
        final int childNumber = getChildCount();
        if (childNumber == 5) {
            setUpContentView(childNumber);
        } else {
            throw new IllegalArgumentException("Only can have one child, and must be scrollable");
        }
        super.onFinishInflate();
    }

    private void setUpContentView(int childNumber) {
        // The child is removed from this FrameLayout before being added to the SwipeRefreshLayout,
        // because a view may have only one parent.
        View view = getChildAt(childNumber - 1);
        removeViewAt(childNumber - 1);
        swipeRefreshLayout.addView(view);
        contentView = view;
        if (isInEditMode()) {
            view.setVisibility(this.state == 3 ? VISIBLE : GONE);
        }
    }

    /**
     * Set listener for ContentManager views,
     * without auto refresh
     *
     * @param refreshListener callback for refresh
     */
    public void setOnRefreshListener(OnRetryListener refreshListener) {
        // Delegates with auto refresh off, so an existing timer is left as it is and
        // startAutoRefresh becomes a no-op.
        setRetryListener(refreshListener, false);
    }

    /**
     * Set listener for refreshing
     *
     * @param refreshListener listener
     * @param autoRefresh     true for auto refresh ContentManagerView
     */
    public void setRetryListener(OnRetryListener refreshListener, boolean autoRefresh) {
        setRetryListener(refreshListener, autoRefresh, 0);
    }

    /**
     * Set listener and time delay for refreshing
     *
     * @param refreshListener  listener
     * @param autoRefresh      true for auto refresh ContentManagerView
     * @param refreshTimeDelay time delay for refreshing content
     */
    public void setRetryListener(OnRetryListener refreshListener, boolean autoRefresh, int refreshTimeDelay) {
        this.refreshListener = refreshListener;
        this.autoRefresh = autoRefresh;
        // The same listener serves the error view's retry button, pull to refresh and the timer.
        errorView.setOnRetryListener(refreshListener);
        if (this.autoRefresh) {
            // The previous timer is stopped before its reference is overwritten, since after that
            // it could no longer be stopped from here.
            stopAutoRefresh();
            refreshTimer = new AutoRefresher(this::dispatchRetry, refreshTimeDelay);
        }
    }

    /**
     * Call refresh listener in order to refresh view
     */
    private void dispatchRetry() {
        this.refreshListener.onRefresh();
    }

    public void startAutoRefresh() {
        // Does nothing until setRetryListener has been called with auto refresh on.
        if (autoRefresh && refreshTimer != null) refreshTimer.startWithDefaultDelay();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeColors(accentColor);
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefreshed);
    }

    private void onSwipeRefreshed() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
            // After a manual pull runs the listener, an active auto refresh timer is restarted
            // with its default delay.
            if (autoRefresh && refreshTimer != null) {
                refreshTimer.startWithDefaultDelay();
            }
        }
    }

    public void showLoading() {
        errorView.showRefreshing();
        // While the progress bar is visible it already signals loading, so the swipe spinner is
        // not added. Once hideLoading has set the bar to GONE, every later call uses the spinner
        // instead. For example, on the first load the bar shows with no spinner; after
        // showContent, a refresh shows the spinner.
        if (progressBar.getVisibility() != View.VISIBLE) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void hideLoading() {
        errorView.hideRefreshing();
        // Nothing in this class makes the progress bar visible again, so at runtime it covers only
        // the first load.
        progressBar.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showContent() {
        markDataLoaded();
        emptyView.setVisibility(GONE);
        showContentView();
    }

    public void showEmptyState() {
        markDataLoaded();
        showEmptyView();
    }

    private void markDataLoaded() {
        dataLoaded = true;
        errorView.setVisibility(GONE);
        hideLoading();
    }

    private void showEmptyView() {
        hideContentView();
        emptyView.setVisibility(VISIBLE);
    }

    private void showErrorView() {
        hideContentView();
        errorView.setVisibility(VISIBLE);
    }

    private void showContentView() {
        if (swipeEnabled) swipeRefreshLayout.setEnabled(true);
        contentView.setVisibility(VISIBLE);
    }

    private void hideContentView() {
        // Pull to refresh is turned off whenever the empty or error view replaces the content.
        swipeRefreshLayout.setEnabled(false);
        contentView.setVisibility(GONE);
    }

    public void showError() {
        hideLoading();
        // Once content or an empty state has been shown, an error leaves the display as it is and
        // only the loading indicators stop.
        if (!dataLoaded) {
            showErrorView();
            errorView.setErrorCode(-1);
        }
    }

    public void setOnEmptyViewClickListener(@Nullable OnClickListener clickListener) {
        emptyView.setOnMessageClickListener(clickListener);
    }

    public void setEmptyViewImage(int resId) {
        emptyView.setImage(resId);
    }

    public void setEmptyViewTitle(String title) {
        emptyView.setTitle(title);
    }

    public void setEmptyViewTitle(int stringResId) {
        emptyView.setTitle(stringResId);
    }

    public void setEmptyViewSubtitle(String subtitle) {
        emptyView.setSubtitle(subtitle);
    }

    public void setEmptyViewSubtitle(int stringResId) {
        emptyView.setSubtitle(stringResId);
    }

    public void setEmptyViewSubtitle(@NonNull SpannableStringBuilder subtitleSpannable) {
        emptyView.setSubtitle(subtitleSpannable);
    }

    public void stopAutoRefresh() {
        // Does nothing when no timer has been created.
        if (refreshTimer != null) {
            refreshTimer.stop();
        }
    }

    /**
     * Override of FrameLayout.getRootView so that this view
     * acts as the root view
     *
     * @return {@link ContentManagerView} - root view
     */
    @Override
    public View getRootView() {
        return this;
    }
}
