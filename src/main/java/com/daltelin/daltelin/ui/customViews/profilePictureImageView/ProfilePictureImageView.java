/*
 * Image view for profile pictures that reads a placeholder and an error drawable from its XML
 * attributes once, at construction, and hands both to ImageLoader whenever a URL is set.
 */
package com.daltelin.daltelin.ui.customViews.profilePictureImageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.bindingadapters.ImageLoader;

public class ProfilePictureImageView extends AppCompatImageView {

    private int placeholderResId;
    private int errorResId;

    public ProfilePictureImageView(Context context) {
        this(context, null);
    }

    public ProfilePictureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfilePictureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Styleable index 0 gives the placeholder and index 1 the error drawable; either falls back to
     * the same account-circle drawable when its attribute is absent. The TypedArray is recycled
     * once both are read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.Styleable.ProfilePictureImageView, 0, 0);
        errorResId = a.getResourceId(1, R.drawable.ic_account_circle_no_padding_black_40dp);
        placeholderResId = a.getResourceId(0, R.drawable.ic_account_circle_no_padding_black_40dp);
        a.recycle();
    }

    public void setImageUrl(String imageUrl) {
        ImageLoader.loadImage(this, imageUrl, errorResId, placeholderResId, true);
    }
}
