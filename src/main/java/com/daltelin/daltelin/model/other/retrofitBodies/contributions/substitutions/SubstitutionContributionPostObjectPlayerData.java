/*
 * Pairs a player id with the fixed type string players, giving the identifier object nested in
 * each player relationship.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions;

import com.daltelin.daltelin.data.api2.ApiKeys;

@SuppressWarnings("unused")
class SubstitutionContributionPostObjectPlayerData extends ApiKeys {

    private final String type;
    private final int id;

    SubstitutionContributionPostObjectPlayerData(int idIncoming) {
        type = "players";
        id = idIncoming;
    }

}
