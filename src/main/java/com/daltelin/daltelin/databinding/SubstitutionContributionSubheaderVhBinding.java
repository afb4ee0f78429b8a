/*
 * Abstract binding for a subheader row in the substitution list. It holds one bindable item and
 * provides inflate factories for the subheader layout. The concrete class owns the single text
 * view and fills it from the item's title once setItem schedules a pass.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionSubheaderItem;

public abstract class SubstitutionContributionSubheaderVhBinding extends ViewDataBinding {

    /**
     * Written by setItem; a null item leads to null text in the subheader.
     */
    @Bindable
    protected SubstitutionSubheaderItem item;

    protected SubstitutionContributionSubheaderVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SubstitutionContributionSubheaderVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubstitutionContributionSubheaderVhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the subheader layout; the cast depends on that layout being bound to this
        // class.
        return (SubstitutionContributionSubheaderVhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.substitution_contribution_subheader_vh, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable SubstitutionSubheaderItem item);
}
