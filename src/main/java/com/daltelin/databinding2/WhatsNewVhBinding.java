/*
 * Inflates the home_feed_whats_new_vh layout through data binding and exposes its root
 * WhatsNewView as a public field. The short inflate overload fills in the default binding
 * component and delegates to the long one, which calls ViewDataBinding.inflateInternal and casts
 * the result.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.homescreen.R;
import com.daltelin.databinding.whatsnew.WhatsNewView;

public abstract class WhatsNewVhBinding extends ViewDataBinding {
	public final WhatsNewView whatsNewView;

	/**
	 * The view reference is fixed here, and the implementation passes slot 0 of its mapped
	 * bindings.
	 */
	protected WhatsNewVhBinding(Object _bindingComponent, View _root, int _localFieldCount, WhatsNewView whatsNewView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.whatsNewView = whatsNewView;
	}

	public static WhatsNewVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static WhatsNewVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (WhatsNewVhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_feed_whats_new_vh, root, attachToRoot, bindingComponent);
	}

}
