/*
 * Builds a display-ready player profile from a player, an optional club team and an optional map
 * of sub-regions keyed by id. The create factory looks up the player's birth-country and
 * national-team ids in that map and derives presence flags for height, weight, birth date and
 * club. It also picks the label resource for the height/weight row, then passes every value to the
 * generated AutoValue_PlayerProfileUIM constructor. String values go through
 * StringUtils.emptyIfNull on the way. Any id that cannot be resolved stays at sNO_TEAM.
 */
package com.daltelin.daltelin.model.ui.playerDetails;

import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.common.StringUtils;
import com.daltelin.daltelin.model.domain.PlayerDM;
import com.daltelin.daltelin.model.domain.SubRegionDM;
import com.daltelin.daltelin.model.domain.TeamDM;

import org.joda.time.DateTime;
import org.joda.time.Years;

public abstract class PlayerProfileUIM {
    /**
     * Sentinel id kept for the national team and the club when no matching data is found;
     * hasClubTeam is computed by comparing the club id against it.
     */
    private static final int sNO_TEAM = -1;

    /**
     * clubTeamDm is checked for null below even though it is not annotated. A null or empty
     * listSubRegions skips every country lookup, which leaves the birth-country and national-team
     * fields empty and the national team id at sNO_TEAM.
     */
    public static PlayerProfileUIM create(PlayerDM player, TeamDM clubTeamDm, @Nullable SparseArray<SubRegionDM> listSubRegions) {
        String countryOfBirthFlagName = "";
        String countryOfBirthName = "";
        String nationalTeamFlagName = "";
        String nationalTeamName = "";
        int nationalTeamId = sNO_TEAM;
        // SparseArray.get returns null for a missing key, so each lookup is guarded on its own; a
        // player whose birth country resolves but whose national team does not gets only the first
        // block filled.
        if (listSubRegions != null && listSubRegions.size() > 0) {
            SubRegionDM countryOfBirthSubRegion = listSubRegions.get(player.getCountryOfBirthId());
            if (countryOfBirthSubRegion != null) {
                countryOfBirthFlagName = StringUtils.emptyIfNull(countryOfBirthSubRegion.getFlagName());
                countryOfBirthName = StringUtils.emptyIfNull(countryOfBirthSubRegion.getName());
            }

            SubRegionDM nationalTeamSubRegion = listSubRegions.get(player.getNationalTeamCountryId());
            if (nationalTeamSubRegion != null) {
                nationalTeamFlagName = StringUtils.emptyIfNull(nationalTeamSubRegion.getFlagName());
                nationalTeamName = StringUtils.emptyIfNull(StringUtils.emptyIfNull(nationalTeamSubRegion.getName()));
                // The national team id is taken from the sub-region found, not from the player, so
                // it stays sNO_TEAM whenever that lookup misses.
                nationalTeamId = nationalTeamSubRegion.getId();
            }
        }

        // Each club value is guarded separately; with no club the id stays sNO_TEAM and the name
        // and badge become empty.
        int clubTeamId = sNO_TEAM;
        if (clubTeamDm != null) clubTeamId = clubTeamDm.getId();
        String clubName = (clubTeamDm != null) ? clubTeamDm.getName() : "";
        String clubBadgeId = (clubTeamDm != null) ? clubTeamDm.getBadgeId() : "";

        // Presence depends only on emptiness after null normalisation, so any non-empty text, even
        // "0", counts as a height.
        String height = player.getHeight();
        height = StringUtils.emptyIfNull(height);
        boolean hasHeight = true;
        if (height.isEmpty()) hasHeight = false;

        String weight = player.getWeight();
        weight = StringUtils.emptyIfNull(weight);
        boolean hasWeight = true;
        if (weight.isEmpty()) hasWeight = false;

        // Chooses the label for the combined row. Both values present gives height_and_weight,
        // only weight gives weight, and only height gives height. With neither, the default
        // height_and_weight remains, while the decorator shows a dash as the value.
        int weightAndHeightLabelId = R.string.height_and_weight;
        if (hasWeight && hasHeight) weightAndHeightLabelId = R.string.height_and_weight;
        else if (hasWeight) weightAndHeightLabelId = R.string.weight;
        else if (hasHeight) weightAndHeightLabelId = R.string.height;

        // Milliseconds as taken by Joda's DateTime in getAge; hasBirthDate is true only for values
        // above 0.
        long birthDate = player.getDateOfBirth();

        // Arguments must follow the generated constructor's parameter order exactly. The final
        // flag comes from clubTeamId, so hasClubTeam is false whenever clubTeamDm was null.
        return new AutoValue_PlayerProfileUIM(
                getAge(player),
                StringUtils.emptyIfNull(player.getShortName()),
                StringUtils.emptyIfNull(player.getName()),
                getFullNameToDisplay(player),
                StringUtils.emptyIfNull(player.getGender()),
                hasWeight,
                StringUtils.emptyIfNull(weight),
                hasHeight,
                StringUtils.emptyIfNull(height),
                weightAndHeightLabelId,
                (birthDate > 0),
                birthDate,
                StringUtils.emptyIfNull(countryOfBirthName),
                StringUtils.emptyIfNull(countryOfBirthFlagName),
                nationalTeamId,
                StringUtils.emptyIfNull(nationalTeamName),
                StringUtils.emptyIfNull(nationalTeamFlagName),
                clubTeamId,
                StringUtils.emptyIfNull(clubName),
                StringUtils.emptyIfNull(clubBadgeId),
                StringUtils.emptyIfNull(player.getPosition()),
                StringUtils.emptyIfNull(player.getNumber()),
                StringUtils.emptyIfNull(player.getDominantFoot()),
                (clubTeamId != sNO_TEAM)
        );
    }

