/*
 * Abstract binding for the glossary layout: it exposes the body and header TextViews supplied by
 * the subclass constructor and keeps the LeagueTableGlossaryBuilder that setData stores, which
 * LeagueTableGlossaryBindingImpl reads to fill bodyText.
 */
package com.daltelin.league.table.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.league.table.LeagueTableGlossaryBuilder;

public abstract class LeagueTableGlossaryBinding extends ViewDataBinding {
    protected LeagueTableGlossaryBuilder data;

    public final TextView bodyText;
    public final TextView headerText;

    protected LeagueTableGlossaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bodyText, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.headerText = headerText;
    }
    public abstract void setData(LeagueTableGlossaryBuilder data);
}
