/*
 * Turns a PlayerProfileUIM into strings and drawables for a profile screen, with the Context used
 * to resolve resources. Each getter reads the wrapped profile when called. Empty text values are
 * replaced by a dash string that is loaded once in the constructor. Flag images are resolved
 * through ErrorMessages.getFlagDrawableId. The height/weight value is built to match the label id
 * that PlayerProfileUIM.create chose.
 */
package com.daltelin.daltelin.model.ui.playerDetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.common.ErrorMessages;
import com.daltelin.daltelin.utils.common.TimeFormatter;

public final class PlayerProfileUIMDecorator {

    private final Context mContext;
    private final PlayerProfileUIM mPlayerProfile;

    /**
     * Placeholder for missing values, resolved once so every getter returns the same string.
     */
    private final String mDash;

    public PlayerProfileUIMDecorator(Context context, PlayerProfileUIM playerProfile) {
        mContext = context;
        mPlayerProfile = playerProfile;
        mDash = context.getString(R.string.dash);
    }

    public String getFullName() {
        return mPlayerProfile.getFullName().isEmpty() ? mDash : mPlayerProfile.getFullName();
    }

    /**
     * With a birth date, the formatted date and the "years old" text are joined through the
     * two-part format resource. Without one, the whole value is the dash, so the age is never
     * shown on its own.
     */
    public String getBirthDate() {
        return mPlayerProfile.hasBirthDate() ? mContext.getString(
                R.string.format_stringOne_dot_stringTwo_spaced,
                TimeFormatter.formatDate(mPlayerProfile.getBirthDate()),
                mContext.getString(R.string.format_years_old, mPlayerProfile.getAge())
        ) : mDash;
    }

    public Drawable getCountryOfBirthFlag() {
        return ContextCompat.getDrawable(mContext, ErrorMessages.getFlagDrawableId(mPlayerProfile.getCountryOfBirthFlagName()));
    }

    public String getCountryOfBirthName() {
        return mPlayerProfile.getCountryOfBirthName().isEmpty() ? mDash : mPlayerProfile.getCountryOfBirthName();
    }

    /**
     * The unknown-flag drawable id returns null, so no shadow is drawn behind the placeholder
     * flag; every other flag id gets the shadow background. getNationalTeamFlagBackground applies
     * the same rule.
     */
    public Drawable getCountryOfBirthFlagBackground() {
        switch (ErrorMessages.getFlagDrawableId(mPlayerProfile.getCountryOfBirthFlagName())) {
            case R.drawable.ic_flag_unknown_40dp:
                return null;
            default:
                return ContextCompat.getDrawable(mContext, R.drawable.ic_flag_shadow_40dp_compat);
        }
    }

    /**
     * The label id was picked in PlayerProfileUIM.create from which of height and weight are
     * present.
     */
    public String getWeightAndHeightLabel() {
        return mContext.getString(mPlayerProfile.getWeightAndHeightLabelId());
    }

    /**
     * Both parts are formatted before the branch even if one goes unused, using
     * ErrorMessages.getString rather than the Context. The branches mirror the label choice: with
     * only weight present, the weight label pairs with just the formatted weight. With neither
     * present, the value stays the dash.
     */
    public String getWeightAndHeight() {
        String height = String.format(
                ErrorMessages.getString(R.string.format_height_cm),
                mPlayerProfile.getHeight()
        );

        String weight = String.format(
                ErrorMessages.getString(R.string.format_weight_kg),
                mPlayerProfile.getWeight()
        );

        String weightAndHeight = mDash;
        if (mPlayerProfile.hasHeight() && mPlayerProfile.hasWeight()) {
            weightAndHeight = String.format(
                    ErrorMessages.getString(R.string.format_stringOne_dot_stringTwo_spaced),
                    height, weight
            );
        } else if (mPlayerProfile.hasWeight()) {
            weightAndHeight = weight;
        } else if (mPlayerProfile.hasHeight()) {
            weightAndHeight = height;
        }

        return weightAndHeight;
    }

    public Drawable getNationalTeamFlag() {
        return ContextCompat.getDrawable(mContext, ErrorMessages.getFlagDrawableId(mPlayerProfile.getNationalTeamFlagName()));
    }

    public String getNationalTeamName() {
        return mPlayerProfile.getNationalTeamName().isEmpty() ? mDash : mPlayerProfile.getNationalTeamName();
    }

    public Drawable getNationalTeamFlagBackground() {
        switch (ErrorMessages.getFlagDrawableId(mPlayerProfile.getNationalTeamFlagName())) {
            case R.drawable.ic_flag_unknown_40dp:
                return null;
            default:
                return ContextCompat.getDrawable(mContext, R.drawable.ic_flag_shadow_40dp_compat);
        }
    }

    public String getClubName() {
        return mPlayerProfile.getClubName().isEmpty() ? mDash : mPlayerProfile.getClubName();
    }

    /**
     * Returned unchanged, so a missing badge comes back as whatever the profile holds rather than
     * the dash.
     */
    public String getClubBadgeId() {
        return mPlayerProfile.getClubBadgeId();
    }

    public String getPosition() {
        // Position text comes entirely from ErrorMessages.getPositionName; no dash substitution is
        // done here.
        return ErrorMessages.getPositionName(mPlayerProfile.getPosition());
    }

    public String getNumber() {
        return mPlayerProfile.getNumber().isEmpty() ? mDash : mPlayerProfile.getNumber();
    }

    public String getPreferredFoot() {
        // Matches the raw value case-sensitively against "left", "right" and "both"; any other
        // value, including an empty one, shows the dash.
        switch(mPlayerProfile.getPreferredFoot()) {
            case "left":
                return mContext.getString(R.string.left);
            case "right":
                return mContext.getString(R.string.right);
            case "both":
                return mContext.getString(R.string.both);
            default:
                return mDash;
        }
    }
}
