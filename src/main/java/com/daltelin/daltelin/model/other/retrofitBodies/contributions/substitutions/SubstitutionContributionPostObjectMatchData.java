/*
 * Pairs a match id with the fixed type string matches, giving the identifier object that the match
 * relationship nests.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions;

import com.daltelin.daltelin.data.api2.ApiKeys;

@SuppressWarnings("unused")
class SubstitutionContributionPostObjectMatchData extends ApiKeys {

    private final String type;
    private final int id;

    SubstitutionContributionPostObjectMatchData(int idIncoming) {
        type = "matches";
        id = idIncoming;
    }

}
