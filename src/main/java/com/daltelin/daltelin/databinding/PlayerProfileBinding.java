/*
 * Binds a PlayerProfileDecorator and a TeamClickHandler onto the player profile views. Each setter
 * stores its value, raises its own bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears the bits. Mask 0x5 (view model or full rebind) refreshes the texts and images,
 * and mask 0x6 (handler or full rebind) refreshes the club row's click listener. The two halves
 * are independent, so setting only the handler leaves every text untouched, while
 * ProfileClickListener is kept across passes and re-pointed at the current handler.
 */
package com.daltelin.daltelin.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileFragment.TeamClickHandler;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerProfileDecorator;

@SuppressWarnings("unchecked")
public class PlayerProfileBinding extends PlayerProfileBaseBinding {

    /**
     * No included layouts; views at slots 1 to 15 are found by binding tag, and the ones listed
     * below are found by resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 16 to 43 are found by id. With slot 0 for the root, that makes the 44 slots handed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.content_layout, 17);
        sViewsWithIds.put(R.id.subheader_personal, 18);
        sViewsWithIds.put(R.id.full_name_layout, 19);
        sViewsWithIds.put(R.id.full_name_icon, 20);
        sViewsWithIds.put(R.id.full_name_label, 21);
        sViewsWithIds.put(R.id.birth_date_layout, 22);
        sViewsWithIds.put(R.id.birth_date_icon, 23);
        sViewsWithIds.put(R.id.birth_date_label, 24);
        sViewsWithIds.put(R.id.nationality_layout, 25);
        sViewsWithIds.put(R.id.nationality_label, 26);
        sViewsWithIds.put(R.id.birth_place_layout, 27);
        sViewsWithIds.put(R.id.birth_place_label, 28);
        sViewsWithIds.put(R.id.height_and_weight_layout, 29);
        sViewsWithIds.put(R.id.weight_and_height_icon, 30);
        sViewsWithIds.put(R.id.preferred_foot_layout, 31);
        sViewsWithIds.put(R.id.preferred_foot_icon, 32);
        sViewsWithIds.put(R.id.preferred_foot_label, 33);
        sViewsWithIds.put(R.id.subheader_professional, 34);
        sViewsWithIds.put(R.id.club_team_label, 35);
        sViewsWithIds.put(R.id.position_layout, 36);
        sViewsWithIds.put(R.id.position_icon, 37);
        sViewsWithIds.put(R.id.position_label, 38);
        sViewsWithIds.put(R.id.number_layout, 39);
        sViewsWithIds.put(R.id.number_icon, 40);
        sViewsWithIds.put(R.id.number_label, 41);
        sViewsWithIds.put(R.id.progressbar, 42);
        sViewsWithIds.put(R.id.errorView, 43);
    }
    @Nullable
    private ProfileClickListener mProfileHandlerOnTeamClickedAndroidViewViewOnClickListener;
    // 0x1: profileViewModel, 0x2: profileHandler, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PlayerProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, includes, sViewsWithIds));
    }
    private PlayerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Changes inside the
        // decorator reach the views only through a setter call or invalidateAll.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[35]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[17]
            , (ErrorView) bindings[43]
            , (TextView) bindings[1]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[25]
            , (TextView) bindings[14]
            , (ImageView) bindings[40]
            , (TextView) bindings[41]
            , (ConstraintLayout) bindings[39]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (ImageView) bindings[37]
            , (TextView) bindings[38]
            , (ConstraintLayout) bindings[36]
            , (TextView) bindings[9]
            , (ImageView) bindings[32]
            , (TextView) bindings[33]
            , (ConstraintLayout) bindings[31]
            , (ProgressBar) bindings[42]
            , (ScrollView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[34]
            , (TextView) bindings[7]
            , (ImageView) bindings[30]
            , (TextView) bindings[8]
            );
        // Clears the binding tags on the root and on every view found by tag, so they no longer
        // carry mapping markers.
        this.birthDateValue.setTag(null);
        this.birthPlaceValue.setTag(null);
        this.birthPlaceIcon.setTag(null);
        this.clubValue.setTag(null);
        this.clubTeamIcon.setTag(null);
        this.rowLayout.setTag(null);
        this.fullNameValue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nationalityValue.setTag(null);
        this.nationalityIcon.setTag(null);
        this.numberValue.setTag(null);
        this.photoCreditText.setTag(null);
        this.positionValue.setTag(null);
        this.preferredFootValue.setTag(null);
        this.weightValue.setTag(null);
        this.heightValue.setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which passes both the 0x5 and 0x6 masks, so the
                // next pass refreshes texts, images and the listener.
                mDirtyFlags = 0x4L;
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
    public void setProfileHandler(@Nullable TeamClickHandler ProfileHandler) {
        // The handler is stored before its bit is set under the lock. A pass that later sees bit
        // 0x2 under that lock also sees the new handler.
        this.mProfileHandler = ProfileHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property observers are told before the views change; the view update waits for
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable PlayerProfileDecorator ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 mask, so a view-model change refreshes texts and images
            // but never touches the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        PlayerProfileDecorator profileViewModel = mProfileViewModel;
        TeamClickHandler profileHandler = mProfileHandler;
        java.lang.String profileViewModelPositionText = null;
        int profileViewModelPhotoCreditVisibility = 0;
        java.lang.String profileViewModelNationalityText = null;
        java.lang.String profileViewModelBirthPlaceText = null;
        java.lang.String profileViewModelWeightText = null;
        java.lang.String profileViewModelBirthPlaceFlagUrl = null;
        java.lang.String profileViewModelClubTeamImageUrl = null;
        java.lang.String profileViewModelNationalityFlagUrl = null;
        java.lang.String profileViewModelHeightText = null;
        java.lang.String profileViewModelPreferredFootText = null;
        java.lang.String profileViewModelBirthDateText = null;
        java.lang.String profileViewModelNumberText = null;
        Spanned profileViewModelPhotoCreditHtml = null;
        java.lang.String profileViewModelFullNameText = null;
        java.lang.String profileViewModelClubTeamText = null;
        View.OnClickListener profileHandlerOnTeamClickedAndroidViewViewOnClickListener = null;

        // Example: after setProfileHandler alone the flags are 0x2. Then 0x2 & 0x5 = 0 skips this
        // block, while 0x2 & 0x6 = 0x2 runs the listener block.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null decorator leaves every local at its default: null texts and URLs, a null
                // Spanned, and visibility 0, which is View.VISIBLE.
                if (profileViewModel != null) {
                    profileViewModelPositionText = profileViewModel.getPositionText();
                    profileViewModelPhotoCreditVisibility = profileViewModel.getPhotoCreditVisibility();
                    profileViewModelNationalityText = profileViewModel.getNationalityText();
                    profileViewModelBirthPlaceText = profileViewModel.getBirthPlaceText();
                    profileViewModelWeightText = profileViewModel.getWeightText();
                    profileViewModelBirthPlaceFlagUrl = profileViewModel.getBirthPlaceFlagUrl();
                    profileViewModelClubTeamImageUrl = profileViewModel.getClubTeamImageUrl();
                    profileViewModelNationalityFlagUrl = profileViewModel.getNationalityFlagUrl();
                    profileViewModelHeightText = profileViewModel.getHeightText();
                    profileViewModelPreferredFootText = profileViewModel.getPreferredFootText();
                    profileViewModelBirthDateText = profileViewModel.getBirthDateText();
                    profileViewModelNumberText = profileViewModel.getNumberText();
                    profileViewModelPhotoCreditHtml = profileViewModel.getPhotoCreditHtml();
                    profileViewModelFullNameText = profileViewModel.getFullNameText();
                    profileViewModelClubTeamText = profileViewModel.getClubTeamText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the local listener stays null, so rowLayout's listener is
                // removed below. Otherwise setHandler returns the cached instance, now pointing at
                // this handler.
                if (profileHandler != null) {
                    // reuse one listener instance and point it at the current handler
                    profileHandlerOnTeamClickedAndroidViewViewOnClickListener = (((mProfileHandlerOnTeamClickedAndroidViewViewOnClickListener == null) ? (mProfileHandlerOnTeamClickedAndroidViewViewOnClickListener = new ProfileClickListener()) : mProfileHandlerOnTeamClickedAndroidViewViewOnClickListener).setHandler(profileHandler));
                }
        }
        // Uses the same 0x5 mask as the read block, so views are written only when their values
        // were just re-read.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.birthDateValue, profileViewModelBirthDateText);
            TextViewBindingAdapter.setText(this.birthPlaceValue, profileViewModelBirthPlaceText);
            // Flag images for birth place and nationality go through setImageUrl, and the club
            // badge goes through setTeamBadge.
            ImageBindingAdapter.setImageUrl(this.birthPlaceIcon, profileViewModelBirthPlaceFlagUrl);
            TextViewBindingAdapter.setText(this.clubValue, profileViewModelClubTeamText);
            ImageBindingAdapter.setTeamBadge(this.clubTeamIcon, profileViewModelClubTeamImageUrl);
            TextViewBindingAdapter.setText(this.fullNameValue, profileViewModelFullNameText);
            TextViewBindingAdapter.setText(this.nationalityValue, profileViewModelNationalityText);
            ImageBindingAdapter.setImageUrl(this.nationalityIcon, profileViewModelNationalityFlagUrl);
            TextViewBindingAdapter.setText(this.numberValue, profileViewModelNumberText);
            // Passing the Spanned keeps its markup spans in the displayed text.
            TextViewBindingAdapter.setText(this.photoCreditText, profileViewModelPhotoCreditHtml);
            // Visibility comes from the decorator, so the credit can hide whatever its text is.
            this.photoCreditText.setVisibility(profileViewModelPhotoCreditVisibility);
            TextViewBindingAdapter.setText(this.positionValue, profileViewModelPositionText);
            TextViewBindingAdapter.setText(this.preferredFootValue, profileViewModelPreferredFootText);
            TextViewBindingAdapter.setText(this.weightValue, profileViewModelWeightText);
            TextViewBindingAdapter.setText(this.heightValue, profileViewModelHeightText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null removes the listener, so taps on the row no longer reach any handler
            // after the handler is cleared.
            this.rowLayout.setOnClickListener(profileHandlerOnTeamClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Click adapter that forwards taps to a TeamClickHandler; the binding keeps one instance and
     * re-points it on each pass that sees the handler bit.
     */
    public static class ProfileClickListener implements View.OnClickListener{
        private TeamClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the caller can attach the
         * result directly as the listener.
         */
        public ProfileClickListener setHandler(TeamClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view, here rowLayout, to the handler. value is non-null
            // whenever executeBindings has attached this listener.
            this.value.onTeamClicked(arg0); 
        }
    }
}
