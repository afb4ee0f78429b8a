/*
 * Assembles the report's data node from a fixed type string, an attributes object that gets the
 * side and refutation flag, and a relationships object that gets the match and player ids. The
 * match id moves to the front when it is passed on, so argument order differs between the two
 * constructors.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions;

import com.daltelin.daltelin.data.api2.ApiKeys;

@SuppressWarnings("unused")
class SubstitutionContributionPostObjectData extends ApiKeys {

    private final String type;
    private final SubstitutionContributionPostObjectAttributes attributes;
    private final SubstitutionContributionPostObjectRelationships relationships;

    SubstitutionContributionPostObjectData(int substitutionOn, int substitutionOff, boolean isHome, int matchId, boolean isRefutation) {
        type = "substitution_reports";
        attributes = new SubstitutionContributionPostObjectAttributes(isHome, isRefutation);
        relationships = new SubstitutionContributionPostObjectRelationships(matchId, substitutionOn, substitutionOff);
    }

}
