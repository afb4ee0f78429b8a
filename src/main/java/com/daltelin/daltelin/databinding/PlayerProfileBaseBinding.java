/*
 * Declares the views and the two bindable variables of the player profile layout, and leaves their
 * binding to a concrete subclass such as PlayerProfileBinding. Most facts appear as a layout that
 * holds an icon, a label and a value text. The subclass writes the value texts and three icons
 * from a PlayerProfileDecorator, and puts a click listener built from a TeamClickHandler on
 * rowLayout. The labels, subheaders, progressBar, errorView and scrollView are never written by
 * PlayerProfileBinding; they are reached directly through these public fields.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileFragment.TeamClickHandler;
import com.daltelin.daltelin.ui.playerDetails.profile.PlayerProfileDecorator;

public abstract class PlayerProfileBaseBinding extends ViewDataBinding {

    /**
     * Null until setProfileViewModel is called. While it is null, the next pass that sees its bit
     * sets every bound value text to null.
     */
    @Nullable
    protected PlayerProfileDecorator mProfileViewModel;
    /**
     * Null until setProfileHandler is called. While it is null, rowLayout ends up with no click
     * listener after the next pass that sees the handler or full-rebind bit.
     */
    @Nullable
    protected TeamClickHandler mProfileHandler;
    public final TextView birthDateValue;
    public final ImageView birthDateIcon;
    public final TextView birthDateLabel;
    public final ConstraintLayout birthDateLayout;
    public final TextView birthPlaceValue;
    public final ImageView birthPlaceIcon;
    public final TextView birthPlaceLabel;
    public final ConstraintLayout birthPlaceLayout;
    public final TextView clubValue;
    /**
     * Filled through ImageBindingAdapter.setTeamBadge, while birthPlaceIcon and nationalityIcon go
     * through setImageUrl.
     */
    public final ImageView clubTeamIcon;
    public final TextView clubTeamLabel;
    /**
     * The club row: the subclass attaches the team click listener to this whole layout, not to
     * clubValue or clubTeamIcon.
     */
    public final ConstraintLayout rowLayout;
    public final ConstraintLayout contentLayout;
    public final ErrorView errorView;
    public final TextView fullNameValue;
    public final ImageView fullNameIcon;
    public final TextView fullNameLabel;
    public final ConstraintLayout fullNameLayout;
    public final ConstraintLayout heightAndWeightLayout;
    public final TextView nationalityValue;
    public final ImageView nationalityIcon;
    public final TextView nationalityLabel;
    public final ConstraintLayout nationalityLayout;
    public final TextView numberValue;
    public final ImageView numberIcon;
    public final TextView numberLabel;
    public final ConstraintLayout numberLayout;
    /**
     * The only view whose text is a Spanned rather than a String, and the only one whose
     * visibility the decorator controls.
     */
    public final TextView photoCreditText;
    public final TextView positionValue;
    public final ImageView positionIcon;
    public final TextView positionLabel;
    public final ConstraintLayout positionLayout;
    public final TextView preferredFootValue;
    public final ImageView preferredFootIcon;
    public final TextView preferredFootLabel;
    public final ConstraintLayout preferredFootLayout;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView subheaderPersonal;
    public final TextView subheaderProfessional;
    public final TextView weightValue;
    /**
     * Serves both weightValue and heightValue; this row has no label field.
     */
    public final ImageView heightAndWeightIcon;
    public final TextView heightValue;

    /**
     * Parameters are positional and many share a type, so swapping two TextView arguments still
     * compiles but wires the wrong views. The subclass must pass them in exactly this order.
     */
    protected PlayerProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView birthDateValue, ImageView birthDateIcon, TextView birthDateLabel
        , ConstraintLayout birthDateLayout, TextView birthPlaceValue, ImageView birthPlaceIcon
        , TextView birthPlaceLabel, ConstraintLayout birthPlaceLayout, TextView clubValue
        , ImageView clubTeamIcon, TextView clubTeamLabel, ConstraintLayout rowLayout
        , ConstraintLayout contentLayout, ErrorView errorView, TextView fullNameValue
        , ImageView fullNameIcon, TextView fullNameLabel, ConstraintLayout fullNameLayout
        , ConstraintLayout heightAndWeightLayout, TextView nationalityValue, ImageView nationalityIcon
        , TextView nationalityLabel, ConstraintLayout nationalityLayout, TextView numberValue
        , ImageView numberIcon, TextView numberLabel, ConstraintLayout numberLayout
        , TextView photoCreditText, TextView positionValue, ImageView positionIcon
        , TextView positionLabel, ConstraintLayout positionLayout, TextView preferredFootValue
        , ImageView preferredFootIcon, TextView preferredFootLabel
        , ConstraintLayout preferredFootLayout, ProgressBar progressBar
        , ScrollView scrollView, TextView subheaderPersonal, TextView subheaderProfessional
        , TextView weightValue, ImageView heightAndWeightIcon, TextView heightValue) {
        // _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the profile
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDateValue = birthDateValue;
        this.birthDateIcon = birthDateIcon;
        this.birthDateLabel = birthDateLabel;
        this.birthDateLayout = birthDateLayout;
        this.birthPlaceValue = birthPlaceValue;
        this.birthPlaceIcon = birthPlaceIcon;
        this.birthPlaceLabel = birthPlaceLabel;
        this.birthPlaceLayout = birthPlaceLayout;
        this.clubValue = clubValue;
        this.clubTeamIcon = clubTeamIcon;
        this.clubTeamLabel = clubTeamLabel;
        this.rowLayout = rowLayout;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.fullNameValue = fullNameValue;
        this.fullNameIcon = fullNameIcon;
        this.fullNameLabel = fullNameLabel;
        this.fullNameLayout = fullNameLayout;
        this.heightAndWeightLayout = heightAndWeightLayout;
        this.nationalityValue = nationalityValue;
        this.nationalityIcon = nationalityIcon;
        this.nationalityLabel = nationalityLabel;
        this.nationalityLayout = nationalityLayout;
        this.numberValue = numberValue;
        this.numberIcon = numberIcon;
        this.numberLabel = numberLabel;
        this.numberLayout = numberLayout;
        this.photoCreditText = photoCreditText;
        this.positionValue = positionValue;
        this.positionIcon = positionIcon;
        this.positionLabel = positionLabel;
        this.positionLayout = positionLayout;
        this.preferredFootValue = preferredFootValue;
        this.preferredFootIcon = preferredFootIcon;
        this.preferredFootLabel = preferredFootLabel;
        this.preferredFootLayout = preferredFootLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.subheaderPersonal = subheaderPersonal;
        this.subheaderProfessional = subheaderProfessional;
        this.weightValue = weightValue;
        this.heightAndWeightIcon = heightAndWeightIcon;
        this.heightValue = heightValue;
    }
    /**
     * The subclass implements both setters: it stores the value, sets that value's dirty bit and
     * schedules a rebind rather than updating views at once.
     */
    public abstract void setProfileHandler(@Nullable TeamClickHandler profileHandler);
    public abstract void setProfileViewModel(@Nullable PlayerProfileDecorator profileViewModel);
}
