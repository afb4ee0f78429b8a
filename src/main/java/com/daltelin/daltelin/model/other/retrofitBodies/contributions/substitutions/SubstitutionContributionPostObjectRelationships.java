/*
 * Links a substitution report to its match and to the players coming on and going off, each as a
 * nested id wrapper.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions;

@SuppressWarnings("unused")
class SubstitutionContributionPostObjectRelationships {

    private final SubstitutionContributionPostObjectMatch match;
    private final SubstitutionContributionPostObjectPlayer player_on;
    private final SubstitutionContributionPostObjectPlayer player_off;

    /**
     * Takes the match id first, then the incoming player's id, then the outgoing player's;
     * swapping the last two reverses the substitution.
     */
    SubstitutionContributionPostObjectRelationships(int matchId, int substitutedId, int replacedId) {
        match = new SubstitutionContributionPostObjectMatch(matchId);
        player_on = new SubstitutionContributionPostObjectPlayer(substitutedId);
        player_off = new SubstitutionContributionPostObjectPlayer(replacedId);
    }

}
