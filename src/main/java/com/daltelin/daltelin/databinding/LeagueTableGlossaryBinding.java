/*
 * Declares the body and header fields of the league table glossary binding and the decorator
 * variable that the concrete subclass reads when it rebinds. The subclass supplies the views
 * through this constructor and implements setDecorator.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIMDecorator;

public abstract class LeagueTableGlossaryBinding extends ViewDataBinding {

    // variables
    protected LeagueTableGlossaryUIMDecorator mDecorator;
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView header;

    protected LeagueTableGlossaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body, TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.header = header;
    }
    /**
     * Implementations store the decorator, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setDecorator(@Nullable LeagueTableGlossaryUIMDecorator decorator);

}
