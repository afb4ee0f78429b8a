/*
 * Declares the icon ImageView and label TextView of a contribution row plus the TeamNames item
 * they show; ContributionBindingImpl supplies setItem, which stores the item in mItem and
 * schedules the views to be refreshed from it.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamNames;

public abstract class ContributionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    protected TeamNames mItem;

    protected ContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setItem(@Nullable TeamNames item);

}
