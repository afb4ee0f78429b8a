/*
 * Builds the read-only profile model that PlayerProfileDecorator reads. create gathers names,
 * sizes, birth date, birth and national sub-region names and flags, club data, position and foot
 * label ids, and photo credit fields from a PlayerProfileDM, an optional UserDM and TeamDM, and a
 * SparseArray of sub-regions keyed by id. It passes all of these positionally to
 * AutoValuePlayerProfileUiModel. Lookups that find nothing leave strings at "" and ids at -1. Most
 * strings go through Strings.trimOrEmpty, but the display name and the scraped credit fields do
 * not.
 */
package com.daltelin.daltelin.ui.playerDetails.profile;

import android.util.SparseArray;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.common.PlayerPositionUIM;
import com.daltelin.model.SubRegionDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.UserDM;
import com.daltelin.model.entity.Handedness;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.utils.common.extensions.StringKt;
import com.daltelin.utils.common.extensions.Strings;

import org.joda.time.DateTime;
import org.joda.time.Years;

public abstract class PlayerProfileUIM {

    /**
     * player is dereferenced unconditionally and so must be non-null; user, team and subRegions
     * are each null-checked and may be absent.
     */
    public static PlayerProfileUIM create(final PlayerProfileDM player, final UserDM user,
        final TeamDM team, final SparseArray<SubRegionDM> subRegions) {

        String countryOfBirthFlagUrl = "";
        String countryOfBirthName = "";
        int nationalTeamId = -1;
        String nationalTeamName = "";
        String nationalTeamFlagUrl = "";

        // Both sub-region lookups are skipped when the array is null or empty. SparseArray.get
        // returns null for an id it lacks, which keeps the defaults.
        if (subRegions != null && subRegions.size() > 0) {
            final SubRegionDM countryOfBirth = subRegions.get(player.getBirthSubRegionId());
            if (countryOfBirth != null) {
                countryOfBirthFlagUrl = countryOfBirth.getFlagName();
                countryOfBirthName = countryOfBirth.getName();
            }
            final SubRegionDM nationalTeam = subRegions.get(player.getNationalTeamSubRegionId());
            if (nationalTeam != null) {
                nationalTeamFlagUrl = nationalTeam.getFlagName();
                nationalTeamName = nationalTeam.getName();
                nationalTeamId = nationalTeam.getId();
            }
        }

        // -1 stands for no club. The hasClubTeam argument below is derived from this value rather
        // than from team directly.
        int clubTeamId = -1;
        if (team != null) {
            clubTeamId = team.getId();
        }

        String clubName = "";
        if (team != null) {
            clubName = team.getName();
        }

        String clubLetters = "";
        if (team != null) {
            clubLetters = team.getBadgeId();
        }

        // Each value is trimmed before the emptiness test, so the has-flags follow the trimmed
        // text.
        final String weight = Strings.trimOrEmpty(player.getWeight());
        final boolean hasWeight = weight.isEmpty() ? false : true;
        final String height = Strings.trimOrEmpty(player.getHeight());
        final boolean hasHeight = height.isEmpty() ? false : true;

        // Both sizes, or neither, give the combined label; exactly one gives that size's own
        // label. For example, weight "72" with height "" picks player_profile_weight.
        final int weightAndHeightLabel;
        if (hasWeight && hasHeight) {
            weightAndHeightLabel = R.string.player_profile_height_and_weight;
        } else if (hasWeight) {
            weightAndHeightLabel = R.string.player_profile_weight;
        } else if (hasHeight) {
            weightAndHeightLabel = R.string.player_profile_height;
        } else {
            weightAndHeightLabel = R.string.player_profile_height_and_weight;
        }

        final long dateOfBirthInMillis = player.getBirthDate();
        // Zero and negative millis both count as an unknown birth date; getAgeFromDate still
        // computes an age from them.
        final boolean isDateOfBirthKnown = dateOfBirthInMillis > 0;

        // The == tests never dereference handedness, so a null value falls through to the final
        // else, like UNKNOWN.
        final Handedness handedness = player.getDominantFoot();
        final int handednessLabelResId;
        if (handedness == Handedness.RIGHT) {
            handednessLabelResId = R.string.right;
        } else if (handedness == Handedness.LEFT) {
            handednessLabelResId = R.string.left;
        } else if (handedness == Handedness.AMBIDEXTROUS) {
            handednessLabelResId = R.string.player_profile_both;
        } else if (handedness == Handedness.UNKNOWN) {
            handednessLabelResId = R.string.empty_string;
        } else {
            handednessLabelResId = R.string.empty_string;
        }

        // Arguments are positional and must follow the constructor's order exactly. clubTeamId !=
        // -1 becomes the club flag. The user's username from getTeamName is the last argument,
        // behind the scraped credit values, which are passed untrimmed.
        return new AutoValuePlayerProfileUiModel(getAgeFromDate(player),
            Strings.trimOrEmpty(player.getShortName()), Strings.trimOrEmpty(player.getName()),
            getDisplayName(player), Strings.trimOrEmpty(player.getGender()), hasWeight,
            Strings.trimOrEmpty(weight), hasHeight, Strings.trimOrEmpty(height),
            weightAndHeightLabel, isDateOfBirthKnown, dateOfBirthInMillis,
            Strings.trimOrEmpty(countryOfBirthName), Strings.trimOrEmpty(countryOfBirthFlagUrl),
            nationalTeamId, Strings.trimOrEmpty(nationalTeamName),
            Strings.trimOrEmpty(nationalTeamFlagUrl), clubTeamId, Strings.trimOrEmpty(clubName),
            Strings.trimOrEmpty(clubLetters),
            new PlayerPositionUIM(player.getPlayerPosition()).getPlayerPositionResId(),
            Strings.trimOrEmpty(player.getNumber()), handednessLabelResId, clubTeamId != -1,
            isPhotoFromUser(player, user), player.getHasScrapedAuthor(), player.getScrapedAuthor(), player.getHasScrapedSourceUrl(),
            player.getScrapedSourceUrl(), player.getScrapedPhotoURL(), getTeamName(user));
    }

