/*
 * Header that shows the latest vidiprinter event, a progress bar while loading, or a retry prompt
 * if loading fails before any event arrives. It holds one child view per event type (state, goal
 * and card). setData cross-fades to the child matching the event's type string and skips events
 * whose dbid equals the last one shown. showRetry only acts before the first setData, and a tap on
 * the retry text goes to the listener given through setOnRefreshListener.
 */
package com.daltelin.daltelin.ui.matchList.vidiprinter.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEvent;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventCard;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventGoal;
import com.daltelin.daltelin.model.other.vidiprinter.VidiprinterEventState;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;

public class VidiprinterHeaderView extends FrameLayout {

    @BindView(R.id.vidiprinter_header_view_retry) TextView mVidiprinterRetry;
    @BindView(R.id.vidiprinter_header_view_progressBar) ProgressBar mProgressBar;
    @BindView(R.id.vidiprinterCardView) VidiprinterCardView mVidiprinterCardView;
    @BindView(R.id.vidiprinterGoalView) VidiprinterGoalView mVidiprinterGoalView;
    @BindView(R.id.vidiprinterStateView) VidiprinterStateView mVidiprinterStateView;

    @BindInt(android.R.integer.config_shortAnimTime) int mShortAnimationDuration;

    /**
     * Id of the event currently shown. Because it starts at zero, a first event whose dbid is 0
     * counts as already shown and is not drawn.
     */
    private int lastEventDbid = 0;
    // True until the first event has been shown; the retry view is only offered while loading.
    private boolean loading = true;
    private ErrorRetryListener refreshListener;

    public VidiprinterHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.vidiprinterHeaderView);

        initView(context);
    }

    public VidiprinterHeaderView(Context context) {
        this(context, null);
    }

    public VidiprinterHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context viewContext) {
        LayoutInflater inflater = (LayoutInflater) viewContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.vidiprinter_header_view, this);

        ButterKnife.bind(this);
    }

    public void setData(final VidiprinterEvent event) {
        // Any event, even a repeat, ends the loading phase and hides both progress and retry, so
        // later showRetry calls have no effect.
        loading = false;

        mProgressBar.setVisibility(View.GONE);
        mVidiprinterRetry.setVisibility(View.GONE);

        // Sending the same event again, for example dbid 42 twice in a row, leaves the view
        // untouched instead of replaying the fade.
        if (event.getDbid() != lastEventDbid) {
            lastEventDbid = event.getDbid();

            // The content is swapped in the fade-out's end callback, so the old event is never
            // replaced while it is still visible.
            animate().setDuration(mShortAnimationDuration).alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    final String type = event.getType();
                    // An unknown type hides all three children and matches no case below, so the
                    // header fades back in with nothing shown.
                    setVisibility(type);

                    switch (type) {
                        case "state":
                            mVidiprinterStateView.setData((VidiprinterEventState) event);
                            break;
                        case "goal":
                            mVidiprinterGoalView.setData((VidiprinterEventGoal) event);
                            break;
                        case "card":
                            mVidiprinterCardView.setData((VidiprinterEventCard) event);
                            break;
                    }

                    // The listener must be cleared here. The view's animator keeps its last
                    // listener, so without this the fade-in's end would run this callback again
                    // and fade out once more, in a loop.
                    animate().setDuration(mShortAnimationDuration).alpha(1f).setListener(null).start();
                }
            }).start();
        }
    }

    public void setOnRefreshListener(ErrorRetryListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Leaves exactly one child visible for a known type. This overloads View.setVisibility by
     * argument type, so it never changes the header's own visibility.
     */
    private void setVisibility(String type) {
        mVidiprinterStateView.setVisibility(type.equals("state") ? VISIBLE : GONE);
        mVidiprinterGoalView.setVisibility(type.equals("goal") ? VISIBLE : GONE);
        mVidiprinterCardView.setVisibility(type.equals("card") ? VISIBLE : GONE);
    }

    public void showRetry() {
        if (loading) {
            mProgressBar.setVisibility(View.GONE);
            mVidiprinterStateView.setVisibility(View.GONE);
            mVidiprinterGoalView.setVisibility(View.GONE);
            mVidiprinterCardView.setVisibility(View.GONE);
            mVidiprinterRetry.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.vidiprinter_header_view_retry)
    public void onRetryClick() {
        refreshListener.onRetry();
    }
}
