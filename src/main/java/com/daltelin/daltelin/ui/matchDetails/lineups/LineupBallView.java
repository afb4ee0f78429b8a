package com.daltelin.daltelin.ui.matchDetails.lineups;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.ImageTextBinding;

/**
 * Rotation direction is taken as in RTL/LTR is not taken into account. When {@link #iconGravity} is with a value of 0 (left),
 * the icon is drawn pointing right. When {@link #iconGravity} has a value of 1 (i.e.: right), the icon is rotated 180 degrees
 * on the Y axis, effectively drawing it pointing left.
 */
public class LineupBallView extends FrameLayout {

    // Attributes & Views
    private ImageTextBinding binding;
    /**
     * 0 puts the icon on the left pointing right; 1 mirrors it. updateCounterGravity reads this
     * field, so it is set in init before any setGoalCounter call.
     */
    private int iconGravity;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public LineupBallView(Context context) {
        this(context, null);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     * <p>
     * <p>
     * The method onFinishInflate() will be called after all children have been
     * added.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @see #LineupBallView(Context, AttributeSet, int)
     */
    public LineupBallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute. This constructor of View allows subclasses to use their
     * own base style when they are inflating.
     *
     * @param context  The Context the view is running in, through which it can
     *                 access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     *                 will be applied (beyond what is included in the theme). This may
     *                 either be an attribute resource, whose value will be retrieved
     *                 from the current theme, or an explicit style resource.
     * @see #LineupBallView(Context, AttributeSet)
     */
    public LineupBallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated first, because every setter below writes into binding.image or binding.label.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lineup_ball_view, this, true);

        // Read attributes
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.Styleable.LineupBallView, 0, 0);
        // The indices follow the order of the LineupBallView styleable array, so reordering its
        // attributes changes what each index reads. With the defaults of 0 you get a regular ball
        // on the left.
        int iconType = typedArray.getInt(0, 0);
        int intGoalCounter = typedArray.getInt(1, 0);
        this.iconGravity = typedArray.getInt(2, 0);

        // Set attributes
        setBallIcon(iconType);
        setIconGravity(iconGravity);

        // Only display goal count in editor
        if (isInEditMode()) {
            // At runtime the count comes only from setGoalCounter; this attribute drives just the
            // layout preview.
            setGoalCounter(intGoalCounter);
        }

        // Recycled only after every value has been read, since a TypedArray must not be used after
        // recycle.
        typedArray.recycle();
    }

    private void setBallIcon(int iconType) {
        // Values other than 0 and 1 leave the current image in place.
        switch (iconType) {
            case 0:
                showRegularBall();
                break;
            case 1:
                showOwnGoalBall();
                break;
        }
    }

    /**
     * Values other than 0 and 1 leave the current rotation in place.
     */
    private void setIconGravity(int gravity) {
        switch (gravity) {
            case 0:
                binding.image.setRotationY(0);
                break;
            case 1:
                binding.image.setRotationY(180);
                break;
        }
    }

    private void showRegularBall() {
        binding.image.setImageResource(R.drawable.ic_ball_regular_black_18dp);
    }

    private void showOwnGoalBall() {
        binding.image.setImageResource(R.drawable.ic_ball_own_goal_18dp);
    }

    /**
     * Any count below 2, including 0 and negatives, hides the label. A count of 3 shows "3".
     */
    public void setGoalCounter(int goalCount) {
        if (goalCount < 2) {
            // Hide goal counter if counter is below 2.
            binding.label.setVisibility(GONE);
        } else {
            // Show goal counter if counter is above 1.
            binding.label.setText(String.valueOf(goalCount));
            updateCounterGravity();
            binding.label.setVisibility(VISIBLE);
        }
    }

    /**
     * Puts the label in the bottom corner on the icon's side: bottom-start when iconGravity is 0,
     * bottom-end for any other value. START and END follow layout direction, unlike the rotation
     * in setIconGravity.
     */
    private void updateCounterGravity() {
        FrameLayout.LayoutParams params = (LayoutParams) binding.label.getLayoutParams();

        int gravity = 0;

        // Set vertical position
        gravity |= Gravity.BOTTOM;

        // Set horizontal position
        if (this.iconGravity == 0) {
            gravity |= Gravity.START;
        } else {
            gravity |= Gravity.END;
        }

        params.gravity = gravity;
    }
}
