/*
 * Inflates the match_state_view layout through data binding and exposes its progress bar and state
 * text view as public fields. The three-argument inflate fills in the default binding component
 * and delegates to the four-argument form, which calls ViewDataBinding.inflateInternal and casts
 * the resulting binding.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.homescreen.R;

public abstract class MatchStateViewBinding extends ViewDataBinding {
	public final ProgressBar progressBar;
	public final TextView state;

	/**
	 * Both view references are fixed at construction, and the subclass supplies them from its
	 * mapped bindings array.
	 */
	protected MatchStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView state) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.state = state;
	}

	public static MatchStateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static MatchStateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (MatchStateViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_state_view, root, attachToRoot, bindingComponent);
	}

}
