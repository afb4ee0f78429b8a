/*
 * A compound view that pairs a mini floating action button with a text label, both inflated from
 * one layout into this LinearLayout and set up together by one call.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

@SuppressWarnings("WeakerAccess")
public class FabMiniView extends LinearLayout {

    // BOUND VIEWS
    @BindView(R.id.fab_mini_label_text)
    TextView mLabelText;

    @BindView(R.id.fab_mini_fab)
    FloatingActionButton mFabMini;


    /**
     * The shorter constructors chain down to the three-argument one, so every way of creating the
     * view inflates and binds its children.
     */
    public FabMiniView(Context context) {
        this(context, null);
    }

    public FabMiniView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabMiniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's views as children, which is
        // why binding has to come after.
        inflater.inflate(R.layout.fab_mini_with_label, this);

        ButterKnife.bind(this);
    }

    /**
     * color is a color value rather than a resource id, since it is wrapped directly in a
     * ColorStateList; icon is a drawable resource id.
     */
    public void setup(int color, int icon, String label) {
        mFabMini.setBackgroundTintList(ColorStateList.valueOf(color));
        mFabMini.setImageResource(icon);
        mLabelText.setText(label);
    }
}
