/*
 * Wraps a match id in a data field, so the relationship holds a nested type-and-id pair.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions;

@SuppressWarnings("unused")
class SubstitutionContributionPostObjectMatch {

    private final SubstitutionContributionPostObjectMatchData data;

    SubstitutionContributionPostObjectMatch(int id) {
        data = new SubstitutionContributionPostObjectMatchData(id);
    }

}
