/*
 * Gives typed access to the countdown item row: three CountDownViewItem cells for day, hour and
 * minute, two text labels and two divider views. There are no bindable variables, and the
 * constructor only stores the views it is given.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.countdown.CountDownViewItem;

public abstract class CountDownItemsBinding extends ViewDataBinding {
    public final CountDownViewItem dayItem;
    public final CountDownViewItem hourItem;
    public final CountDownViewItem minuteItem;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final View firstDivider;
    public final View secondDivider;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected CountDownItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, CountDownViewItem dayItem, CountDownViewItem hourItem, CountDownViewItem minuteItem, TextView firstLabel, TextView secondLabel, View firstDivider, View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayItem = dayItem;
        this.hourItem = hourItem;
        this.minuteItem = minuteItem;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
