package com.daltelin.daltelin.ui.matchDetails.sections.lineups.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.AppStyleables;

/**
 * Shows one ball icon for a goal type, with a counter that only appears from two goals up. The
 * icon is mirrored when iconGravity is 1.
 */
public class LineupBallView extends FrameLayout {
    @BindView(R.id.lineup_ball_view_ball)
    ImageView mBall;
    @BindView(R.id.lineup_ball_view_counter)
    TextView mCounter;
    @BindDimen(R.dimen.lineup_ball_view_size)
    int mMaxSize;
    private int iconGravity;

    public LineupBallView(Context context) {
        this(context, null);
    }

    public LineupBallView(Context context,
                          AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineupBallView(Context context,
                          AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    /**
     * Layout children are inflated into this FrameLayout itself, so binding must follow inflation
     * because it looks the ids up inside this view. The attributes are read by index 0, 1 and 2,
     * so their order must match AppStyleables.Styleable.LineupBallView.
     */
    private void initView(Context context,
                          AttributeSet attrs) {
        // Inflate this view so we can bind it with ButterKnife.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.lineup_ball_view, this);
        ButterKnife.bind(this);

        // Obtain styleables
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                AppStyleables.Styleable.LineupBallView,
                0,
                0);

        // Get the motif, defaulting to 0
        int ballMotif = a.getInt(0, 0);
        // Number of goals, defaulting to 0
        int numberOfGoals = a.getInt(1, 0);
        // The gravity of the icon so the counter knows which side of its container it should lie on
        iconGravity = a.getInt(2, 0);

        // Configure the views
        setBallIcon(ballMotif);
        // This sets the field that updateCounterGravity reads later, so the counter's side follows
        // the icon's side.
        setIconGravity(iconGravity);

        // At runtime the numberOfGoals attribute is ignored, and the counter stays as the layout
        // declares it until setGoalCounter is called.
        if (isInEditMode()) {
            // Show a number in the counter in the edit mode preview
            setGoalCounter(numberOfGoals);
        }

        // This goes after the last read from the array, since recycled attributes must not be read
        // again.
        a.recycle();
    }

    // Set icon depending on ball motif: 0 regular goal, 1 own goal, 2 penalty
    private void setBallIcon(int ballMotif) {
        // A motif outside 0 to 2 leaves whatever image the layout gave the ball.
        switch (ballMotif) {
            case 0:
                setRegularBallIcon();
                break;
            case 1:
                setOwnGoalBallIcon();
                break;
            case 2:
                setPenaltyBallIcon();
                break;
        }
    }

    // Set icon depending on gravity
    private void setIconGravity(int iconGravity) {
        // Values other than 0 and 1 leave the rotation untouched. updateCounterGravity still
        // treats any non-zero value as END.
        switch (iconGravity) {
            case 0:
                // Keep the icon as it is
                mBall.setRotationY(0);
                break;
            case 1:
                // Mirror the icon horizontally
                mBall.setRotationY(180);
                break;
        }
    }

    private void setRegularBallIcon() {
        mBall.setImageResource(R.drawable.ic_ball_regular_black_18dp);
    }

    private void setOwnGoalBallIcon() {
        mBall.setImageResource(R.drawable.ic_ball_own_goal_18dp);
    }

    private void setPenaltyBallIcon() {
        mBall.setImageResource(R.drawable.ic_ball_penalty_black_18dp);
    }

    /**
     * A count below 2, including 0 and negative values, hides the counter. For example, 3 shows
     * "3" in the bottom corner on the icon's side.
     */
    public void setGoalCounter(int goalCounter) {
        if (goalCounter < 2) {
            // Hide the counter in order to only show the number of goals if there's more than 1
            mCounter.setVisibility(View.GONE);
        } else {
            mCounter.setText(String.valueOf(goalCounter));
            updateCounterGravity();
            // Text and gravity are set before the counter is made visible, so it first appears
            // with its final content and position.
            mCounter.setVisibility(View.VISIBLE);
        }
    }

    // Update the counter's gravity based on the iconGravity attribute
    private void updateCounterGravity() {
        // The counter must be a direct child of a FrameLayout, or this cast throws. The params are
        // changed in place.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mCounter.getLayoutParams();

        // For example, iconGravity 0 gives START|BOTTOM and iconGravity 1 gives END|BOTTOM.
        int horizontal = iconGravity == 0 ? Gravity.START : Gravity.END;
        int vertical = Gravity.BOTTOM;
        lp.gravity = horizontal | vertical;
    }
}
