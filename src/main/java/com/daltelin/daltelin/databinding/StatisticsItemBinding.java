/*
 * Holds final references to a statistics item's icon, label and layout, plus the item view model
 * whose data fills them. The view model field is protected and is written by the subclass's
 * setViewModel, the one setter this class declares for supplying that data.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.playerDetails.statistics.StatisticsItemViewModel;

public abstract class StatisticsItemBinding extends ViewDataBinding {

    protected StatisticsItemViewModel mViewModel;
    public final ImageView statsIcon;
    public final TextView statsLabel;
    public final ConstraintLayout statsLayout;

    protected StatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statsIcon
        , TextView statsLabel
        , ConstraintLayout statsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsIcon = statsIcon;
        this.statsLabel = statsLabel;
        this.statsLayout = statsLayout;
    }
    public abstract void setViewModel(StatisticsItemViewModel viewModel);
}
