/*
 * Declares the views of one team scorer row (rank text, photo, name, goal count and root layout)
 * together with the TeamScorerViewHelper that supplies their content. The inflate overloads
 * inflate the team_scorer_vh layout through ViewDataBinding.inflateInternal and return the typed
 * binding. The overload without a component falls back to DataBindingUtil's default component, and
 * TeamScorerBindingImpl implements setScorer.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorerViewHelper;

public abstract class TeamScorerBinding extends ViewDataBinding {
    @NonNull
    public final TextView rankText;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout rootLayout;
    protected TeamScorerViewHelper mScorer;

    protected TeamScorerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rankText, ImageView photoImage, TextView nameText, TextView countText,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.countText = countText;
        this.rootLayout = rootLayout;
    }

    public abstract void setScorer(@Nullable TeamScorerViewHelper scorer);

    @NonNull
    public static TeamScorerBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamScorerBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true and root is non-null, the inflated view
        // is added to root.
        return ViewDataBinding.<TeamScorerBinding>inflateInternal(inflater, R.layout.team_scorer_vh, root, attachToRoot, component);
    }

}
