/*
 * Display model handed to the player row's data binding. It derives the title and subtitle text
 * from a row item, using the given Context.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.content.Context;

import com.daltelin.daltelin.R;

public class SubstitutionPlayerItem {
    private final Context context;
    private final SubstitutionPlayerItemUIM item;

    SubstitutionPlayerItem(Context context, SubstitutionPlayerItemUIM item) {
        this.context = context;
        this.item = item;
    }

    public String getSubtitle() {
        // With a number, the subtitle combines the number and the position label through a format
        // resource. Without one, it is the position label alone.
        if (item.hasNumber()) {
            return context.getString(R.string.format_stringOne_dot_stringTwo_spaced, item.getNumber(), context.getString(item.getPositionResId()));
        }
        return context.getString(item.getPositionResId());
    }

    public String getTitle() {
        return item.getName();
    }
}