    /**
     * Counts completed years between the birth instant and now using Years.yearsBetween, then
     * returns the number as text; one day before a 24th birthday gives "23".
     */
    private static String getAge(PlayerDM player) {
        DateTime dateOfBirthDateTime = new DateTime(player.getDateOfBirth());
        DateTime currentDateTime = new DateTime();
        Years yearsBirthToNow = Years.yearsBetween(dateOfBirthDateTime, currentDateTime);
        return String.valueOf(yearsBirthToNow.getYears());
    }

    /**
     * Tries full name, then name, then short name, and keeps the first that is non-empty; if all
     * three are empty the result is "".
     */
    private static String getFullNameToDisplay(PlayerDM player) {
        String fullNameToDisplay = player.getFullName();
        if (StringUtils.isEmpty(fullNameToDisplay)) fullNameToDisplay = player.getName();
        if (StringUtils.isEmpty(fullNameToDisplay)) fullNameToDisplay = player.getShortName();
        if (StringUtils.isEmpty(fullNameToDisplay)) fullNameToDisplay = "";
        return fullNameToDisplay;
    }

    public abstract int getNationalTeamId();

    public abstract String getNationalTeamName();

    public abstract String getNationalTeamFlagName();

    public abstract boolean hasClubTeam();

    public abstract int getClubTeamId();

    public abstract String getClubName();

    public abstract String getClubBadgeId();

    public abstract boolean hasWeight();

    public abstract String getWeight();

    public abstract boolean hasHeight();

    public abstract String getHeight();

    public abstract int getWeightAndHeightLabelId();

    public abstract String getCountryOfBirthName();

    public abstract String getCountryOfBirthFlagName();

    public abstract boolean hasBirthDate();

    public abstract long getBirthDate();

    public abstract String getAge();

    public abstract String getFullName();

    public abstract String getShortName();

    public abstract String getName();

    public abstract String getNumber();

    public abstract String getGender();

    public abstract String getPosition();

    public abstract String getPreferredFoot();
}
