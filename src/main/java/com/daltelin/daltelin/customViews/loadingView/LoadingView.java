/*
 * Wraps one content view declared in XML and swaps it with a progress bar, an error message and an
 * empty message. onFinishInflate keeps the content at index 1, where showContent and hideContent
 * look for it. onStartLoading shows the progress bar and hides the content, and onFinishLoading
 * does the reverse. The error and empty calls reveal their messages. In the layout editor,
 * attributes choose which parts the preview shows.
 */
package com.daltelin.daltelin.customViews.loadingView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.daltelin.daltelin.R;

public class LoadingView extends FrameLayout {

    private TextView mErrorMessage;
    private TextView mEmptyMessage;
    private ProgressBar mProgressBar;

    /**
     * Read only in edit mode; it decides whether the editor preview shows the content view.
     */
    private boolean mPreviewContent;

    public LoadingView(@NonNull final Context context) {
        this (context, null, 0);
    }

    public LoadingView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public LoadingView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs);
    }

    /**
     * Runs from the constructor, before the children declared in XML are added, so the inflated
     * indicators come first among the children.
     */
    private void initialise(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.loading_view, this, true);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mErrorMessage = (TextView) findViewById(R.id.loading_view_textView_error);
        mEmptyMessage = (TextView) findViewById(R.id.loading_view_textView_empty);

        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.LoadingView, 0, 0);

        final String errorMessage = attributes.getString(R.styleable.LoadingView_errorText);
        final String emptyMessage = attributes.getString(R.styleable.LoadingView_emptyText);

        mErrorMessage.setText((errorMessage == null ? getResources().getString(R.string.error_message_loading_view): errorMessage));
        // When their attributes are unset, both message colours use the same black secondary text
        // colour.
        mErrorMessage.setTextColor(attributes.getColor(R.styleable.LoadingView_errorTextColor, ContextCompat.getColor(context, R.color.black_secondary_text_and_icons_54)));
        mEmptyMessage.setTextColor(attributes.getColor(R.styleable.LoadingView_emptyTextColor, ContextCompat.getColor(context, R.color.black_secondary_text_and_icons_54)));
        mEmptyMessage.setText((emptyMessage == null ? getResources().getString(R.string.empty_view_loading_view_generic_title): emptyMessage));

        // Applies only in the layout editor preview. Each show attribute defaults to true, so an
        // unconfigured preview shows the progress bar and both messages at once.
        if (isInEditMode()) {
                mPreviewContent = attributes.getBoolean(R.styleable.LoadingView_previewContent, true);
                boolean canSeeLoadingView = attributes.getBoolean(R.styleable.LoadingView_showLoading, true);
                boolean canSeeErrorView = attributes.getBoolean(R.styleable.LoadingView_showError, true);
                boolean canSeeEmptyView = attributes.getBoolean(R.styleable.LoadingView_showEmpty, true);

                mProgressBar.setVisibility(canSeeLoadingView ? VISIBLE : GONE);
                mErrorMessage.setVisibility(canSeeErrorView ? VISIBLE : GONE);
                mEmptyMessage.setVisibility(canSeeEmptyView ? VISIBLE : GONE);
        }

        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        // Exactly two children are required here, with the XML content view expected at index 1
        // beside what the constructor inflated; any other count throws while the layout is being
        // inflated.
        if (getChildCount() != 2) {
            throw new IllegalArgumentException("Must have just one child");
        }

        // Removing and re-adding the view leaves the content as the last child, at index 1, which
        // showContent and hideContent rely on.
        View contentView = getChildAt(1);
        removeViewAt(1);
        addView(contentView);

        if (isInEditMode()) {
            contentView.setVisibility(mPreviewContent? VISIBLE : GONE);
        }
        super.onFinishInflate();
    }

    @UiThread
    public void onStartLoading() {
        mProgressBar.setVisibility(VISIBLE);
        hideContent();
    }

    @UiThread
    public void onFinishLoading() {
        mProgressBar.setVisibility(GONE);
        showContent();
    }


    /**
     * Only reveals the empty message; the progress bar and the content keep their current
     * visibility.
     */
    @UiThread
    public void onEmptyData() {
        mEmptyMessage.setVisibility(VISIBLE);
    }

    /**
     * Hides the progress bar and shows the error message but does not change the content's
     * visibility.
     */
    @UiThread
    public void onErrorLoading() {
        mProgressBar.setVisibility(GONE);
        mErrorMessage.setVisibility(VISIBLE);
    }

    @UiThread
    private void onErrorLoading(@NonNull String errorMessage) {
        mErrorMessage.setText(errorMessage);
    }

    /**
     * Only replaces the message text; onErrorLoading() is still needed to make it visible.
     */
    @UiThread
    public void onErrorLoading(@StringRes int errorMessage) {
        mErrorMessage.setText(errorMessage);
    }

    private void showContent() {
        getChildAt(1).setVisibility(VISIBLE);
    }

    private void hideContent() {
        getChildAt(1).setVisibility(GONE);
    }
}
