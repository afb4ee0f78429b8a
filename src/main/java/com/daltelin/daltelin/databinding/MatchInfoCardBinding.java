/*
 * Holds the match info card's views: the card, its header, a recycler view and the binding of an
 * included divider layout. The constructor registers the divider binding as contained by this one,
 * so the divider's rebind requests are routed through this binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;

public abstract class MatchInfoCardBinding extends ViewDataBinding {

    @NonNull
    public final SingleViewBinding2 cardDivider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView card;
    @NonNull
    public final MatchInfoCardHeader header;

    protected MatchInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SingleViewBinding2 cardDivider, RecyclerView recyclerView, CardView card
        , MatchInfoCardHeader header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDivider = cardDivider;
        setContainedBinding(this.cardDivider);
        this.recyclerView = recyclerView;
        this.card = card;
        this.header = header;
    }

}
