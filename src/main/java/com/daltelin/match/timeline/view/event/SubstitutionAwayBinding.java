/*
 * Holds the away-side substitution row's views: a card, a width spacer, minute text, two indicator
 * views, an icon, name and subtitle, plus the SubstitutionEventViewModel they show. The concrete
 * subclass provides setItem and the copying of values; callers get an instance through inflate,
 * which loads the away layout.
 */
package com.daltelin.match.timeline.view.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.match.timeline.view.AppResources;
import com.daltelin.match.timeline.view.SubstitutionEventViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class SubstitutionAwayBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final Space widthGuideline;

  public final TextView minuteText;

  public final View firstIndicator;

  public final View secondIndicator;

  public final ImageView iconView;

  public final TextView nameText;

  public final TextView subtitleText;

  protected SubstitutionEventViewModel item;

  protected SubstitutionAwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, Space widthGuideline, TextView minuteText, View firstIndicator,
      View secondIndicator, ImageView iconView, TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.widthGuideline = widthGuideline;
    this.minuteText = minuteText;
    this.firstIndicator = firstIndicator;
    this.secondIndicator = secondIndicator;
    this.iconView = iconView;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  /**
   * The subclass keeps the item and schedules a pass that rewrites the minute text, both
   * indicators, name and subtitle; the card, spacer and icon are not fed from the item.
   */
  public abstract void setItem(SubstitutionEventViewModel item);

  /**
   * Delegates using the default binding component; attachToRoot controls whether the new row is
   * added to root.
   */
  public static SubstitutionAwayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstitutionAwayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SubstitutionAwayBinding) ViewDataBinding.<SubstitutionAwayBinding>inflateInternal(inflater, AppResources.Layout.substitution_event_vh_away, root, attachToRoot, component);
  }
}
