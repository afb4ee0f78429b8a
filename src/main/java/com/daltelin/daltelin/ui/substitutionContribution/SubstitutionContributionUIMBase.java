package com.daltelin.daltelin.ui.substitutionContribution;

/**
 * One substitution as the user picked it: the player who came on and the player who went off, for
 * a team in a match.
 */
abstract class SubstitutionContributionUIMBase {

    static SubstitutionContributionUIMBase create(int matchId, int teamId, int playerOnId, int playerOffId) {
        return new SubstitutionContributionUIM(matchId, teamId, playerOnId, playerOffId);
    }

    public abstract int matchId();

    public abstract int teamId();

    public abstract int playerOnId();

    public abstract int playerOffId();
}
