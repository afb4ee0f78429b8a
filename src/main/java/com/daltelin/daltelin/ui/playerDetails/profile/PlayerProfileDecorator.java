package com.daltelin.daltelin.ui.playerDetails.profile;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.DateHelper;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

/**
 * Formats a PlayerProfileUIM for display. Most getters pass their text through
 * DecoratorUtils.getDashOrValue so that empty values get a uniform treatment.
 */
public final class PlayerProfileDecorator {

    private final Context context;
    private final PlayerProfileUIM profile;

    public PlayerProfileDecorator(final Context context, final PlayerProfileUIM profile) {
        this.context = context;
        this.profile = profile;
    }

    public String getFullNameText() {
        final String name = profile.d();
        return DecoratorUtils.getDashOrValue(name);
    }

    /**
     * Date and age are formatted only when k() is set. Otherwise "" goes to getDashOrValue. The
     * two parts are joined with the spaced-dot format.
     */
    public String getAgeText() {
        final String ageText;
        if (profile.k()) {
            final String birthDateText = DateHelper.formatDateTime(profile.l());
            final String formattedAge = context.getString(R.string.format_years_old,
                profile.a());
            ageText = context.getString(R.string.format_stringOne_dot_stringTwo_spaced, birthDateText, formattedAge);
        } else {
            ageText = "";
        }
        return DecoratorUtils.getDashOrValue(ageText);
    }

    public String getBirthCityText() {
        final String birthCity = profile.m();
        return DecoratorUtils.getDashOrValue(birthCity);
    }

    public String getSurname() {
        return profile.q();
    }

    public String getNickname() {
        return profile.n();
    }

    public String getPositionText() {
        // context.getString needs a valid resource id. An invalid id throws
        // Resources.NotFoundException.
        return context.getString(profile.j());
    }

    /**
     * Both texts are formatted up front even if unused. h() and f() then pick one, both joined
     * with the spaced-dot format, or "". These strings come from ResourceUtils.getString2, not
     * from the context.
     */
    public String getHeightWeightText() {
        String heightText = String.format(ResourceUtils.getString2(R.string.format_height_cm),
            profile.i());
        String weightText = String.format(ResourceUtils.getString2(R.string.format_weight_kg),
            profile.g());

        String heightWeightString;

        if (profile.h() && profile.f()) {
            heightWeightString = String.format(ResourceUtils.getString2(R.string.format_stringOne_dot_stringTwo_spaced), heightText, weightText);
        } else if (profile.f()) {
            heightWeightString = weightText;
        } else if (profile.h()) {
            heightWeightString = heightText;
        } else {
            heightWeightString = "";
        }

        return DecoratorUtils.getDashOrValue(heightWeightString);
    }

    public String getPreferredFootText() {
        return DecoratorUtils.getDashOrValue(profile.p());
    }

    public String getShirtNameText() {
        return DecoratorUtils.getDashOrValue(profile.s());
    }

    public String getPositionLabel() {
        return profile.t();
    }

    public String getFootText() {
        final String foot = context.getString(profile.u());
        return DecoratorUtils.getDashOrValue(foot);
    }

    public String getPreviousClubText() {
        final String previousClub = profile.v();
        return DecoratorUtils.getDashOrValue(previousClub);
    }

    public String getSquadRoleText() {
        final String squadRole = context.getString(profile.w());
        return DecoratorUtils.getDashOrValue(squadRole);
    }

    /**
     * GONE also releases the photo's layout space, unlike INVISIBLE.
     */
    public int getPhotoVisibility() {
        return profile.y() ? View.VISIBLE : View.GONE;
    }

    /**
     * A non-empty E() wins on its own, and it must not be null. Otherwise the author and source
     * parts are added when their flags are set, and the D() credit is always appended last. The
     * resource text goes through Html.fromHtml, so markup in it is rendered.
     */
    public Spanned getPhotoCreditHtml() {
        String source;
        if (!profile.E().isEmpty()) {
            source = context.getString(R.string.format_photo_provided_by_user,
                profile.E());
            return Html.fromHtml(source);
        } else if (profile.z() && profile.B()) {
            String author = context.getString(R.string.format_photo_author,
                profile.A());
            String licenceSource = context.getString(R.string.format_photo_source,
                profile.C());
            String licenceWikimedia = context.getString(R.string.format_wikimedia, profile.D());
            return Html.fromHtml(author + licenceSource + licenceWikimedia);

        } else if (profile.z()) {
            String author = context.getString(R.string.format_photo_author,
                profile.A());
            String wikimedia = context.getString(R.string.format_wikimedia, profile.D());
            return Html.fromHtml(author + wikimedia);
        } else if (profile.B()) {
            String licenceSource = context.getString(R.string.format_photo_source,
                profile.C());
            String licenceWikimedia = context.getString(R.string.format_wikimedia, profile.D());
            return Html.fromHtml(licenceSource + licenceWikimedia);
        } else {
            String licenceWikimedia = context.getString(R.string.format_wikimedia, profile.D());
            return Html.fromHtml(licenceWikimedia);
        }
    }

}