    /**
     * Returns the username as given, untrimmed; the result is "" only when there is no user.
     */
    private static String getTeamName(UserDM user) {
        if (user != null) {
            return user.getUsername();
        }
        return "";
    }

    /**
     * When the player has a photo uploader, the result is true only if a user is present and its
     * username is non-empty. Otherwise whether the player has a photo name decides.
     */
    private static boolean isPhotoFromUser(final PlayerProfileDM player, final UserDM user) {
        // With an uploader set but no user, the credit is hidden even though the player has a
        // photo.
        if (player.getHasPhotoUploader()) {
            if (user != null) {
                return !StringKt.isNullOrEmpty(user.getUsername());
            }
            return false;
        } else {
            return player.getHasPhotoName();
        }
    }

    /**
     * This runs even when the birth date is 0 or negative, so the age is only meaningful when the known-date
     * flag is set.
     */
    private static String getAgeFromDate(final PlayerProfileDM player) {
        final long dateOfBirthInMillis = player.getBirthDate();
        // yearsBetween counts only whole years up to the current time, so someone 30 years and 11
        // months old gets "30".
        final Years yearsBetween = Years.yearsBetween(new DateTime(dateOfBirthInMillis), new DateTime());
        final long age = yearsBetween.getYears();
        return String.valueOf(age);
    }

    /**
     * Takes the first non-empty of full name, name and short name, otherwise "". Unlike most fields, the result is
     * not trimmed.
     */
    private static String getDisplayName(final PlayerProfileDM player) {
        String displayName = player.getFullName();
        if (StringKt.isNullOrEmpty(displayName)) {
            displayName = player.getName();
            if (StringKt.isNullOrEmpty(displayName)) {
                displayName = player.getShortName();
                if (StringKt.isNullOrEmpty(displayName)) {
                    displayName = "";
                }
            }
        }
        return displayName;
    }

    public abstract String getAge(); // age

    public abstract String getShortName();

    public abstract String getName();

    public abstract String getFullName(); // display name

    public abstract String getGender();

    public abstract boolean hasWeight(); // has weight

    public abstract String getWeight(); // weight

    public abstract boolean hasHeight(); // has height

    public abstract String getHeight(); // height

    public abstract int getWeightAndHeightLabelId(); // weight and height label

    public abstract boolean hasBirthDate(); // is date of birth known

    public abstract long getBirthDate(); // date of birth millis

    public abstract String getCountryOfBirthName(); // country of birth name

    public abstract String getCountryOfBirthSubRegionFlagName(); // country of birth flag url

    public abstract int getNationalTeamId(); // national team id

    public abstract String getNationalTeamName(); // national team name

    public abstract String getNationalTeamSubRegionFlagName(); // national team flag url

    public abstract int getClubTeamId(); // club team id

    public abstract String getClubName(); // club name

    public abstract String getClubBadgeId(); // club letters

    public abstract int getPositionResId(); // position label

    public abstract String getNumber();

    public abstract int getPreferredFootResId(); // foot label

    /**
     * True when a non-null team was given to create, as long as the team's own id isn't -1.
     */
    public abstract boolean hasClubTeam(); // has club

    public abstract boolean isPhotoAttributionVisible(); // photo from user

    public abstract boolean hasScrapedAuthor(); // has photo author

    public abstract String getScrapedAuthor(); // photo author

    public abstract boolean hasScrapedSourceUrl(); // has photo source

    public abstract String getScrapedSourceUrl(); // photo source

    public abstract String getScrapedPhotoUrl(); // wikimedia credit

    /**
     * Filled from getTeamName(user) in create, so it holds the user's username or "".
     */
    public abstract String getPhotoUploaderUserName(); // contributed by user
}
