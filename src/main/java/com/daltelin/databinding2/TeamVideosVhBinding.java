/*
 * Abstract binding for the team videos list item layout with two variables, a TeamVideosArgs value
 * and a HomeFeedNavigation handler, each stored through an abstract setter. The short inflate
 * supplies the default binding component, and the long form inflates home_feed_videos_team_vh
 * through inflateInternal and casts the result.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.HomeFeedNavigation;
import com.daltelin.home.feed.view.list.videos.team.TeamVideosArgs;
import com.daltelin.homescreen.R;

public abstract class TeamVideosVhBinding extends ViewDataBinding {
	protected TeamVideosArgs args;
	/**
	 * Kept separately from args so each can be rebound on its own dirty bit.
	 */
	protected HomeFeedNavigation navigationHandler;

	protected TeamVideosVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setArgs(TeamVideosArgs args);
	public abstract void setNavigationHandler(HomeFeedNavigation handler);

	public static TeamVideosVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static TeamVideosVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (TeamVideosVhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_feed_videos_team_vh, root, attachToRoot, bindingComponent);
	}

}
