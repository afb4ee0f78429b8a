/*
 * Declares the team matches header binding: a root ConstraintLayout with an icon, a title, a
 * 'more' image, a progress bar, a content Group, a header Guideline, a RecyclerView and an
 * ErrorView, plus the TeamMatchesUIM shown in it. The constructor only stores the views it is
 * given, and finding them in the layout is left to a subclass. Callers get an instance through
 * inflate and push data through setViewModel, which the subclass implements.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.matches.team.TeamMatchesUIM;
import com.daltelin.homefeed.R;

public abstract class MatchesTeamViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Group content;
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final Guideline headerGuideline;
    @NonNull
    public final ImageView more;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    /**
     * Set only through setViewModel, and read by the subclass when it rebinds.
     */
    protected TeamMatchesUIM viewModel;

    protected MatchesTeamViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , Group content
            , ErrorView errorView
            , Guideline headerGuideline
            , ImageView more
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , ConstraintLayout root
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.content = content;
        this.errorView = errorView;
        this.headerGuideline = headerGuideline;
        this.more = more;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.root = root;
        this.title = title;
    }

    // inflate
    @NonNull
    public static MatchesTeamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil. attachToRoot has
        // the usual LayoutInflater meaning, so when it is true the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchesTeamViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.matches_team_view and returns the binding the data-binding mapper
        // creates for that layout; that binding must be a MatchesTeamViewBinding for the cast to
        // hold.
        return ViewDataBinding.inflateInternal(inflater, R.layout.matches_team_view, root, attachToRoot, component);
    }

    /**
     * MatchesTeamViewBindingImpl stores the model, marks it dirty and schedules a rebind. Null is
     * accepted and leads to null values being bound.
     */
    public abstract void setViewModel(@Nullable TeamMatchesUIM viewModel);

}
