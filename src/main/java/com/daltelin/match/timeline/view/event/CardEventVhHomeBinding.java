/*
 * Base binding for the card_event_vh_home layout, holding the layout's views as public final
 * fields and the current CardEventViewModel; the binding work itself lives in a subclass that
 * implements setViewModel. Both inflate methods go through ViewDataBinding.inflateInternal with
 * R.layout.card_event_vh_home and cast the result to this type.
 */
package com.daltelin.match.timeline.view.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.timeline.view.CardEventViewModel;
import com.daltelin.match.timeline.view.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CardEventVhHomeBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read each time bindings execute; null until a
     * model is set.
     */
    protected CardEventViewModel mViewModel;
    public final MaterialCardView cardView;
    public final Space cardViewWidthGuideline;
    public final View leftBar;
    public final ImageView logo;
    public final View rightBar;
    public final TextView subtitle;
    public final TextView timeText;
    public final TextView title;

    public abstract void setViewModel(CardEventViewModel cardEventViewModel);

    /**
     * Views arrive in a different order from the field declarations; the subclass supplies them
     * from its bindings array in this order.
     */
    protected CardEventVhHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, Space cardViewWidthGuideline, TextView subtitle, View leftBar, View rightBar, ImageView logo, TextView title, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardViewWidthGuideline = cardViewWidthGuideline;
        this.subtitle = subtitle;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.logo = logo;
        this.title = title;
        this.timeText = timeText;
    }

    public static CardEventVhHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component; the cast relies on the layout producing a subclass of
     * this binding.
     */
    @Deprecated
    public static CardEventVhHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CardEventVhHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_event_vh_home, root, attachToRoot, component);
    }
}
