package com.daltelin.daltelin.ui.playerDetails.profile;

import android.util.SparseArray;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.common.PlayerPositionUIM;
import com.daltelin.model.SubRegion;
import com.daltelin.model.TeamDM;
import com.daltelin.model.UserDM;
import com.daltelin.model.entity.Handedness;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.utils.common.extensions.StringKt;
import com.daltelin.utils.common.extensions.Strings;

import org.a.a.n;
import org.a.a.z;

/**
 * Immutable UI model for the player profile screen. create builds it from domain data and encodes
 * missing values as "" or -1 instead of null.
 */
public abstract class PlayerProfileUIM {

    public static PlayerProfileUIM create(final PlayerProfileDM player, final UserDM user,
        final TeamDM team, final SparseArray<SubRegion> subRegions) {

        // These defaults mean "unknown". They survive unchanged when the region lookups below find
        // no entry.
        String countryOfBirthFlagUrl = "";
        String countryOfBirthName = "";
        int nationalTeamId = -1;
        String nationalTeamName = "";
        String nationalTeamFlagUrl = "";

        // A null or empty region map skips both lookups, so the birth country and national team
        // keep their defaults.
        if (subRegions != null && subRegions.size() > 0) {
            // SparseArray.get returns null for an absent key, so each lookup needs the null check
            // that follows it.
            final SubRegion countryOfBirth = subRegions.get(player.t());
            if (countryOfBirth != null) {
                countryOfBirthFlagUrl = countryOfBirth.d();
                countryOfBirthName = countryOfBirth.c();
            }
            final SubRegion nationalTeam = subRegions.get(player.v());
            if (nationalTeam != null) {
                nationalTeamFlagUrl = nationalTeam.d();
                nationalTeamName = nationalTeam.c();
                nationalTeamId = nationalTeam.b();
            }
        }

        // -1 marks "no club". The boolean passed as clubTeamId != -1 in create is derived from
        // this sentinel, so keep the two in step.
        int clubTeamId = -1;
        if (team != null) {
            clubTeamId = team.b();
        }

        String clubName = "";
        if (team != null) {
            clubName = team.a();
        }

        String clubLetters = "";
        if (team != null) {
            clubLetters = team.d();
        }

        // The has-flags are computed from the trimOrEmpty result, so they follow the text as it is
        // finally stored.
        final String weight = Strings.trimOrEmpty(player.q());
        final boolean hasWeight = weight.isEmpty() ? false : true;
        final String height = Strings.trimOrEmpty(player.r());
        final boolean hasHeight = height.isEmpty() ? false : true;

        // When neither value is present the combined label is still chosen, so the field always
        // holds a real string resource id.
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

        // Only positive millis count as known, so 0 is treated as missing.
        final long dateOfBirthInMillis = player.s();
        final boolean isDateOfBirthKnown = dateOfBirthInMillis > 0;

        final Handedness handedness = player.y();
        // UNKNOWN, null and any other value fall to the empty-string resource, so the id is always
        // resolvable by getString.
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

        // Arguments are positional and many neighbours share a type (String, boolean, int). A
        // swapped pair still compiles, so the order must match the generated constructor exactly.
        return new AutoValuePlayerProfileUiModel(getAgeFromDate(player),
            Strings.trimOrEmpty(player.l()), Strings.trimOrEmpty(player.m()),
            getDisplayName(player), Strings.trimOrEmpty(player.u()), hasWeight,
            Strings.trimOrEmpty(weight), hasHeight, Strings.trimOrEmpty(height),
            weightAndHeightLabel, isDateOfBirthKnown, dateOfBirthInMillis,
            Strings.trimOrEmpty(countryOfBirthName), Strings.trimOrEmpty(countryOfBirthFlagUrl),
            nationalTeamId, Strings.trimOrEmpty(nationalTeamName),
            Strings.trimOrEmpty(nationalTeamFlagUrl), clubTeamId, Strings.trimOrEmpty(clubName),
            Strings.trimOrEmpty(clubLetters),
            new PlayerPositionUIM(player.x()).getPlayerPositionResId(),
            Strings.trimOrEmpty(player.w()), handednessLabelResId, clubTeamId != -1,
            isPhotoFromUser(player, user), player.h(), player.B(), player.i(),
            player.C(), player.z(), getTeamName(user));
    }

    /**
     * A null user gives "" rather than null.
     */
    private static String getTeamName(UserDM user) {
        if (user != null) {
            return user.c();
        }
        return "";
    }

    /**
     * When player.g() holds, the result is true only if a user is present and its c() is
     * non-empty. Otherwise player.f() decides.
     */
    private static boolean isPhotoFromUser(final PlayerProfileDM player, final UserDM user) {
        if (player.g()) {
            if (user != null) {
                return !StringKt.isNullOrEmpty(user.c());
            }
            return false;
        } else {
            return player.f();
        }
    }

    /**
     * This runs even when s() is 0 or negative, so the age is only meaningful when the known-date
     * flag is set.
     */
    private static String getAgeFromDate(final PlayerProfileDM player) {
        final long dateOfBirthInMillis = player.s();
        final z yearsBetween = z.a(new n(dateOfBirthInMillis), new n());
        final long age = yearsBetween.c();
        return String.valueOf(age);
    }

    /**
     * Takes the first non-empty of n(), m(), l(), otherwise "". Unlike most fields, the result is
     * not trimmed.
     */
    private static String getDisplayName(final PlayerProfileDM player) {
        String displayName = player.n();
        if (StringKt.isNullOrEmpty(displayName)) {
            displayName = player.m();
            if (StringKt.isNullOrEmpty(displayName)) {
                displayName = player.l();
                if (StringKt.isNullOrEmpty(displayName)) {
                    displayName = "";
                }
            }
        }
        return displayName;
    }

    public abstract String a(); // age

    public abstract String b();

    public abstract String c();

    public abstract String d(); // display name

    public abstract String e();

    public abstract boolean f(); // has weight

    public abstract String g(); // weight

    public abstract boolean h(); // has height

    public abstract String i(); // height

    public abstract int j(); // weight and height label

    public abstract boolean k(); // is date of birth known

    public abstract long l(); // date of birth millis

    public abstract String m(); // country of birth name

    public abstract String n(); // country of birth flag url

    public abstract int o(); // national team id

    public abstract String p(); // national team name

    public abstract String q(); // national team flag url

    public abstract int r(); // club team id

    public abstract String s(); // club name

    public abstract String t(); // club letters

    public abstract int u(); // position label

    public abstract String v();

    public abstract int w(); // foot label

    public abstract boolean x(); // has club

    public abstract boolean y(); // photo from user

    public abstract boolean z(); // has photo author

    public abstract String A(); // photo author

    public abstract boolean B(); // has photo source

    public abstract String C(); // photo source

    public abstract String D(); // wikimedia credit

    public abstract String E(); // contributed by user
}
