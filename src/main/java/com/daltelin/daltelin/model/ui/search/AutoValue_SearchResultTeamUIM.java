/*
 * Immutable value implementation of SearchResultTeamUIM with seven fields set once in the
 * constructor, which rejects null id, team name or badge id. Equality, hashing and the string form
 * each cover all seven fields. SearchResultTeamUIM.create builds these objects for live and recent
 * search results.
 */
package com.daltelin.daltelin.model.ui.search;

final class AutoValue_SearchResultTeamUIM extends SearchResultTeamUIM {

    private final String searchResultId;
    private final int teamId;
    private final String teamName;
    private final String badgeId;
    private final boolean recentSearch;
    private final int ordering;
    private final long createdOn;

    /**
     * The first null among id, team name and badge id decides which NullPointerException message
     * is thrown; the int, boolean and long arguments are stored as given.
     */
    AutoValue_SearchResultTeamUIM(final String searchResultId, final int teamId, final String teamName, final String badgeId, final boolean isRecentSearch, final int ordering, final long createdOn) {
        if (searchResultId == null) {
            throw new NullPointerException("Null searchResultId");
        }
        this.searchResultId = searchResultId;
        this.teamId = teamId;
        if (teamName == null) {
            throw new NullPointerException("Null teamName");
        }
        this.teamName = teamName;
        if (badgeId == null) {
            throw new NullPointerException("Null badgeId");
        }
        this.badgeId = badgeId;
        this.recentSearch = isRecentSearch;
        this.ordering = ordering;
        this.createdOn = createdOn;
    }

    @Override
    public String getSearchResultId() {
        return searchResultId;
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
    public String getBadgeId() {
        return badgeId;
    }

    @Override
    public boolean isRecentSearch() {
        return recentSearch;
    }

    @Override
    public int getOrdering() {
        return ordering;
    }

    @Override
    public long getCreatedOn() {
        return createdOn;
    }

    @Override
    public String toString() {
        return "SearchResultTeamUIM{searchResultId=" + searchResultId + ", teamId=" + teamId + ", teamName=" + teamName
                + ", badgeId=" + badgeId + ", recentSearch=" + recentSearch + ", ordering=" + ordering + ", createdOn="
                + createdOn + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters of any SearchResultTeamUIM, so another implementation with
        // the same values is equal; competition results never match.
        if (o instanceof SearchResultTeamUIM) {
            SearchResultTeamUIM that = (SearchResultTeamUIM) o;
            return searchResultId.equals(that.getSearchResultId())
                    && teamId == that.getTeamId()
                    && teamName.equals(that.getTeamName())
                    && badgeId.equals(that.getBadgeId())
                    && recentSearch == that.isRecentSearch()
                    && ordering == that.getOrdering()
                    && createdOn == that.getCreatedOn();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same mixing as equals' field order, with each step XOR then multiplication by 1000003.
        // The recent flag contributes 1231 or 1237, and createdOn is folded from its high and low
        // 32 bits before the cast back to int.
        int hash = ((((searchResultId.hashCode() ^ 1000003) * 1000003 ^ teamId) * 1000003 ^ teamName.hashCode()) * 1000003
                ^ badgeId.hashCode()) * 1000003;
        return (int) ((((recentSearch ? 1231 : 1237) ^ hash) * 1000003 ^ ordering) * 1000003
                ^ (createdOn >>> 32 ^ createdOn));
    }
}
