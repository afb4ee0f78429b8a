/*
 * Locates the form's views in the inflated layout and applies the visibility view model to seven
 * of them. Construction maps fourteen view slots, hands them to the base binding and calls
 * invalidateAll, so the first binding pass has work to do. setViewModel and invalidateAll record
 * work in the mDirtyFlags bit set under the object's lock and request a rebind; executeBindings
 * later takes and clears those bits under the same lock, reads each visibility from the model and
 * sets it on its input view. The labels, toolbar and team inputs are only referenced, never bound.
 */
package com.daltelin.player.contribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.player.contribution.view.PlayerContributionVisibilityUIM;
import com.daltelin.player.databinding.PlayerContributionLayoutIds;
import com.daltelin.player.form.contribution.R;

public class PlayerContributionBindingImpl extends PlayerContributionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 8 to 13: the labels, team inputs
     * and toolbar.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    private final ConstraintLayout mboundView0;
    /**
     * Pending work: bit 0x1 means the view model changed and bit 0x2 means everything must be
     * rebound. Starting at -1 sets every bit; the constructor's invalidateAll then replaces it
     * with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.personal, 8);
        sViewsWithIds.put(R.id.team_info, 9);
        sViewsWithIds.put(R.id.dominant_foot_input, 10);
        sViewsWithIds.put(R.id.player_position_input, 11);
        sViewsWithIds.put(R.id.player_number_input, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    public PlayerContributionBindingImpl(final DataBindingComponent bindingComponent,
                                         final View root) {
        // mapBindings walks the view tree and fills an array of fourteen slots; slots 0 to 7 hold
        // the root and the seven inputs whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private PlayerContributionBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                          final Object[] bindings) {
        // Casts each slot to its view type in the base constructor's parameter order; for example
        // slot 8, the R.id.personal view, becomes headingLabel and slot 9, R.id.team_info, becomes
        // teamInfoLabel. A slot holding another view type fails here with ClassCastException.
        super(bindingComponent, root, 0, (com.daltelin.birthdateinput.BirthDateInputView) bindings[1]
                , (com.daltelin.dominant.foot.input.view.DominantFootInputView) bindings[10]
                , (com.daltelin.emailinput.EmailInputView) bindings[2]
                , (com.daltelin.familynameinput.FamilyNameInputView) bindings[3]
                , (com.daltelin.givennameinput.GivenNameInputView) bindings[4]
                , (com.daltelin.housenameornumberinput.HouseNameOrNumberInputView) bindings[5]
                , (TextView) bindings[8], (com.daltelin.phonenumberinput.PhoneNumberInputView) bindings[6]
                , (com.daltelin.playernumberinput.PlayerNumberInputView) bindings[12]
                , (com.daltelin.player.position.input.view.PlayerPositionInputView) bindings[11]
                , (com.daltelin.postcodeinput.PostcodeInputView) bindings[7], (TextView) bindings[9]
                , (Toolbar) bindings[13]);
        this.birthDateInput.setTag(null);
        this.emailInput.setTag(null);
        this.familyNameInput.setTag(null);
        this.givenNameInput.setTag(null);
        this.houseNameOrNumberInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.postcodeInput.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from the root.
        this.setRootTag(root);
        // Schedules a first pass so the views get a visibility even if setViewModel is never
        // called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, replacing any pending bits; 2 is inside the 0x3 mask,
            // so the next pass rebinds all seven visibilities.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(PlayerContributionVisibilityUIM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with PlayerContributionLayoutIds.layoutId as the
        // property id, then schedules the rebind that applies the model.
        this.notifyPropertyChanged(PlayerContributionLayoutIds.layoutId);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made while this pass runs
        // sets fresh bits that are kept for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerContributionVisibilityUIM viewModel = this.viewModel;
        // Each visibility defaults to 0, which is View.VISIBLE, and keeps that value when the
        // model is null.
        int viewModelEmailVisibility = 0;
        int viewModelPhoneNumberVisibility = 0;
        int viewModelBirthDateVisibility = 0;
        int viewModelGivenNameVisibility = 0;
        int viewModelHouseNameOrNumberVisibility = 0;
        int viewModelFamilyNameVisibility = 0;
        int viewModelPostcodeVisibility = 0;

        // Either bit requires reading the model; e.g. flags 2 from invalidateAll give 2 & 3 = 2,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelEmailVisibility = viewModel.getEmailVisibility();
                viewModelPhoneNumberVisibility = viewModel.getPhoneNumberVisibility();
                viewModelBirthDateVisibility = viewModel.getBirthDateVisibility();
                viewModelGivenNameVisibility = viewModel.getGivenNameVisibility();
                viewModelHouseNameOrNumberVisibility = viewModel.getHouseNameOrNumberVisibility();
                viewModelFamilyNameVisibility = viewModel.getFamilyNameVisibility();
                viewModelPostcodeVisibility = viewModel.getPostcodeVisibility();
            }
        }
        // The same mask guards the writes; with flags 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.birthDateInput.setVisibility(viewModelBirthDateVisibility);
            this.emailInput.setVisibility(viewModelEmailVisibility);
            this.familyNameInput.setVisibility(viewModelFamilyNameVisibility);
            this.givenNameInput.setVisibility(viewModelGivenNameVisibility);
            this.houseNameOrNumberInput.setVisibility(viewModelHouseNameOrNumberVisibility);
            this.phoneNumberInput.setVisibility(viewModelPhoneNumberVisibility);
            this.postcodeInput.setVisibility(viewModelPostcodeVisibility);
        }
    }
}
