/*
 * Holds typed references to the views of the player contribution form: seven personal-detail input
 * views, the dominant foot, player position and player number inputs, two text labels and a
 * toolbar. The constructor receives each view already located and stores it in a public final
 * field, so callers reach views through the binding instead of looking them up by id. The
 * visibility view model sits in a protected field that only subclasses write, through the abstract
 * setViewModel, which decides how the model's values reach the views.
 */
package com.daltelin.player.contribution.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.daltelin.birthdateinput.BirthDateInputView;
import com.daltelin.dominant.foot.input.view.DominantFootInputView;
import com.daltelin.emailinput.EmailInputView;
import com.daltelin.familynameinput.FamilyNameInputView;
import com.daltelin.givennameinput.GivenNameInputView;
import com.daltelin.housenameornumberinput.HouseNameOrNumberInputView;
import com.daltelin.phonenumberinput.PhoneNumberInputView;
import com.daltelin.player.contribution.view.PlayerContributionVisibilityUIM;
import com.daltelin.player.position.input.view.PlayerPositionInputView;
import com.daltelin.playernumberinput.PlayerNumberInputView;
import com.daltelin.postcodeinput.PostcodeInputView;

public abstract class PlayerContributionBinding extends ViewDataBinding {
    public final BirthDateInputView birthDateInput;
    public final DominantFootInputView dominantFootInput;
    public final EmailInputView emailInput;
    public final FamilyNameInputView familyNameInput;
    public final GivenNameInputView givenNameInput;
    public final HouseNameOrNumberInputView houseNameOrNumberInput;
    public final TextView headingLabel;
    public final PhoneNumberInputView phoneNumberInput;
    public final PlayerNumberInputView playerNumberInput;
    public final PlayerPositionInputView playerPositionInput;
    public final PostcodeInputView postcodeInput;
    public final TextView teamInfoLabel;
    public final Toolbar toolbar;
    /**
     * Last model passed to setViewModel; null until then, and subclasses must handle that null
     * when reading visibilities.
     */
    protected PlayerContributionVisibilityUIM viewModel;

    protected PlayerContributionBinding(final Object _bindingComponent, final View _root,
                                        final int _localFieldCount, final BirthDateInputView birthDateInput,
                                        final DominantFootInputView dominantFootInput,
                                        final EmailInputView emailInput, final FamilyNameInputView familyNameInput,
                                        final GivenNameInputView givenNameInput,
                                        final HouseNameOrNumberInputView houseNameOrNumberInput,
                                        final TextView headingLabel, final PhoneNumberInputView phoneNumberInput,
                                        final PlayerNumberInputView playerNumberInput,
                                        final PlayerPositionInputView playerPositionInput,
                                        final PostcodeInputView postcodeInput, final TextView teamInfoLabel,
                                        final Toolbar toolbar) {
        // Passes the binding component, root view and count of observed local fields to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDateInput = birthDateInput;
        this.dominantFootInput = dominantFootInput;
        this.emailInput = emailInput;
        this.familyNameInput = familyNameInput;
        this.givenNameInput = givenNameInput;
        this.houseNameOrNumberInput = houseNameOrNumberInput;
        this.headingLabel = headingLabel;
        this.phoneNumberInput = phoneNumberInput;
        this.playerNumberInput = playerNumberInput;
        this.playerPositionInput = playerPositionInput;
        this.postcodeInput = postcodeInput;
        this.teamInfoLabel = teamInfoLabel;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark the bindings dirty and request a rebind that applies
     * the model's values to the views.
     */
    public abstract void setViewModel(PlayerContributionVisibilityUIM viewModel);
}
