/*
 * A FrameLayout that holds a progress bar, an empty-state text and an error text next to exactly
 * one content child. After inflation it checks the child count and appends the content child last,
 * and in the layout editor it hides that child unless editModeChildVisible is true.
 */
package com.daltelin.daltelin.ui.customViews.loadingView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.daltelin.daltelin.R;

public class LoadingView extends FrameLayout {

    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.loading_view_textView_empty) TextView mEmptyMessage;
    @BindView(R.id.loading_view_textView_error) TextView mErrorMessage;

    private boolean editModeChildVisible;

    protected LoadingView() {
        super(null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Re-parents the single content child to the end of this view's children and ensures
     * only a single child can be set for this view.
     */
    @Override
    protected void onFinishInflate() {
        // Exactly two direct children must exist here: index 0 plus the content child at index 1.
        // Any other count, including zero or three, throws before any view is moved.
        if (getChildCount() != 2) {
            throw new IllegalArgumentException("Must have just one child");
        }

        View child = getChildAt(1);
        removeViewAt(1);
        addView(child);

        if (isInEditMode()) {
            child.setVisibility(editModeChildVisible ? VISIBLE : GONE);
        }

        super.onFinishInflate();
    }
}
