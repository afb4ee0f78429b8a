/*
 * Holds direct references to the five views of an animated result layout: a root RelativeLayout,
 * left and right result views, and left and right triangle images. A subclass constructor locates
 * the views and passes them in, and each field is final, so it is set exactly once per binding.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AnimatedResultBinding extends ViewDataBinding {

    public final View leftAnimatedResult;
    public final RelativeLayout rootLayout;
    public final View rightAnimatedResult;
    public final ImageView leftTriangle;
    public final ImageView rightTriangle;

    protected AnimatedResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View leftAnimatedResult
        , RelativeLayout rootLayout
        , View rightAnimatedResult
        , ImageView leftTriangle
        , ImageView rightTriangle
    ) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftAnimatedResult = leftAnimatedResult;
        this.rootLayout = rootLayout;
        this.rightAnimatedResult = rightAnimatedResult;
        this.leftTriangle = leftTriangle;
        this.rightTriangle = rightTriangle;
    }
}
