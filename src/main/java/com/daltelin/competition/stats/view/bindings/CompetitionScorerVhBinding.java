/*
 * Declares the scorer row binding: four public view references, a protected view model slot and
 * static inflate helpers. Callers inflate through inflate, which hands the competition_scorer_vh
 * layout to ViewDataBinding.inflateInternal and casts the result. The concrete subclass then fills
 * the views from setViewModel. getViewModel only reads back the field that the subclass's
 * setViewModel stores.
 */
package com.daltelin.competition.stats.view.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.videos.view.AppResources;
import com.daltelin.competition.stats.view.scorers.ScorerViewModel;

public abstract class CompetitionScorerVhBinding extends ViewDataBinding {

    public final ImageView badgeImage;
    public final TextView nameText;
    public final TextView scoreText;
    public final TextView statusText;
    /**
     * The subclass writes this in setViewModel. It is null until then, and getViewModel returns it
     * as is.
     */
    protected ScorerViewModel viewModel;

    protected CompetitionScorerVhBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText, TextView scoreText, TextView statusText, ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
    }


    public abstract void setViewModel(ScorerViewModel viewModel);

    public ScorerViewModel getViewModel() {
        return viewModel;
    }

    public static CompetitionScorerVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. An explicit component can only
        // be passed through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CompetitionScorerVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout maps to a CompetitionScorerVhBinding subclass. Any
        // other binding type here would throw ClassCastException.
        return ((CompetitionScorerVhBinding)ViewDataBinding.inflateInternal(inflater, AppResources.ResourceLayouts.competition_scorer_vh, root, attachToRoot, component));
    }
}
