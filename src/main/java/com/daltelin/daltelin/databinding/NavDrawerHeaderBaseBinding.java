/*
 * Base binding for the navigation drawer header layout; it adds no views or variables and only
 * forwards its arguments to ViewDataBinding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavDrawerHeaderBaseBinding extends ViewDataBinding {
    protected NavDrawerHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
