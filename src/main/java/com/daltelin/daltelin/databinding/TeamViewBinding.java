/*
 * Holds the views of the team badge layout: a circular team image, its container frame and a glass
 * image. All three are final fields set once by the constructor, and the layout has no bindable
 * data.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TeamViewBinding extends ViewDataBinding {
    public final CircleImageView teamImage;
    public final FrameLayout teamContainer;
    public final ImageView teamGlass;

    protected TeamViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView teamImage, FrameLayout teamContainer, ImageView teamGlass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamImage = teamImage;
        this.teamContainer = teamContainer;
        this.teamGlass = teamGlass;
    }
}
