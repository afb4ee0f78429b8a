/*
 * Base binding for the what's-new card, exposing its title, body, image, more and dismiss buttons,
 * and a Barrier named buttons, as public final fields. The static inflate methods inflate
 * whats_new_view and cast the result to this type. The overload without a component passes the
 * default component. The subclass fills the fields through the protected constructor.
 */
package com.daltelin.databinding.whatsnewview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.daltelin.databinding.whatsnew.R;
import com.google.android.material.button.MaterialButton;

public abstract class WhatsNewViewBinding extends ViewDataBinding {
  public final TextView body;
  public final Barrier buttons;
  public final MaterialButton dismiss;
  public final ImageView image;
  public final MaterialButton more;
  public final TextView title;
  protected WhatsNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView body, Barrier buttons, MaterialButton dismiss, ImageView image,
      MaterialButton more, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.buttons = buttons;
    this.dismiss = dismiss;
    this.image = image;
    this.more = more;
    this.title = title;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated four-argument overload.
   */
  public static WhatsNewViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhatsNewViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast works because this module's mapper builds WhatsNewViewBindingImpl for this layout
    // id when the tag matches.
    return (WhatsNewViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.whats_new_view, root, attachToRoot, component);
  }
}
