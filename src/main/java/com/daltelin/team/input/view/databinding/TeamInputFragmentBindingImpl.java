/*
 * Binds a TeamInputUIM and a FocusHandler to the team input views. The model's team name fills
 * nameInput, and its badge id goes to ImageBindingAdapter.loadImage for logoImage. The presenter's
 * onClearClick and onFocusClick handle taps on clearButton and nameInput. Setters record what
 * changed in mDirtyFlags and request a rebind; executeBindings() later reads the flags and touches
 * only the views whose inputs changed. The two click listeners are created once and reused, each
 * pointing at the most recent presenter.
 */
package com.daltelin.team.input.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.team.input.view.TeamInputBindingIds;
import com.daltelin.team.input.view.TeamInputFragment;
import com.daltelin.team.input.view.TeamInputResources;
import com.daltelin.team.input.view.TeamInputUIM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dirty bits are 1 for the view model, 2 for the presenter and 4 for a full refresh. executeBindings() clears
 * all bits in one locked step before rebinding.
 */
public class TeamInputFragmentBindingImpl extends TeamInputFragmentBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the text input layout's view id to binding slot 4, which the constructor casts to
    * nameInputLayout.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private TeamInputFragmentBindingImpl.FirstPresenterClickListener mPresenterFirstClickListener;
   private TeamInputFragmentBindingImpl.SecondPresenterClickListener mPresenterSecondClickListener;
   private final ConstraintLayout rootLayout;

   static {
      sViewsWithIds.put(TeamInputResources.TeamInputIds.textInputLayout, 4);
   }

   public TeamInputFragmentBindingImpl(DataBindingComponent component, View root) {
      // There are five slots: 0 is the root ConstraintLayout, 1 logoImage, 2 nameInput, 3
      // clearButton and 4 nameInputLayout, as the private constructor casts them.
      this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
   }

   private TeamInputFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (ImageView)bindings[3], (TextInputEditText)bindings[2], (ImageView)bindings[1], (TextInputLayout)bindings[4]);
      // All bits stay set until invalidateAll() below overwrites them with 4, so hasPendingBindings() reports pending work from
      // construction on.
      this.mDirtyFlags = -1L;
      // Clearing the tags once mapBindings has used them leaves the views untagged, and setRootTag
      // below stores this binding on the root.
      this.clearButton.setTag(null);
      this.nameInput.setTag(null);
      this.logoImage.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Runs after every field is assigned, since the rebind it requests reads rootLayout and the
      // view fields.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // This assigns rather than ORs, so any pending bits collapse into 4. Both masks in executeBindings()
      // include 4.
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   /**
    * The field is set before the bit so executeBindings() sees the new model. The id given to notifyPropertyChanged() is viewModelId
    * 4, not bit 1.
    */
   @Override
   public void setViewModel(TeamInputUIM viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(TeamInputBindingIds.viewModelId);
      super.requestRebind();
   }

   /**
    * Marks bit 2. notifyPropertyChanged() gets presenterId 1.
    */
   @Override
   public void setPresenter(TeamInputFragment.FocusHandler presenter) {
      this.presenter = presenter;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(TeamInputBindingIds.presenterId);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear happen in one step, so a setter that runs during binding sets a fresh
      // bit and gets its own pass instead of being wiped.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TeamInputUIM viewModel = this.viewModel;
      TeamInputFragment.FocusHandler presenter = this.presenter;
      TeamInputFragmentBindingImpl.SecondPresenterClickListener clearClickListener = null;
      // flag 1 marks the view model as changed, flag 2 the presenter
      long viewModelDirty = dirtyFlags & 5L;
      String teamName;
      String badgeId;
      // A dirty but null view model still updates the views, passing null text and a null badge id
      // below.
      if(viewModelDirty != 0L && viewModel != null) {
         teamName = viewModel.getTeamName();
         badgeId = viewModel.getBadgeId();
      } else {
         badgeId = null;
         teamName = null;
      }

      long presenterDirty = dirtyFlags & 6L;
      TeamInputFragmentBindingImpl.FirstPresenterClickListener nameInputClickListener;
      // Each listener object is created on first need and reused; its setPresenter swaps the
      // presenter it calls.
      if(presenterDirty != 0L && presenter != null) {
         TeamInputFragmentBindingImpl.SecondPresenterClickListener secondListener = this.mPresenterSecondClickListener;
         if(secondListener == null) {
            secondListener = new TeamInputFragmentBindingImpl.SecondPresenterClickListener();
            this.mPresenterSecondClickListener = secondListener;
         }

         clearClickListener = secondListener.setPresenter(presenter);
         TeamInputFragmentBindingImpl.FirstPresenterClickListener firstListener = this.mPresenterFirstClickListener;
         if(firstListener == null) {
            firstListener = new TeamInputFragmentBindingImpl.FirstPresenterClickListener();
            this.mPresenterFirstClickListener = firstListener;
         }

         nameInputClickListener = firstListener.setPresenter(presenter);
      } else {
         nameInputClickListener = null;
      }

      // A null presenter leaves both listeners null here, which removes click handling from both
      // views.
      if(presenterDirty != 0L) {
         this.clearButton.setOnClickListener(clearClickListener);
         this.nameInput.setOnClickListener(nameInputClickListener);
      }

      if(viewModelDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, teamName);
         ImageBindingAdapter.loadImage(this.logoImage, badgeId);
      }

   }

   /**
    * Forwards clicks on nameInput to onFocusClick of the presenter stored at the last bind.
    */
   public static class FirstPresenterClickListener implements View.OnClickListener {
      private TeamInputFragment.FocusHandler presenter;

      /**
       * Returns null for a null presenter, so the caller installs no listener; otherwise it
       * returns this for reuse.
       */
      public TeamInputFragmentBindingImpl.FirstPresenterClickListener setPresenter(TeamInputFragment.FocusHandler presenter) {
         this.presenter = presenter;
         TeamInputFragmentBindingImpl.FirstPresenterClickListener listener;
         if(presenter == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onClick(View view) {
         // The presenter is non-null whenever this listener is installed, because
         // executeBindings() only attaches it after setPresenter received a non-null value.
         this.presenter.onFocusClick(view);
      }
   }

   /**
    * Follows the same pattern as the first listener, wired to clearButton and onClearClick.
    */
   public static class SecondPresenterClickListener implements View.OnClickListener {
      private TeamInputFragment.FocusHandler presenter;

      public TeamInputFragmentBindingImpl.SecondPresenterClickListener setPresenter(TeamInputFragment.FocusHandler presenter) {
         this.presenter = presenter;
         TeamInputFragmentBindingImpl.SecondPresenterClickListener listener;
         if(presenter == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onClick(View view) {
         this.presenter.onClearClick(view);
      }
   }
}
