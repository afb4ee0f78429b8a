/*
 * Formats a player item for the row layout. Name and shirt number go through
 * DecoratorUtils.getDashOrValue, the label resource is resolved with the context, and the label is
 * hidden with GONE when the item is not visible.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.content.Context;
import android.view.View;

import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class LineupPlayerViewModel {

    private final LineupPlayerItem item;
    private final Context context;

    LineupPlayerViewModel(Context context, LineupPlayerItem item) {
        this.item = item;
        this.context = context;
    }

    public String getNameText() {
        return DecoratorUtils.getDashOrValue(item.getName());
    }

    public String getShirtNumberText() {
        return DecoratorUtils.getDashOrValue(item.getShirtNumber());
    }

    public String getLabelText() {
        return context.getString(item.getLabelResId());
    }

    public int getVisibility() {
        return item.isVisible() ? View.VISIBLE : View.GONE;
    }
}
