/*
 * Declares the views of the search screen layout and the presenter variable that the concrete
 * binding wires to them. The subclass passes every view in through the constructor, so each field
 * stays fixed for the life of the binding. setPresenter is left abstract; the subclass stores the
 * handler there and schedules a rebind that attaches its listeners to these views.
 */
package com.daltelin.team.search.view.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.team.search.view.TeamSearchActivity;

public abstract class TeamSearchActivityBinding extends ViewDataBinding {
    public final TextView alternativeMessage;

    public final CardView cardView;

    public final ImageView backButton;

    public final ImageView clearButton;

    public final View divider;

    public final EditText searchInput;

    public final TextView hintMessage;

    public final ImageView magnifyingGlass;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final Space screenVerticalCenter;

    public final ConstraintLayout searchBar;

    /**
     * Holds the last handler given to setPresenter. It is null until one is set, and getPresenter
     * returns it as is.
     */
    protected TeamSearchActivity.SearchEventHandler presenter;

    protected TeamSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alternativeMessage
        , CardView cardView
        , ImageView backButton
        , ImageView clearButton
        , View divider
        , EditText searchInput
        , TextView hintMessage
        , ImageView magnifyingGlass
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , ConstraintLayout rootLayout
        , Space screenVerticalCenter
        , ConstraintLayout searchBar
    ) {
        // The concrete subclass passes 0 for _localFieldCount and supplies all thirteen views in
        // the order of the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.alternativeMessage = alternativeMessage;
        this.cardView = cardView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.divider = divider;
        this.searchInput = searchInput;
        this.hintMessage = hintMessage;
        this.magnifyingGlass = magnifyingGlass;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.screenVerticalCenter = screenVerticalCenter;
        this.searchBar = searchBar;
    }

    /**
     * Implementations store the handler in presenter and mark the binding for a rebind, so the
     * view listeners follow the new handler.
     */
    public abstract void setPresenter(TeamSearchActivity.SearchEventHandler presenter);

    public TeamSearchActivity.SearchEventHandler getPresenter() {
        return presenter;
    }
}
