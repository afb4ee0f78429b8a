/*
 * Base binding for the header row of the video list, holding its CompetitionVideosHeaderViewModel.
 * The subclass's setHeader() stores and applies the model, and getHeader() returns the stored
 * value. Both inflate methods build the competition_video_header_vh layout through
 * ViewDataBinding.inflateInternal, and the shorter one passes the default binding component.
 */
package com.daltelin.competition.videos.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.videos.view.list.CompetitionVideosHeaderViewModel;

public abstract class VideoHeaderBinding extends ViewDataBinding {

    /**
     * Null until setHeader() is first called.
     */
    protected CompetitionVideosHeaderViewModel mHeader;

    protected VideoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setHeader(CompetitionVideosHeaderViewModel header);

    public CompetitionVideosHeaderViewModel getHeader() {
        return mHeader;
    }


    public static VideoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VideoHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.daltelin.competition.videos.view.AppResources.ResourceLayouts.competition_video_header_vh, root, attachToRoot, component);
    }
}
