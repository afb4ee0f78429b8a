/*
 * Declares the typed binding for one match row of the layout team_matches_match_vh. It exposes
 * eighteen views as final public fields, plus the bindable match view model. The static inflate
 * helpers build that layout and cast the result to this type, using the default binding component
 * unless one is passed. Subclasses implement setItem, which stores the model and schedules the
 * rebind that copies its values into these views.
 */
package com.daltelin.team.matches.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.matches.view.R;
import com.daltelin.team.matches.view.item.TeamMatchesMatchViewModel;

public abstract class TeamMatchesMatchBinding extends ViewDataBinding {

    @NonNull
    public final TextView leagueText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView teamNameText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final View highlightView;
    @NonNull
    public final ConstraintLayout matchState;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout topSection;
    @NonNull
    public final ConstraintLayout cardContainer;
    /**
     * Model last passed to setItem and returned by getItem; it is null before the first call.
     */
    @Bindable
    protected TeamMatchesMatchViewModel item;

    /**
     * Each parameter is stored in the field of the same position. Many neighbours share a type,
     * such as the TextViews and the plain Views, so a subclass that passes them in the wrong order
     * still compiles but wires the wrong views.
     */
    protected TeamMatchesMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView leagueText, TextView timeText, TextView scoreText, Space spacer, ImageView logoImage, TextView teamNameText, View dividerBottom, View dividerTop, TextView resultText, TextView statusText, TextView ratingText, View highlightView, ConstraintLayout matchState, TextView subtitleText, TextView extraText, TextView footerText, ConstraintLayout topSection, ConstraintLayout cardContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leagueText = leagueText;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.spacer = spacer;
        this.logoImage = logoImage;
        this.teamNameText = teamNameText;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.resultText = resultText;
        this.statusText = statusText;
        this.ratingText = ratingText;
        this.highlightView = highlightView;
        this.matchState = matchState;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.topSection = topSection;
        this.cardContainer = cardContainer;
    }

    @NonNull
    public static TeamMatchesMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamMatchesMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TeamMatchesMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_matches_match_vh, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(@Nullable TeamMatchesMatchViewModel item);

    public TeamMatchesMatchViewModel getItem() {
        return item;
    }

}
