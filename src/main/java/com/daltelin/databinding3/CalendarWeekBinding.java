/*
 * Base binding for a week row, holding final non-null title and subtitle TextViews that the
 * constructor receives from a subclass.
 */
package com.daltelin.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarWeekBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    protected CalendarWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

}
