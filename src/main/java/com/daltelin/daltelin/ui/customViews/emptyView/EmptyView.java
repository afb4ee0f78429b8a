/*
 * Custom ConstraintLayout that shows a placeholder for empty content, an icon plus two text lines,
 * filled from XML attributes. Every constructor ends in the three-argument one, which inflates the
 * layout through data binding and then applies the attributes, so the binding exists before any
 * setter can run. The public setters then change the same bound views at runtime, while show and
 * hide act only on the countDown child, not on the whole layout.
 */
package com.daltelin.daltelin.ui.customViews.emptyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.CountDownViewBinding;

public class EmptyView extends ConstraintLayout {


    //-------------------------------------------------------------------------------------------------------------------
    // Variables
    //-------------------------------------------------------------------------------------------------------------------

    private CountDownViewBinding binding;


    //-------------------------------------------------------------------------------------------------------------------
    // Init
    //-------------------------------------------------------------------------------------------------------------------

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    //-------------------------------------------------------------------------------------------------------------------
    // Init
    //-------------------------------------------------------------------------------------------------------------------

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this layout; the binding
        // must exist before applyAttributes reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.empty_view_legacy, this, true);

        applyAttributes(context, attrs);
    }


    //-------------------------------------------------------------------------------------------------------------------
    // Init
    //-------------------------------------------------------------------------------------------------------------------

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Both default-style arguments are 0, so no default style supplies values; index 0 is the
        // icon, 1 and 2 the two texts.
        TypedArray theme = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttributes.Styleable.EmptyView, 0, 0);

        String title;
        String subtitle;

        title = theme.getString(2);
        subtitle = theme.getString(1);

        // A missing icon attribute falls back to image_sun_smile.
        binding.iconImage.setImageResource(theme.getResourceId(0, R.drawable.image_sun_smile));
        // Attribute 2 goes to subtitleText and attribute 1 to titleText; each missing value falls
        // back to a generic string, so neither view gets null text.
        binding.subtitleText.setText(title == null ? getResources().getString(R.string.empty_view_title_generic) : title);
        binding.titleText.setText(subtitle == null ? getResources().getString(R.string.empty_view_subtitle_generic) : subtitle);

        // Recycle only after every value is read; the array must not be used afterwards.
        theme.recycle();
    }


    //-------------------------------------------------------------------------------------------------------------------
    // Logic
    //-------------------------------------------------------------------------------------------------------------------

    public void show() {
        binding.countDown.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE also removes the countDown view's space from the layout, unlike INVISIBLE.
        binding.countDown.setVisibility(View.GONE);
    }

    public void setImage(int resId) {
        binding.iconImage.setImageResource(resId);
    }

    public void setTitle(String title) {
        // Title setters write subtitleText and subtitle setters write titleText, the same pairing
        // applyAttributes uses.
        binding.subtitleText.setText(title);
    }

    public void setTitle(int title) {
        binding.subtitleText.setText(title);
    }

    public void setSubtitle(String title) {
        binding.titleText.setText(title);
    }

    public void setSubtitle(int title) {
        binding.titleText.setText(title);
    }

    public void setSubtitle(SpannableStringBuilder title) {
        binding.titleText.setText(title);
    }

    public void setOnMessageClickListener(OnClickListener listener) {
        binding.titleText.setOnClickListener(listener);
        binding.titleText.setClickable(true);

        // Resolves the theme's selectableItemBackground to a drawable id so the message shows
        // press feedback once it becomes clickable.
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        binding.titleText.setBackgroundResource(outValue.resourceId);
    }

}
