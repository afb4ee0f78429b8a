/*
 * A LinearLayout that shows one small red oval view per card. The count comes from a layout
 * attribute at creation, or from setNumberOfCards later. A count of zero hides the whole view.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.firebase;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltelin.daltelin.AppStyleables;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.display.DeviceUtils;

public class RedCardsView extends LinearLayout {

    private Context context;

    public RedCardsView(Context context) {
        this(context, null);
    }

    public RedCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.redCardsView);
        init(context, attrs);
    }

    public static void bindNumberOfCards(RedCardsView redCardsView, int numberOfCards) {
        redCardsView.setNumberOfCards(numberOfCards);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Children inflated here stay only until a positive count is set, because setNumberOfCards
        // removes all children before adding the cards.
        inflater.inflate(R.layout.red_cards_view, this);

        // The layout editor shows a fixed count of 3 instead of reading the attributes.
        if ( isInEditMode() ) {
            setNumberOfCards(3);
        } else {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    AppStyleables.Styleables.RedCardsView,
                    0, 0);
            // Index 0 is the first attribute of the styleable. When it is absent the count is 0,
            // which hides the view. The TypedArray is recycled straight after the read.
            setNumberOfCards(a.getInt(0, 0));
            a.recycle();
        }
    }

    public void setNumberOfCards(int numberOfCards) {
        // Zero hides the view. Any positive count rebuilds it from scratch, e.g. 2 clears all
        // children and adds two ovals. A negative count leaves it visible and empty.
        if ( numberOfCards == 0 ) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            removeAllViews();
            for (int i = 0; i < numberOfCards; i++) {
                addCardView();
            }
        }
    }

    private View addCardView() {
        View redCardView = new View(context);
        // Added before the layout params are read because the parent assigns default params in
        // addView. Before that, getLayoutParams returns null and the cast below would fail.
        addView(redCardView);
        redCardView.setBackgroundResource(R.drawable.oval_shape_red);

        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) redCardView.getLayoutParams();
        // Each oval is 6 dp wide and 8 dp tall with 2 dp on each side, so one card takes 10 dp of
        // width and three cards take 30 dp.
        int width = DeviceUtils.dpToPx(6);
        int height = DeviceUtils.dpToPx(8);
        int margin = DeviceUtils.dpToPx(2);
        layoutParams.setMargins(margin, 0, margin, 0);
        layoutParams.height = height;
        layoutParams.width = width;
        redCardView.setLayoutParams(layoutParams);

        return redCardView;
    }
}
