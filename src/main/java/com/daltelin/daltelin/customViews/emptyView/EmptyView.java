/*
 * Shows a placeholder made of an image, a title and a subtitle, all inflated from a fixed layout
 * when the view is built. Construction reads three optional XML attributes and uses a built-in
 * drawable and generic strings for any that are unset. The public setters change each part later.
 */
package com.daltelin.daltelin.customViews.emptyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltelin.daltelin.R;

public class EmptyView extends LinearLayout {

    private ImageView mImageView_EmptyViewImage;
    private TextView mTextView_Title;
    private TextView mTextView_SubTitle;

    public EmptyView(@NonNull final Context context) {
        this (context, null);
    }

    public EmptyView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this (context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here with null attributes and a zero default style, so
     * every construction path runs initialise exactly once.
     */
    public EmptyView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context, attrs);
    }

    /**
     * Inflation must come before the findViewById calls and the setters, because the child views
     * exist only once empty_view is attached to this layout; without it the fields would stay null
     * and the setters would fail.
     */
    private void initialise(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Both default style arguments are 0, so no style resource supplies default values here.
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.EmptyView, 0, 0);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.empty_view, this, true);

        mImageView_EmptyViewImage = (ImageView) findViewById(R.id.empty_view_layout_ImageView);
        mTextView_Title = (TextView) findViewById(R.id.empty_view_layout_textView_title);
        mTextView_SubTitle = (TextView) findViewById(R.id.empty_view_layout_textView_subtitle);

        // getString returns null for an attribute that is not set, which the fallbacks below test
        // for.
        final String title = attributes.getString(R.styleable.EmptyView_titleText);
        final String subtitle = attributes.getString(R.styleable.EmptyView_subtitleText);

        // Without imageSrc the ic_sun_smile drawable is shown.
        setImage(attributes.getResourceId(R.styleable.EmptyView_imageSrc, R.drawable.ic_sun_smile));
        setTitle((title == null ? getResources().getString(R.string.empty_view_generic_title) : title));
        setSubtitle((subtitle == null ? getResources().getString(R.string.empty_view_generic_subtitle) : subtitle));

        // Recycled only after every read, since the TypedArray must not be used once it is
        // returned.
        attributes.recycle();
    }

    /**
     * The setters act on the views directly, so they belong on the UI thread.
     */
    @UiThread
    public void setImage(@DrawableRes int resourceId) {
        mImageView_EmptyViewImage.setImageResource(resourceId);
    }

    @UiThread
    public void setTitle(@NonNull String title) {
        mTextView_Title.setText(title);
    }

    @UiThread
    public void setTitle(@StringRes int resourceId) {
        mTextView_Title.setText(resourceId);
    }

    @UiThread
    public void setSubtitle(@NonNull String title) {
        mTextView_SubTitle.setText(title);
    }

    @UiThread
    public void setSubtitle(@StringRes  int resourceId) {
        mTextView_SubTitle.setText(resourceId);
    }
}
