/*
 * Header view that inflates a title layout into itself and sets the title text from an XML
 * attribute, or later through setText. All the work happens in the three-argument constructor,
 * which both shorter constructors reach.
 */
package com.daltelin.daltelin.ui.customViews.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.LinedHeaderBinding;

public class LinedHeader extends ConstraintLayout {


    //-------------------------------------------------------------------------------------------------------------------
    // Variables
    //-------------------------------------------------------------------------------------------------------------------

    private LinedHeaderBinding binding;


    //-------------------------------------------------------------------------------------------------------------------
    // Init
    //-------------------------------------------------------------------------------------------------------------------

    public LinedHeader(Context context) {
        this(context, null);
    }

    public LinedHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinedHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated views become children of this layout and the
        // binding keeps the references setText needs.
        binding = LinedHeaderBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray theme = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttributes.Styleable.LinedHeader, 0, 0);

        String titleText;
        // Index 0 holds the title; a missing attribute leaves the text blank instead of passing
        // null, and the array is recycled once the value is read.
        titleText = theme.getString(0);
        binding.title.setText(titleText == null ? "" : titleText);
        theme.recycle();
    }


    //-------------------------------------------------------------------------------------------------------------------
    // Logic
    //-------------------------------------------------------------------------------------------------------------------

    public void setText(String text) {
        // Replaces the text set from the attribute; works any time after construction.
        binding.title.setText(text);
    }
}
