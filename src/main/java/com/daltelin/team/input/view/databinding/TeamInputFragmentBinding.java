/*
 * Holds the views of the team input screen and its two bound inputs, a FocusHandler presenter and
 * a TeamInputUIM view model. The constructor sets the four view fields once. The setters are left
 * to TeamInputFragmentBindingImpl, which stores the value and schedules a rebind. The getters
 * return the last stored value, which is null before any set.
 */
package com.daltelin.team.input.view.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.team.input.view.TeamInputFragment;
import com.daltelin.team.input.view.TeamInputUIM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TeamInputFragmentBinding extends ViewDataBinding {
   public final ImageView clearButton;
   public final TextInputEditText nameInput;
   public final TextInputLayout nameInputLayout;
   public final ImageView logoImage;
   protected TeamInputFragment.FocusHandler presenter;
   protected TeamInputUIM viewModel;

   /**
    * The parameter order differs from the field declaration order, and
    * TeamInputFragmentBindingImpl passes the views in this parameter order.
    */
   protected TeamInputFragmentBinding(Object component, View root, int localFieldCount, ImageView clearButton, TextInputEditText nameInput, ImageView logoImage, TextInputLayout nameInputLayout) {
      super(component, root, localFieldCount);
      this.clearButton = clearButton;
      this.nameInput = nameInput;
      this.logoImage = logoImage;
      this.nameInputLayout = nameInputLayout;
   }

   public abstract void setPresenter(TeamInputFragment.FocusHandler presenter);

   public TeamInputFragment.FocusHandler getPresenter() {
      return presenter;
   }

   public abstract void setViewModel(TeamInputUIM viewModel);

   public TeamInputUIM getViewModel() {
      return viewModel;
   }
}
