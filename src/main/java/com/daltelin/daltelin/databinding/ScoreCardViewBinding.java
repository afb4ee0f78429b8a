/*
 * Holds the views of a score card: the card itself, an icon, a label and a score. The static
 * inflate methods inflate score_card_view and cast the result to this type, and the three-argument
 * form passes DataBindingUtil's default component to the four-argument one.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public abstract class ScoreCardViewBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView score;

    /**
     * Each view argument goes into the field of the same position; localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ScoreCardViewBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ImageView icon,
                                   TextView label, TextView score) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
        this.label = label;
        this.score = score;
    }

    @NonNull
    public static ScoreCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ScoreCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal resolves the binding for score_card_view, and the cast requires that
        // binding to extend this class.
        return (ScoreCardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.score_card_view, root, attachToRoot, bindingComponent);
    }
}
