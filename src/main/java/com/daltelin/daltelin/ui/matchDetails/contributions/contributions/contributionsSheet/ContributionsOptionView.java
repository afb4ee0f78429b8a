/*
 * Builds one option tile of the contributions sheet. All constructors funnel into the
 * three-argument one, which reads a label and a type from the styled attributes and maps the type
 * to an icon, a background and a label string. In the layout editor it inflates the layout plainly
 * and looks up child views by id. At runtime it inflates through data binding and fills the bound
 * icon and label views. The value -1 marks a resource that was not chosen, and both fill paths
 * skip or replace such values.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.ImageTextBinding2;
import com.daltelin.utils.common.extensions.Strings;

public class ContributionsOptionView extends ConstraintLayout {
    /**
     * Type codes compared against the integer attribute read at index 1 of the styled attributes,
     * so they must match the values declared for that attribute.
     */
    private static final int TYPE_STATE = 0;
    private static final int TYPE_GOAL = 1;
    private static final int TYPE_PENALTY = 2;
    private static final int TYPE_CARD = 3;
    private static final int TYPE_SUBSTITUTION = 4;
    private static final int TYPE_FINAL_SCORE = 5;

    /**
     * Only assigned on the runtime path of bindAttributes, so it stays null in the layout editor.
     */
    private ImageTextBinding2 binding;

    public ContributionsOptionView(Context context) {
        this(context, null);
    }

    public ContributionsOptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContributionsOptionView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Default style attribute and default style resource are both zero, so only the XML
        // attributes and the theme supply values; bindAttributes recycles the array.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, StyleableAttributes.Styleable.ContributionsOptionView, 0, 0);
        bindAttributes(context, typedArray);
    }

    /**
     * Static entry point that forwards to setStateName, for callers that hold the view and a name
     * string.
     */
    public static void bindStateName(ContributionsOptionView view, String name) {
        view.setStateName(name);
    }

    private void bindAttributes(Context context, TypedArray typedArray) {
        // Index 0 holds the free-text label, which is used only when the type picks no string
        // resource; it may be null when the attribute is absent.
        String name = typedArray.getString(0);
        // The timer icon is the default, so the state and final-score types keep it, while goal,
        // penalty, card and substitution replace it.
        @DrawableRes int iconRes = R.drawable.ic_round_timer_24dp;
        @DrawableRes int backgroundRes = -1;
        @StringRes int nameRes = -1;

        // A missing type attribute yields -1, which falls to default and clears the icon, leaving
        // background and label at -1 as well. For example, type 3 gives the card icon, the cards
        // background and the card label.
        switch (typedArray.getInt(1, -1)) {
            case TYPE_STATE:
                backgroundRes = R.drawable.contributions_option_view_background_state;
                break;
            case TYPE_GOAL:
                iconRes = R.drawable.ic_ball_regular_white_24dp;
                backgroundRes = R.drawable.contributions_option_view_background_goal;
                nameRes = R.string.contributions_view_goal;
                break;
            case TYPE_PENALTY:
                iconRes = R.drawable.ic_ball_penalty_white_24dp;
                backgroundRes = R.drawable.contributions_option_view_background_penalty;
                nameRes = R.string.contributions_view_penalty;
                break;
            case TYPE_CARD:
                iconRes = R.drawable.ic_card_white_24dp;
                backgroundRes = R.drawable.contributions_option_view_background_cards;
                nameRes = R.string.contributions_view_card;
                break;
            case TYPE_SUBSTITUTION:
                iconRes = R.drawable.ic_people_24dp;
                backgroundRes = R.drawable.contributions_option_view_background_substitution;
                nameRes = R.string.contributions_view_substitution;

                break;
            case TYPE_FINAL_SCORE:
                backgroundRes = R.drawable.contributions_option_view_background_final_score;
                nameRes = R.string.contributions_view_final_score;
                break;
            default:
                iconRes = -1;
                break;
        }

        // Recycled before inflating, since nothing below reads the array again.
        typedArray.recycle();

        // The editor preview skips data binding and relies on plain inflation.
        if (isInEditMode()) {
            bindEditModePreview(context, iconRes, backgroundRes, nameRes, name);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contributions_option_view, this, true);
            bindContent(context, iconRes, backgroundRes, nameRes, name);
        }
    }

    private void bindContent(Context context, @DrawableRes int iconRes, @DrawableRes int backgroundRes, @StringRes int nameRes, String nameString) {
        // A chosen string resource wins over the attribute text, so a goal tile ignores any name
        // set in XML.
        if (nameRes != -1) {
            binding.labelText.setText(context.getString(nameRes));
        } else {
            binding.labelText.setText(nameString);
        }

        // With no icon chosen, the image view keeps whatever the layout gives it.
        if (iconRes != -1) {
            binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
        }

        if (backgroundRes != -1) {
            binding.iconImage.setBackground(ContextCompat.getDrawable(context, backgroundRes));
        }
    }

    /**
     * Mirrors bindContent for the layout editor, except that an unchosen icon is replaced by a
     * help placeholder so the preview always shows an image.
     */
    private void bindEditModePreview(Context context, @DrawableRes int iconRes, @DrawableRes int backgroundRes, int nameRes, String nameString) {
        LayoutInflater.from(context).inflate(R.layout.contributions_option_view, this);

        ImageView imageView = (ImageView) findViewById(R.id.icon);
        if (backgroundRes != -1) {
            imageView.setBackground(ContextCompat.getDrawable(context, backgroundRes));
        }
        if (iconRes != -1) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconRes));
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_help_outline_white_36dp));
        }

        // setText with a resource id resolves the string itself, whereas bindContent resolves it
        // through the context first.
        if (nameRes != -1) {
            ((TextView) findViewById(R.id.name)).setText(nameRes);
        } else {
            ((TextView) findViewById(R.id.name)).setText(nameString);
        }
    }

    /**
     * Passes the name through Strings.trimOrEmpty before display. It writes through the binding,
     * so the runtime inflation must already have run.
     */
    void setStateName(String name) {
        binding.labelText.setText(Strings.trimOrEmpty(name));
    }
}
