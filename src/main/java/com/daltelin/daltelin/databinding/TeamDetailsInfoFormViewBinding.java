/*
 * Abstract binding for the team form card. It exposes a card view with a title, subtitle, progress
 * bar and recycler view, and holds a click handler as its one bindable variable. Inflate factories
 * build the concrete binding from the form layout. Callers inflate it and then pass a handler to
 * setPresenter.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormView.ClickHandler;

public abstract class TeamDetailsInfoFormViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Written only through setPresenter; this abstract class never reads it.
     */
    @Bindable
    protected ClickHandler presenter;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Views are stored exactly as the subclass passes them, in the order recycler, card, progress,
     * title, subtitle.
     */
    protected TeamDetailsInfoFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CardView cardView, ProgressBar progressBar, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setPresenter(@Nullable ClickHandler presenter);

    @NonNull
    public static TeamDetailsInfoFormViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamDetailsInfoFormViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the team form layout, and the cast holds only if that layout is bound to this
        // class.
        return (TeamDetailsInfoFormViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_details_info_form_view, root, attachToRoot, component);
    }

}
