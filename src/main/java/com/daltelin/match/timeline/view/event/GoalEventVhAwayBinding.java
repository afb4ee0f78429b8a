/*
 * Base binding for the goal_event_vh_away layout: the layout's nine views are public final fields,
 * the current GoalEventText sits in mViewModel, and a subclass implements setViewModel and the
 * binding itself. The inflate methods build the layout through ViewDataBinding.inflateInternal
 * with R.layout.goal_event_vh_away and cast the result to this type.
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

import com.daltelin.match.timeline.view.GoalEventText;
import com.daltelin.match.timeline.view.R;
import com.google.android.material.card.MaterialCardView;

public abstract class GoalEventVhAwayBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel; null until then.
     */
    protected GoalEventText mViewModel;
    public final MaterialCardView cardView;
    public final Space cardViewWidthGuideline;
    public final View divider;
    public final View leftBar;
    public final ImageView logo;
    public final View rightBar;
    public final TextView score;
    public final TextView subtitle;
    public final TextView title;

    public abstract void setViewModel(GoalEventText goalEventText);

    /**
     * Compared with the card bindings, this one adds score and divider. The arguments arrive in a
     * different order from the fields, and the subclass must pass them in exactly this order.
     */
    protected GoalEventVhAwayBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, Space cardViewWidthGuideline, TextView score, View leftBar, View rightBar, View divider, TextView subtitle, ImageView logo, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardViewWidthGuideline = cardViewWidthGuideline;
        this.score = score;
        this.leftBar = leftBar;
        this.rightBar = rightBar;
        this.divider = divider;
        this.subtitle = subtitle;
        this.logo = logo;
        this.title = title;
    }

    public static GoalEventVhAwayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoalEventVhAwayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (GoalEventVhAwayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goal_event_vh_away, root, attachToRoot, component);
    }
}
