/*
 * Base binding for a day cell: it holds final, non-null references to the day-number TextView and
 * the icon ImageView, which a subclass passes in after finding them.
 */
package com.daltelin.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarDayBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayNumber;
    @NonNull
    public final ImageView icon;

    /**
     * CalendarDayBindingImpl passes 0 as the local field count.
     */
    protected CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dayNumber
            , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayNumber = dayNumber;
        this.icon = icon;
    }

}
