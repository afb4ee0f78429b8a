/*
 * Holds public fields for each view of the match notifications layout plus the included shadow
 * binding, typed as the notification widgets. The constructor stores every argument. It registers
 * only shadowUpwards as a contained binding, since that argument is a binding while the rest are
 * views.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.daltelin.daltelin.ui.customViews.notifications.NotificationRowView;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsViewGroupCards;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsViewGroupLineUps;
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsViewGroupMatchStates;
import com.google.android.material.button.MaterialButton;

public abstract class MatchNotificationsBindingBase extends ViewDataBinding {
  public final PercentFrameLayout buttons;

  public final NotificationsViewGroupCards cards;

  public final NotificationRowView goals;

  /**
   * The type is DividerBinding even though the included layout is named shadow_upwards; the
   * subclass casts slot 2 to this type.
   */
  public final DividerBinding shadowUpwards;

  public final LinearLayout container;

  public final NotificationsViewGroupLineUps lineUps;

  public final NotificationsViewGroupMatchStates matchStates;

  public final NotificationRowView substitutions;

  public final TextView title;

  public final NotificationRowView videoHighlights;

  public final MaterialButton viewButtonAll;

  public final MaterialButton viewButtonNone;

  /**
   * Argument order is neither alphabetical nor slot order; the subclass decides which slot feeds
   * each parameter.
   */
  protected MatchNotificationsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, PercentFrameLayout buttons, NotificationsViewGroupCards cards,
      NotificationRowView goals, DividerBinding shadowUpwards, LinearLayout container,
      NotificationsViewGroupLineUps lineUps, NotificationsViewGroupMatchStates matchStates,
      NotificationRowView substitutions, TextView title, NotificationRowView videoHighlights,
      MaterialButton viewButtonAll, MaterialButton viewButtonNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cards = cards;
    this.goals = goals;
    this.shadowUpwards = shadowUpwards;
    // Makes this binding the shadow binding's container, so that child's rebind requests go
    // through this binding.
    setContainedBinding(this.shadowUpwards);
    this.container = container;
    this.lineUps = lineUps;
    this.matchStates = matchStates;
    this.substitutions = substitutions;
    this.title = title;
    this.videoHighlights = videoHighlights;
    this.viewButtonAll = viewButtonAll;
    this.viewButtonNone = viewButtonNone;
  }
}
