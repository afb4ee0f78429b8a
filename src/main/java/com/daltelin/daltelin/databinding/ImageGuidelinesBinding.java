/*
 * Abstract binding that holds a layout's start, center and end icons and its start and end
 * guidelines. It has no variables and no inflate method; a subclass supplies the located views
 * through the constructor.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGuidelinesBinding extends ViewDataBinding {
    public final ImageView startIcon;
    public final Guideline startGuideline;
    public final ImageView endIcon;
    public final ImageView centerIcon;
    public final Guideline endGuideline;

    /**
     * Only stores the five views, so their order in the argument list must match the subclass's
     * call.
     */
    protected ImageGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView startIcon, Guideline startGuideline, ImageView endIcon, ImageView centerIcon, Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.startGuideline = startGuideline;
        this.endIcon = endIcon;
        this.centerIcon = centerIcon;
        this.endGuideline = endGuideline;
    }
}
