/*
 * Declares the competition videos header binding: a root ConstraintLayout holding an icon, a
 * title, a 'more' image, a progress bar, a content Group, a header Guideline, a RecyclerView and
 * an ErrorView, plus the CompetitionVideosUim it displays. The constructor stores views handed in
 * by a subclass, which has already located them in the inflated layout. Callers create an instance
 * with inflate and supply data with setViewModel.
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
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosUim;
import com.daltelin.homefeed.R;

public abstract class VideosCompetitionViewBinding extends ViewDataBinding {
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
     * Written only by setViewModel in the subclass, and read there during each rebind.
     */
    protected CompetitionVideosUim viewModel;

    protected VideosCompetitionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static VideosCompetitionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the binding gets whatever
        // DataBindingComponent was set as the default, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideosCompetitionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.videos_competition_view. If attachToRoot is true the new hierarchy is
        // added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.videos_competition_view, root, attachToRoot, component);
    }

    /**
     * A null model is accepted, and the bound icon and title then receive null values.
     */
    public abstract void setViewModel(@Nullable CompetitionVideosUim viewModel);

}
