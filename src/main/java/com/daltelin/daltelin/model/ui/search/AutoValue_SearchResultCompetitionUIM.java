/*
 * Immutable value implementation of SearchResultCompetitionUIM that holds the seven constructor
 * arguments. The constructor rejects null strings. equals, hashCode and toString cover every
 * field, so two results are equal only when id, competition id, name, flag, recent flag, ordering
 * and creation time all match. It is package-private and built by the
 * SearchResultCompetitionUIM.create factories.
 */
package com.daltelin.daltelin.model.ui.search;

final class AutoValue_SearchResultCompetitionUIM extends SearchResultCompetitionUIM {

    private final String searchResultId;
    private final int competitionId;
    private final String competitionName;
    private final String flagName;
    private final boolean recentSearch;
    private final int ordering;
    private final long createdOn;

    /**
     * Null checks run in field order, so the first null among id, name and flag decides the
     * exception message; primitive arguments need no check.
     */
    AutoValue_SearchResultCompetitionUIM(final String searchResultId, final int competitionId, final String competitionName, final String flagName, final boolean isRecentSearch, final int ordering, final long createdOn) {
        if (searchResultId == null) {
            throw new NullPointerException("Null searchResultId");
        }
        this.searchResultId = searchResultId;
        this.competitionId = competitionId;
        if (competitionName == null) {
            throw new NullPointerException("Null competitionName");
        }
        this.competitionName = competitionName;
        if (flagName == null) {
            throw new NullPointerException("Null flagName");
        }
        this.flagName = flagName;
        this.recentSearch = isRecentSearch;
        this.ordering = ordering;
        this.createdOn = createdOn;
    }

    @Override
    public String getSearchResultId() {
        return searchResultId;
    }

    @Override
    public int getCompetitionId() {
        return competitionId;
    }

    @Override
    public String getCompetitionName() {
        return competitionName;
    }

    @Override
    public String getFlagName() {
        return flagName;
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
        return "SearchResultCompetitionUIM{searchResultId=" + searchResultId + ", competitionId=" + competitionId
                + ", competitionName=" + competitionName + ", flagName=" + flagName + ", recentSearch=" + recentSearch
                + ", ordering=" + ordering + ", createdOn=" + createdOn + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SearchResultCompetitionUIM and compares through its getters; a team result
        // always fails this instanceof and is never equal.
        if (o instanceof SearchResultCompetitionUIM) {
            SearchResultCompetitionUIM that = (SearchResultCompetitionUIM) o;
            return searchResultId.equals(that.getSearchResultId())
                    && competitionId == that.getCompetitionId()
                    && competitionName.equals(that.getCompetitionName())
                    && flagName.equals(that.getFlagName())
                    && recentSearch == that.isRecentSearch()
                    && ordering == that.getOrdering()
                    && createdOn == that.getCreatedOn();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field in by XOR then multiplication by 1000003, in the same order as equals.
        // The boolean adds Boolean.hashCode's 1231/1237, and the long is folded from its two
        // 32-bit halves as in Long.hashCode. The final XOR runs in long arithmetic, and the cast
        // keeps the low 32 bits.
        int hash = ((((searchResultId.hashCode() ^ 1000003) * 1000003 ^ competitionId) * 1000003
                ^ competitionName.hashCode()) * 1000003 ^ flagName.hashCode()) * 1000003;
        return (int) ((((recentSearch ? 1231 : 1237) ^ hash) * 1000003 ^ ordering) * 1000003
                ^ (createdOn >>> 32 ^ createdOn));
    }
}
