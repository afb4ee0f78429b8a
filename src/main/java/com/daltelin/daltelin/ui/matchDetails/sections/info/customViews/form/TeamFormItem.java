/*
 * One bar in a team's form graph: a coloured bar with a short outcome label. setWin, setDraw and
 * setLoss set the label text and tint the bar's background with the outcome colour. Outside the
 * layout editor they also post an animation that grows the bar to 90%, 60% or 30% of barWidth.
 * onSizeChanged recomputes barWidth from the item's height minus the bar's top and bottom margins.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.AppStyleables;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.utils.views.TextViewUtils;

public class TeamFormItem extends FrameLayout {
    /**
     * Height in pixels available to the bar: the item height minus the bar's top and bottom
     * margins. It stays 0 until the first onSizeChanged.
     */
    private int barWidth;
    @BindView(R.id.team_form_item_bar)
    View mBar;
    @BindView(R.id.team_form_item_text)
    TextView mText;

    /**
     * Kept from initView for the theme lookup in applyStyle and the colour lookups in the setters.
     */
    private Context context;

    public TeamFormItem(Context context) {
        this(context, null);
    }

    public TeamFormItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamFormItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.teamFormItem);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.team_form_item, this);
        this.context = context;

        ButterKnife.bind(this);

        // The outcome from XML attributes is applied only in the layout editor preview. At runtime
        // TeamFormView calls the setters.
        if(isInEditMode()) {
            applyStyle(attrs);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 100px item whose bar has margins of 8px on top and 12px at the bottom
        // gives barWidth 80, so a win animates the bar to 72px.
        barWidth = h - (TextViewUtils.getTopMargin(mBar) + TextViewUtils.getBottomMargin(mBar));
    }

    private void applyStyle(AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleables.TeamFormItem,0,0);
        // The value at index 0 picks the outcome. 0 means win, which is also the default when the
        // attribute is unset; 1 means draw and 2 means loss. Any other value leaves the item
        // unstyled.
        int outcome = typedArray.getInt(0,0);
        switch (outcome) {
            case 0:
                setWin();
                break;
            case 1:
                setDraw();
                break;
            case 2:
                setLoss();
                break;
        }
        typedArray.recycle();
    }

    public void setWin() {
        mText.setText(R.string.match_outcome_initials_winner);
        // SRC_ATOP tints the bar's existing background drawable with the outcome colour and keeps
        // the drawable's shape.
        mBar.getBackground().setColorFilter(ContextCompat.getColor(context,R.color.match_outcome_win), PorterDuff.Mode.SRC_ATOP);
        if (!isInEditMode()) {
            // Posting defers the read of barWidth to a later main-thread message, instead of using
            // its value at call time.
            mBar.post(new Runnable() {
                @Override
                public void run() {
                    RecyclerViewHelper.animateHeight(mBar, barWidth * 0.9);
                }
            });
        }
    }

    public void setDraw() {
        mText.setText(R.string.match_outcome_initials_draw);
        mBar.getBackground().setColorFilter(ContextCompat.getColor(context,R.color.match_outcome_draw), PorterDuff.Mode.SRC_ATOP);
        if (!isInEditMode()) {
            mBar.post(new Runnable() {
                @Override
                public void run() {
                    if (isInEditMode()) {
                        TextViewUtils.setHeight(mBar, 100);
                    } else {
                        // Draw bars end at 60% of barWidth, for example 48px when barWidth is 80.
                        RecyclerViewHelper.animateHeight(mBar, barWidth * 0.6);
                    }
                }
            });
        }
    }

    public void setLoss() {
        mText.setText(R.string.match_outcome_initials_lost);
        mBar.getBackground().setColorFilter(ContextCompat.getColor(context,R.color.match_outcome_lost), PorterDuff.Mode.SRC_ATOP);
        if (!isInEditMode()) {
            mBar.post(new Runnable() {
                @Override
                public void run() {
                    if (isInEditMode()) {
                        TextViewUtils.setHeight(mBar, 50);
                    } else {
                        // Loss bars end at 30% of barWidth, for example 24px when barWidth is 80.
                        RecyclerViewHelper.animateHeight(mBar, barWidth * 0.3);
                    }
                }
            });
        }
    }
}
