/*
 * Holds the tab layout screen's TabLayout, ViewPager and the included toolbar binding stored in
 * viewModel. The toolbar binding is registered as contained right after it is assigned, so that
 * this binding is set as its container.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daltelin.daltelin.cardcontribution.AbstractToolbarBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AbstractToolbarBinding viewModel;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AbstractToolbarBinding viewModel,
                               TabLayout tabLayout,
                               ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModel = viewModel;
        // Must follow the assignment above, since it receives this.viewModel.
        setContainedBinding(this.viewModel);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
