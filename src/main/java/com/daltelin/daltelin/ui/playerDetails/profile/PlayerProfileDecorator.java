/*
 * Turns a PlayerProfileUIM into the texts, image identifiers, a visibility flag and a Spanned
 * photo credit that the player profile screen shows. Every text getter reads the wrapped profile
 * and passes its value through DecoratorUtils.getDashOrValue, so the empty case is always handled
 * by that one helper. Fields that hold string resource ids (the weight/height label, the position
 * and the preferred foot) are resolved through the held Context. The only state is the context and
 * profile given at construction, so the getters can be called in any order and as often as needed.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.DateHelper;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public final class PlayerProfileDecorator {

    /**
     * Resolves the resource ids that the profile stores, and the format strings for the birth date
     * and photo credit.
     */
    private final Context context;
    /**
     * Read-only source for every getter; the decorator never changes it.
     */
    private final PlayerProfileUIM profile;

    public PlayerProfileDecorator(final Context context, final PlayerProfileUIM profile) {
        this.context = context;
        this.profile = profile;
    }

    public String getFullNameText() {
        final String name = profile.getFullName();
        return DecoratorUtils.getDashOrValue(name);
    }

    /**
     * Date and age are formatted only when hasBirthDate() is set. Otherwise "" goes to getDashOrValue. The
     * two parts are joined with the spaced-dot format.
     */
    public String getBirthDateText() {
        final String ageText;
        if (profile.hasBirthDate()) {
            final String birthDateText = DateHelper.formatDateTime(profile.getBirthDate());
            final String formattedAge = context.getString(R.string.format_years_old,
                profile.getAge());
            ageText = context.getString(R.string.format_stringOne_dot_stringTwo_spaced, birthDateText, formattedAge);
        } else {
            ageText = "";
        }
        return DecoratorUtils.getDashOrValue(ageText);
    }

    public String getBirthPlaceText() {
        final String birthCity = profile.getCountryOfBirthName();
        return DecoratorUtils.getDashOrValue(birthCity);
    }

    public String getNationalityFlagUrl() {
        return profile.getNationalTeamSubRegionFlagName();
    }

    public String getBirthPlaceFlagUrl() {
        return profile.getCountryOfBirthSubRegionFlagName();
    }

    public String getWeightText() {
        // Returns only the label, not a value: PlayerProfileUIM.create picks the id from which
        // sizes exist, so for example weight alone gives player_profile_weight; the numbers
        // themselves come from getHeightText.
        return context.getString(profile.getWeightAndHeightLabelId());
    }

    /**
     * Both texts are formatted up front even if unused. hasHeight() and hasWeight() then pick one, both joined
     * with the spaced-dot format, or "". These strings come from ResourceUtils.getString2, not
     * from the context.
     */
    public String getHeightText() {
        // Height and weight are the trimmed strings kept by create. With both flags set the result
        // is height first, then weight. The weight-only and height-only branches can't both match,
        // so their order below doesn't matter.
        String heightText = String.format(ResourceUtils.getString2(R.string.format_height_cm),
            profile.getHeight());
        String weightText = String.format(ResourceUtils.getString2(R.string.format_weight_kg),
            profile.getWeight());

        String heightWeightString;

        if (profile.hasHeight() && profile.hasWeight()) {
            heightWeightString = String.format(ResourceUtils.getString2(R.string.format_stringOne_dot_stringTwo_spaced), heightText, weightText);
        } else if (profile.hasWeight()) {
            heightWeightString = weightText;
        } else if (profile.hasHeight()) {
            heightWeightString = heightText;
        } else {
            heightWeightString = "";
        }

        return DecoratorUtils.getDashOrValue(heightWeightString);
    }

    public String getNationalityText() {
        return DecoratorUtils.getDashOrValue(profile.getNationalTeamName());
    }

    public String getClubTeamText() {
        return DecoratorUtils.getDashOrValue(profile.getClubName());
    }

    public String getClubTeamImageUrl() {
        return profile.getClubBadgeId();
    }

    public String getPositionText() {
        // getString needs a valid string resource id here; Resources.NotFoundException is thrown
        // otherwise.
        final String foot = context.getString(profile.getPositionResId());
        return DecoratorUtils.getDashOrValue(foot);
    }

    public String getNumberText() {
        final String previousClub = profile.getNumber();
        return DecoratorUtils.getDashOrValue(previousClub);
    }

    public String getPreferredFootText() {
        // For an unknown or unmatched foot, create stores R.string.empty_string, so this resolves
        // that resource before the dash check.
        final String squadRole = context.getString(profile.getPreferredFootResId());
        return DecoratorUtils.getDashOrValue(squadRole);
    }

    public int getPhotoCreditVisibility() {
        // The flag comes from isPhotoFromUser in create: an uploader with a non-empty username, or
        // a photo name when there is no uploader.
        return profile.isPhotoAttributionVisible() ? View.VISIBLE : View.GONE;
    }

    /**
     * A non-empty getPhotoUploaderUserName() wins on its own, and it must not be null. Otherwise the author and source
     * parts are added when their flags are set, and the getScrapedPhotoUrl() credit is always appended last. The
     * resource text goes through Html.fromHtml, so markup in it is rendered.
     */
    public Spanned getPhotoCreditHtml() {
        String source;
        // The uploader name is the user's username set in create, or "" when no user was given. A
        // blank value therefore falls through to the scraped-credit branches.
        if (!profile.getPhotoUploaderUserName().isEmpty()) {
            source = context.getString(R.string.format_photo_provided_by_user,
                profile.getPhotoUploaderUserName());
            return Html.fromHtml(source);
        } else if (profile.hasScrapedAuthor() && profile.hasScrapedSourceUrl()) {
            String author = context.getString(R.string.format_photo_author,
                profile.getScrapedAuthor());
            String licenceSource = context.getString(R.string.format_photo_source,
                profile.getScrapedSourceUrl());
            String licenceWikimedia = context.getString(R.string.format_wikimedia, profile.getScrapedPhotoUrl());
            return Html.fromHtml(author + licenceSource + licenceWikimedia);

        } else if (profile.hasScrapedAuthor()) {
            String author = context.getString(R.string.format_photo_author,
                profile.getScrapedAuthor());
            String wikimedia = context.getString(R.string.format_wikimedia, profile.getScrapedPhotoUrl());
            return Html.fromHtml(author + wikimedia);
        } else if (profile.hasScrapedSourceUrl()) {
            String licenceSource = context.getString(R.string.format_photo_source,
                profile.getScrapedSourceUrl());
            String licenceWikimedia = context.getString(R.string.format_wikimedia, profile.getScrapedPhotoUrl());
            return Html.fromHtml(licenceSource + licenceWikimedia);
        } else {
            // With neither author nor source, only the scraped-photo credit is shown.
            String licenceWikimedia = context.getString(R.string.format_wikimedia, profile.getScrapedPhotoUrl());
            return Html.fromHtml(licenceWikimedia);
        }
    }

}
