/*
 * Binds the eight views of MatchDetailsInfoFragment by id into its fields, and unbind sets them
 * back to null; no click listeners are attached. unbind may run once per binding.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.form.FormView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.headToHead.HeadToHeadView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll.PollView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.videoHighlights.VideoHighlightsView;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.weather.WeatherView;

public class MatchDetailsInfoFragment_ViewBinding implements Unbinder {
    private MatchDetailsInfoFragment target;

    /**
     * Each lookup throws if its id is missing or the view has the wrong type, so a layout that
     * lacks any of these views fails here, before setupViews starts any load.
     */
    public MatchDetailsInfoFragment_ViewBinding(MatchDetailsInfoFragment target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.match_info_fragment_linearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.mVideoHighlightsView = Utils.findRequiredViewAsType(source, R.id.match_info_fragment_videoHighlightsView, "field 'mVideoHighlightsView'", VideoHighlightsView.class);
        target.mHeadToHeadView = Utils.findRequiredViewAsType(source, R.id.match_info_fragment_headToHeadView, "field 'mHeadToHeadView'", HeadToHeadView.class);
        target.mFormView = Utils.findRequiredViewAsType(source, R.id.match_info_fragment_formView, "field 'mFormView'", FormView.class);
        target.mWeatherView = Utils.findRequiredViewAsType(source, R.id.match_info_fragment_weatherView, "field 'mWeatherView'", WeatherView.class);
        target.mPollView = Utils.findRequiredViewAsType(source, R.id.match_info_fragment_pollView, "field 'mPollView'", PollView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.match_info_fragment_scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.match_info_fragment_empty_view, "field 'mEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        MatchDetailsInfoFragment target = this.target;
        // A repeated unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the fragment's null checks tell that its view has been
        // torn down.
        target.mLinearLayout = null;
        target.mVideoHighlightsView = null;
        target.mHeadToHeadView = null;
        target.mFormView = null;
        target.mWeatherView = null;
        target.mPollView = null;
        target.mNestedScrollView = null;
        target.mEmptyView = null;
    }
}
