/*
 * Declares the typed views of the penalty contribution player row, together with a bindable player
 * label and click handler whose setters a subclass implements. The static inflate methods build
 * the binding by inflating R.layout.penalty_contribution_player_vh. The three-argument form
 * delegates to the four-argument form with the default binding component.
 */
package com.daltelin.daltelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.penaltyContribution.PlayerContributionLabel;
import com.daltelin.daltelin.ui.penaltyContribution.PlayerContributionViewHolder;

public abstract class PenaltyContributionPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView playerNameText;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerDetailText;

  @Bindable
  protected PlayerContributionLabel mPlayer;

  @Bindable
  protected PlayerContributionViewHolder.ItemClickHandler mClickHandler;

  protected PenaltyContributionPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView playerNameText, ImageView playerImage,
      TextView playerDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerNameText = playerNameText;
    this.playerImage = playerImage;
    this.playerDetailText = playerDetailText;
  }

  /**
   * Implementations store the value, accept null and request a rebind.
   */
  public abstract void setPlayer(@Nullable PlayerContributionLabel player);

  public abstract void setClickHandler(@Nullable PlayerContributionViewHolder.ItemClickHandler clickHandler);

  @NonNull
  public static PenaltyContributionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PenaltyContributionPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding. The cast is unchecked, so the layout must
    // bind to this type.
    return ViewDataBinding.<PenaltyContributionPlayerBinding>inflateInternal(inflater, R.layout.penalty_contribution_player_vh, root, attachToRoot, component);
  }
}
