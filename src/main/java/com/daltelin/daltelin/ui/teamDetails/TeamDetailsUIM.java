/*
 * Immutable value holder for team details. The constructor rejects null strings with
 * NullPointerException, and equals, hashCode and toString cover all seven fields. equals accepts
 * any TeamDetailsModel and compares through its getters, so a different implementation holding the
 * same values counts as equal.
 */
package com.daltelin.daltelin.ui.teamDetails;

final class TeamDetailsUIM extends TeamDetailsModel {

    private final int teamId;
    private final String teamName;
    private final String teamBadgeId;
    private final boolean isLeagueTableVisible;
    private final int organizationId;
    private final boolean hasOrganization;
    private final String organizationName;

    /**
     * The four primitive fields cannot be null. The three strings are checked in parameter order,
     * so the message names the first null one.
     */
    TeamDetailsUIM(int teamId, String teamName, String teamBadgeId, boolean isLeagueTableVisible, int organizationId, boolean hasOrganization, String organizationName) {
        this.teamId = teamId;
        if (teamName == null) {
            throw new NullPointerException("Null getTeamName");
        }
        this.teamName = teamName;
        if (teamBadgeId == null) {
            throw new NullPointerException("Null getTeamBadgeId");
        }
        this.teamBadgeId = teamBadgeId;
        this.isLeagueTableVisible = isLeagueTableVisible;
        this.organizationId = organizationId;
        this.hasOrganization = hasOrganization;
        if (organizationName == null) {
            throw new NullPointerException("Null getOrganizationName");
        }
        this.organizationName = organizationName;
    }

    @Override
    public int getTeamId() {
        return teamId;
    }

    @Override
    public String getTeamName() {
        return teamName;
    }

    @Override
    public String getTeamBadgeId() {
        return teamBadgeId;
    }

    @Override
    public boolean isLeagueTableVisible() {
        return isLeagueTableVisible;
    }

    @Override
    public int getOrganizationId() {
        return organizationId;
    }

    @Override
    public boolean hasOrganization() {
        return hasOrganization;
    }

    @Override
    public String getOrganizationName() {
        return organizationName;
    }

    @Override
    public String toString() {
        return "TeamDetailsUIM{"
                + "getTeamId=" + teamId + ", "
                + "getTeamName=" + teamName + ", "
                + "getTeamBadgeId=" + teamBadgeId + ", "
                + "isLeagueTableVisible=" + isLeagueTableVisible + ", "
                + "getOrganizationId=" + organizationId + ", "
                + "hasOrganization=" + hasOrganization + ", "
                + "getOrganizationName=" + organizationName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Fields are compared through the other object's getters so any TeamDetailsModel can
        // match. Calling equals on this object's strings cannot throw, because the constructor
        // refused null, and a null string from the other object just gives false.
        if (o instanceof TeamDetailsModel) {
            TeamDetailsModel that = (TeamDetailsModel) o;
            return (this.teamId == that.getTeamId())
                    && (this.teamName.equals(that.getTeamName()))
                    && (this.teamBadgeId.equals(that.getTeamBadgeId()))
                    && (this.isLeagueTableVisible == that.isLeagueTableVisible())
                    && (this.organizationId == that.getOrganizationId())
                    && (this.hasOrganization == that.hasOrganization())
                    && (this.organizationName.equals(that.getOrganizationName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash, with int overflow simply wrapping. Booleans contribute 1231 or 1237, the
        // same values Boolean.hashCode returns, and equal objects give equal hashes because the
        // same seven fields are used.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= teamId;
        h$ *= 1000003;
        h$ ^= teamName.hashCode();
        h$ *= 1000003;
        h$ ^= teamBadgeId.hashCode();
        h$ *= 1000003;
        h$ ^= isLeagueTableVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= organizationId;
        h$ *= 1000003;
        h$ ^= hasOrganization ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= organizationName.hashCode();
        return h$;
    }

}
