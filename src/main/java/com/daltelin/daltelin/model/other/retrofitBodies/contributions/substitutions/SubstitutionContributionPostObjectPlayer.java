/*
 * Wraps a player id in a data field; the relationships object builds one for the player coming on
 * and one for the player going off.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions;

@SuppressWarnings("unused")
class SubstitutionContributionPostObjectPlayer {

    private final SubstitutionContributionPostObjectPlayerData data;

    SubstitutionContributionPostObjectPlayer(int id) {
        data = new SubstitutionContributionPostObjectPlayerData(id);
    }

}
