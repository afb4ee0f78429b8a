/*
 * Abstract binding for the popular videos list item layout, holding one PopularVideosArgs variable
 * that subclasses store through setArgs. The short inflate supplies the default binding component,
 * and the long form inflates home_feed_videos_popular_vh through inflateInternal and casts the
 * result.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.list.videos.popular.PopularVideosArgs;
import com.daltelin.homescreen.R;

public abstract class PopularVideosVhBinding extends ViewDataBinding {
	/**
	 * Read by the implementation's executeBindings when it pushes values into the view.
	 */
	protected PopularVideosArgs args;

	protected PopularVideosVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setArgs(PopularVideosArgs args);

	public static PopularVideosVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static PopularVideosVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (PopularVideosVhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_feed_videos_popular_vh, root, attachToRoot, bindingComponent);
	}

}
