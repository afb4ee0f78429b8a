/*
 * Abstract binding for the match info screen that holds ten view references: an empty-state view,
 * a nested scroll view, an inner ConstraintLayout, and the section views for video highlights,
 * poll, head to head, form, weather, stadium and data attribution. It declares no variables, so
 * the class only gives typed access to views that a subclass resolves and passes to the
 * constructor.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.matchDetails.info.attribution.DataAttributionView;
import com.daltelin.daltelin.ui.matchDetails.info.form.FormView;
import com.daltelin.daltelin.ui.matchDetails.info.headToHead.HeadToHeadView;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollView;
import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumView;
import com.daltelin.daltelin.ui.matchDetails.info.videoHighlights.VideoHighlightsView;
import com.daltelin.daltelin.ui.matchDetails.info.weather.WeatherView;

public abstract class MatchInfoFragmentBinding extends ViewDataBinding {

    /**
     * Each argument is stored as is into the matching public final field; the parameter order is
     * alphabetical, not the slot order the implementation uses.
     */
    protected MatchInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DataAttributionView attributionView
        , ConstraintLayout constraintLayout
        , EmptyView emptyView
        , FormView formView
        , HeadToHeadView headToHeadView
        , NestedScrollView nestedScrollView
        , PollView pollView
        , StadiumView stadiumView
        , VideoHighlightsView videoHighlightsView
        , WeatherView weatherView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributionView = attributionView;
        this.constraintLayout = constraintLayout;
        this.emptyView = emptyView;
        this.formView = formView;
        this.headToHeadView = headToHeadView;
        this.nestedScrollView = nestedScrollView;
        this.pollView = pollView;
        this.stadiumView = stadiumView;
        this.videoHighlightsView = videoHighlightsView;
        this.weatherView = weatherView;
    }

    @NonNull
    public final DataAttributionView attributionView;
    /**
     * This is the inner layout at slot 3; the root ConstraintLayout is held privately by the
     * implementation.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final FormView formView;
    @NonNull
    public final HeadToHeadView headToHeadView;
    /**
     * Scroll container found by id at slot 2 in the implementation.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final PollView pollView;
    @NonNull
    public final StadiumView stadiumView;
    @NonNull
    public final VideoHighlightsView videoHighlightsView;
    @NonNull
    public final WeatherView weatherView;
}
