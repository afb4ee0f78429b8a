/*
 * Immutable value holding one team's display data: id, full name, short name, badge id and a
 * club-badge flag. The constructor rejects null strings, so every getter returns a non-null value.
 * Equality and hashing cover all five fields. Because equals reads the other side through the
 * abstract getters, any CompetitionTeamUIM can compare equal to this one.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.competitionTeams;

final class AutoValue_CompetitionTeamUIM extends CompetitionTeamUIM {

    private final int id;
    private final String name;
    private final String shortName;
    private final String badgeId;
    private final boolean hasClubBadge;

    /**
     * The three strings must be non-null or a NullPointerException is thrown. Messages use the
     * getter names, such as "Null getName". id and hasClubBadge are primitives and need no check.
     */
    AutoValue_CompetitionTeamUIM(
            int id,
            String name,
            String shortName,
            String badgeId,
            boolean hasClubBadge) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (shortName == null) {
            throw new NullPointerException("Null getShortName");
        }
        this.shortName = shortName;
        if (badgeId == null) {
            throw new NullPointerException("Null getBadgeId");
        }
        this.badgeId = badgeId;
        this.hasClubBadge = hasClubBadge;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public String getBadgeId() {
        return badgeId;
    }

    @Override
    public boolean hasClubBadge() {
        return hasClubBadge;
    }

    /**
     * Labels follow the accessor names, such as "getId=", not the field names.
     */
    @Override
    public String toString() {
        return "CompetitionTeamUIM{"
                + "getId=" + id + ", "
                + "getName=" + name + ", "
                + "getShortName=" + shortName + ", "
                + "getBadgeId=" + badgeId + ", "
                + "hasClubBadge=" + hasClubBadge
                + "}";
    }

    /**
     * Each string is compared with equals rather than ==. This is safe because the constructor has
     * already ruled out null on this side.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CompetitionTeamUIM) {
            CompetitionTeamUIM that = (CompetitionTeamUIM) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.shortName.equals(that.getShortName()))
                    && (this.badgeId.equals(that.getBadgeId()))
                    && (this.hasClubBadge == that.hasClubBadge());
        }
        return false;
    }

    /**
     * Each field is folded in by multiplying by 1000003 and then XOR-ing. For id 5, the first step
     * gives 1000003 ^ 5 = 1000006. The boolean adds 1231 for true and 1237 for false, the same
     * values Boolean.hashCode uses, so the result stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        h ^= badgeId.hashCode();
        h *= 1000003;
        h ^= hasClubBadge ? 1231 : 1237;
        return h;
    }

}
