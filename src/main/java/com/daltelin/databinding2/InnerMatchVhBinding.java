/*
 * Declares the binding for the inner match holder layout, which exposes no views but carries two
 * variables: match args and a navigation handler. A subclass implements both abstract setters and
 * pushes the values into the layout. The inflate methods inflate that layout and cast the result,
 * and the shorter overload passes DataBindingUtil's default component.
 */
package com.daltelin.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.list.matches.inner.InnerMatchArgs;
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchHost;
import com.daltelin.homefeed.R;

public abstract class InnerMatchVhBinding extends ViewDataBinding {

  /**
   * Last value passed to setArgs; may be null.
   */
  protected InnerMatchArgs args;

  /**
   * Last handler passed to setNavigationHandler; may be null.
   */
  protected InnerMatchHost navigationHandler;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding; there are no
   * view fields to store.
   */
  protected InnerMatchVhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArgs(@Nullable InnerMatchArgs args);

  public abstract void setNavigationHandler(@Nullable InnerMatchHost navigationHandler);

  @NonNull
  public static InnerMatchVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InnerMatchVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for this layout being an InnerMatchVhBinding.
    return (InnerMatchVhBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.matches_inner_match_vh, root, attachToRoot, component);
  }
}
