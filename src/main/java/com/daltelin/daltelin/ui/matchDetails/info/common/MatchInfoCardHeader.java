/*
 * Header used by the match info cards. It inflates its layout into itself, then reads styled
 * attributes to set the icon, title and subtitle, whether the title shows, and whether the
 * indicator held in the binding's progressBar field shows. The public setters change title and
 * subtitle text at runtime, and hideHelpButton hides that same indicator. In the layout editor,
 * separate preview attributes override the title and subtitle.
 */
package com.daltelin.daltelin.ui.matchDetails.info.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.ProgressItemBinding;

public class MatchInfoCardHeader extends ConstraintLayout {
    private ProgressItemBinding binding;

    public MatchInfoCardHeader(Context context) {
        this(context, null);
    }

    public MatchInfoCardHeader(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public MatchInfoCardHeader(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);

        // The binding has to exist before readAttributes writes into its views, which is why the
        // attributes are read inside initBinding, after inflation.
        initBinding(context, attr);
    }

    private void initBinding(Context context, AttributeSet attr) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.match_info_card_header, this, true);

        readAttributes(context, attr);
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        // The indices below are positions in StyleableAttributes.Styleable.MatchInfoCardHeader, so
        // they must match that array's order.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.Styleable.MatchInfoCardHeader, 0, 0);

        // The help outline drawable is used when no icon attribute is given.
        @DrawableRes int iconSrc = ta.getResourceId(0, R.drawable.ic_help_outline_white_36dp);
        String subtitle = ta.getString(5);
        String title = ta.getString(3);
        // Both the title and the indicator are shown unless the attributes turn them off.
        boolean showTitle = ta.getBoolean(2, true);
        boolean showHelpButton = ta.getBoolean(1, true);

        binding.subtitle.setText(subtitle);

        if (showTitle) {
            binding.title.setText(title);
        } else {
            // Without a title, the subtitle is enlarged to 16sp.
            binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.title.setVisibility(View.GONE);
        }

        binding.progressBar.setVisibility(showHelpButton ? View.VISIBLE : View.GONE);

        // Preview values apply only in the layout editor and replace the text set above.
        if (isInEditMode()) {
            final String titlePreview = ta.getString(6);
            if (titlePreview != null) {
                binding.title.setText(titlePreview);
            }
            final String subtitlePreview = ta.getString(4);
            if (subtitlePreview != null) {
                binding.subtitle.setText(subtitlePreview);
            }
        }

        binding.icon.setImageResource(iconSrc);
        // Recycled after the last read; the TypedArray must not be used after this.
        ta.recycle();
    }

    /**
     * Static form of setSubtitle that takes the target view as its first argument.
     */
    public static void applySubtitle(final MatchInfoCardHeader view, String subtitle) {
        view.setSubtitle(subtitle);
    }

    public void setTitle(@Nullable final String title) {
        binding.title.setText(title);
    }

    public void setSubtitle(@Nullable final String subtitle) {
        binding.subtitle.setText(subtitle);
    }

    /**
     * Hides the view that the showHelpButton attribute controls.
     */
    public void hideHelpButton() {
        binding.progressBar.setVisibility(View.GONE);
    }
}
