/*
 * Draws one small red oval per red card inside an inflated layout. Callers set the count through
 * setNumberOfCards, which rebuilds the child views each time, and a count of zero hides the whole
 * view instead.
 */
package com.daltelin.daltelin.ui.matchList.matchDay.old.redCardsView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.ui.DeviceUtils;

public class RedCardsView extends LinearLayout {

    private Context context;

    public RedCardsView(Context context) {
        this(context, null);
    }

    public RedCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // The style attribute is always R.attr.redCardsView, whatever is passed in.
    public RedCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.redCardsView);
        init(context, attrs);
    }

    /**
     * Inflates red_cards_view straight into this layout and binds it. In the layout editor preview
     * it shows three cards so the view is visible while designing.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.red_cards_view, this);

        ButterKnife.bind(this);

        if (isInEditMode()) {
            setNumberOfCards(3);
        }
    }

    public void setNumberOfCards(int numberOfCards) {
        // Zero hides the view but leaves any earlier cards in place; removeAllViews clears them
        // the next time a non-zero count arrives.
        if (numberOfCards == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            // Clearing first makes each call show the exact count, so binding 2 after 3 shows two
            // cards, not five.
            removeAllViews();

            for (int i = 0; i < numberOfCards; i++) {
                createCard();
            }
        }
    }

    private View createCard() {
        View cardView = new View(context);
        // The view must be added before its layout params are read. addView gives it
        // LinearLayout's default params, a MarginLayoutParams subclass, so the cast below works;
        // before addView getLayoutParams would return null.
        addView(cardView);
        cardView.setBackgroundResource(R.drawable.oval_shape_red);

        MarginLayoutParams params = (MarginLayoutParams) cardView.getLayoutParams();

        // Each card is 6dp wide and 8dp tall with 2dp side margins, so it takes 10dp across and
        // three cards span 30dp.
        int width = DeviceUtils.dpToPx(6);
        int height = DeviceUtils.dpToPx(8);
        int margin = DeviceUtils.dpToPx(2);

        params.setMargins(margin, 0, margin, 0);
        params.height = height;
        params.width = width;

        cardView.setLayoutParams(params);

        return cardView;
    }
}
