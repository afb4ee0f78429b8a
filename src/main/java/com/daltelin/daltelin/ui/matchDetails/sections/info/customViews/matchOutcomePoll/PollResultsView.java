/*
 * Draws the results bar graph for the match outcome poll. It inflates poll_results_view into this
 * PercentRelativeLayout, with start and end bar views, their edge views and a foreground image.
 * setUpGraph takes the home and away vote shares from the poll. After one long animation period,
 * it sizes the start bar for the home share and the end bar for the away share, and the draw share
 * is not drawn. In the layout editor, both bar widths are set to zero instead.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.device.DeviceUtils;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePoll;
import com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePollChoice;

public class PollResultsView extends PercentRelativeLayout {
    @BindView(R.id.poll_results_view_end) View mEndSideView;
    @BindView(R.id.poll_results_view_start) View mStartSideView;
    @BindView(R.id.poll_results_view_end_edge) View mEndSideEdgeView;
    @BindView(R.id.poll_results_view_start_edge) View mStartSideEdgeView;
    @BindView(R.id.poll_results_foreground_drawable) ImageView mGraphForeground;

    /**
     * Platform long animation time in milliseconds. It is the delay before the bars resize, and
     * twice this value is the length of each width animation.
     */
    @BindInt(android.R.integer.config_longAnimTime) int mDurationAnimationLong;


    public PollResultsView(Context context) {
        this(context, null);
    }

    public PollResultsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.poll_results_view, this);
        ButterKnife.bind(this);

        // Turns off clipping of children, so child views are not cut off at this layout's bounds.
        setClipChildren(false);

        if(isInEditMode()) {
            resetSideWidths();
        }
    }

    /**
     * Takes the start (home) and end (away) shares from poll.getVotePercentage. The draw choice is
     * not read here.
     */
    public void setUpGraph(MatchOutcomePoll poll) {
        MatchOutcomePollChoice homeTeamChoice = poll.getHomeTeamChoice();
        MatchOutcomePollChoice awayChoice = poll.getAwayTeamChoice();

        animateGraph(poll.getVotePercentage(homeTeamChoice), poll.getVotePercentage(awayChoice));
    }


    /**
     * Posted on the root view with a delay, so getMeasuredWidth is read when the Runnable runs,
     * not when it is posted. Each share is used as a fraction of the width minus 16dp. For
     * example, 1000px wide at 2x density gives 968px, and 0.4 gives a target of 387px after int
     * truncation. An exact 0 hides a bar and its edge, and no animation runs for it.
     */
    private void animateGraph(final float startPercentage, final float endPercentage) {
        View view = getRootView();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = getMeasuredWidth();
                int adjustedWidth = width - DeviceUtils.dpToPx(16);

                if (startPercentage == 0) {
                    mStartSideView.setVisibility(GONE);
                    mStartSideEdgeView.setVisibility(GONE);
                } else {
                    mStartSideView.setVisibility(VISIBLE);
                    mStartSideEdgeView.setVisibility(VISIBLE);
                    // Animates from the bar's current width, so repeated calls move the bar from
                    // its last size, not from zero.
                    RecyclerViewHelper.animateWidth(mStartSideView, mStartSideView.getWidth(), (int) (adjustedWidth * startPercentage), mDurationAnimationLong * 2);
                }

                if (endPercentage == 0) {
                    mEndSideView.setVisibility(GONE);
                    mEndSideEdgeView.setVisibility(GONE);
                } else {
                    mEndSideView.setVisibility(VISIBLE);
                    mEndSideEdgeView.setVisibility(VISIBLE);
                    RecyclerViewHelper.animateWidth(mEndSideView, mEndSideView.getWidth(), (int) (adjustedWidth * endPercentage), mDurationAnimationLong * 2);
                }
            }
        }, mDurationAnimationLong);
    }

    /**
     * Used only in editor previews, where widths become 0 and requestLayout makes the change take
     * effect on the next layout pass.
     */
    private void resetSideWidths() {
        mStartSideView.getLayoutParams().width = 0;
        mStartSideView.requestLayout();
        mEndSideView.getLayoutParams().width = 0;
        mEndSideView.requestLayout();
    }
}
