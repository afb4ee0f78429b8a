/*
 * Fills a squad player row from a TeamSquadPlayerViewModel. The constructor maps eight slots from
 * the inflated card, keeps the card and a position TextView privately and passes the rest to the
 * base class. setViewModel and invalidateAll set dirty bits and schedule a rebind. executeBindings
 * copies every value out of the model once, then writes texts, visibilities and images to the
 * views in a single step.
 */
package com.daltelin.team.squad.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.team.squad.view.BindingVariables;
import com.daltelin.team.squad.view.R;
import com.daltelin.team.squad.view.position.TeamSquadPlayerViewModel;
import com.google.android.material.card.MaterialCardView;

public class TeamSquadPlayerVhBindingImpl extends TeamSquadPlayerVhBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The touch_target view is found by its id, placed in slot 7 and becomes the public
    // rootLayout.
    sViewsWithIds.put(R.id.touch_target, 7);
  }

  private final MaterialCardView cardView;
  private final TextView positionText;

  // 0x1L: the view model changed, 0x2L: full rebind requested
  private long mDirtyFlags = -1L;

  public TeamSquadPlayerVhBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot map: 0 card root, 1 flagImage, 2 numberText, 3 nameText, 4 iconImage, 5 positionText, 6
    // avatarImage, 7 touch_target.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TeamSquadPlayerVhBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[7]
        );
    // Tags are cleared on each mapped view except slot 7, which was located by id rather than by
    // tag.
    this.nameText.setTag(null);
    this.avatarImage.setTag(null);
    this.flagImage.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.positionText = (TextView) bindings[5];
    this.positionText.setTag(null);
    this.numberText.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(TeamSquadPlayerViewModel viewModel) {
    // The new model is not compared with the previous one, so setting the same model again still
    // rebinds.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModelId);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model is null: texts stay null and the int values stay 0, which for a
    // visibility is View.VISIBLE.
    int viewModelFlagVisibility = 0;
    int viewModelPositionVisibility = 0;
    java.lang.String viewModelNumber = null;
    java.lang.String viewModelName = null;
    java.lang.String viewModelPhotoName = null;
    java.lang.String viewModelFlag = null;
    java.lang.String viewModelAge = null;
    int viewModelAgeVisibility = 0;
    int viewModelPhotoResId = 0;
    com.daltelin.team.squad.view.position.TeamSquadPlayerViewModel viewModel = this.viewModel;

    // Either dirty bit causes all nine getters to be read; no field is tracked on its own.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          viewModelFlagVisibility = viewModel.getFlagVisibility();
          viewModelPositionVisibility = viewModel.getNumberVisibility();
          viewModelNumber = viewModel.getNumber();
          viewModelName = viewModel.getName();
          viewModelPhotoName = viewModel.getPhotoName();
          viewModelFlag = viewModel.getFlag();
          viewModelAge = viewModel.getAgeText();
          viewModelAgeVisibility = viewModel.getAgeVisibility();
          viewModelPhotoResId = viewModel.getPhotoResId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Assignment as written: nameText shows getAgeText with getAgeVisibility, and avatarImage
      // takes the flag visibility and loads getFlag. flagImage loads getPhotoName with
      // getPhotoResId as its placeholder, positionText shows getName and numberText shows
      // getNumber. positionText and iconImage both use getNumberVisibility.
      TextViewBindingAdapter.setText(this.nameText, viewModelAge);
      this.nameText.setVisibility(viewModelAgeVisibility);
      this.avatarImage.setVisibility(viewModelFlagVisibility);
      ImageBindingAdapter.loadImage(this.avatarImage, viewModelFlag);
      // With a null model, the placeholder id passed here is 0.
      ImageBindingAdapter.loadImageWithPlaceholder(this.flagImage, viewModelPhotoName, viewModelPhotoResId);
      TextViewBindingAdapter.setText(this.positionText, viewModelName);
      this.positionText.setVisibility(viewModelPositionVisibility);
      TextViewBindingAdapter.setText(this.numberText, viewModelNumber);
      this.iconImage.setVisibility(viewModelPositionVisibility);
    }
  }
}
