/*
 * Exposes the two image views of an image-pair layout as final, non-null fields that are set once
 * in the constructor, after ViewDataBinding's own setup; no bindable variables are declared.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding2 extends ViewDataBinding {
    // fields
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    protected ImagePairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView firstImage,
                                ImageView secondImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
