/*
 * Abstract binding for a substitution player row. It exposes the title, subtitle and image views
 * and holds two bindable variables: a player item supplying the text and a listener receiving
 * clicks. Inflate factories build the concrete binding from the row layout. Callers inflate, then
 * call setPlayer and setPresenter, whose implementations mark the matching bits dirty and schedule
 * a rebind.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionPlayerViewHolder.SubstitutionContributionListener;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionPlayerItem;

public abstract class SubstitutionContributionPlayerVhBinding extends ViewDataBinding {

    /**
     * Set only through setPlayer, and read in each binding pass for the title and subtitle text.
     */
    @Bindable
    protected SubstitutionPlayerItem player;
    /**
     * Set through setPresenter; when non-null it becomes the root view's click handler.
     */
    @Bindable
    protected SubstitutionContributionListener presenter;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;

    protected SubstitutionContributionPlayerVhBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView image, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }

    @NonNull
    public static SubstitutionContributionPlayerVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubstitutionContributionPlayerVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource decides which concrete binding the library builds, and the cast
        // relies on that layout being bound to this class.
        return (SubstitutionContributionPlayerVhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitution_contribution_player_vh, root, attachToRoot, component);
    }

    public abstract void setPlayer(@Nullable SubstitutionPlayerItem player);

    public abstract void setPresenter(@Nullable SubstitutionContributionListener presenter);

}
