/*
 * Base binding for a video row, holding its title, thumbnail and subtitle views and the row's view
 * model. getItem() returns the model that the subclass's setItem() stores and applies. Both
 * inflate methods build the competition_video_vh layout through ViewDataBinding.inflateInternal,
 * and the shorter one supplies the default binding component.
 */
package com.daltelin.competition.videos.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.competition.videos.view.list.CompetitionVideoViewModel;

public abstract class VideoBinding extends ViewDataBinding {

    /**
     * Null until setItem() is first called.
     */
    protected CompetitionVideoViewModel mItem;
    public final TextView title;
    public final ImageView thumbnail;
    public final TextView subtitle;

    protected VideoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView title
    , ImageView thumbnail
    , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
    }


    public abstract void setItem(CompetitionVideoViewModel item);

    public CompetitionVideoViewModel getItem() {
        return mItem;
    }


    /**
     * With attachToRoot false, the inflated view is not added to root, and root only supplies
     * layout parameters.
     */
    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VideoBinding) ViewDataBinding.inflateInternal(inflater, com.daltelin.competition.videos.view.AppResources.ResourceLayouts.competition_video_vh, root, attachToRoot, component);
    }
}
