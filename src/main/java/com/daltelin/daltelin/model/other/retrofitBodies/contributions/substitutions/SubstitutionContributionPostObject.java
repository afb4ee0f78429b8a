/*
 * Builds the top-level substitution report body by handing every argument to one data object,
 * which splits them into attributes and relationships.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions;

/**
 * Body for posting a substitution contribution to the server
 */
@SuppressWarnings({"FieldCanBeLocal", "SameParameterValue"})
public class SubstitutionContributionPostObject {

    private final SubstitutionContributionPostObjectData data;

    public SubstitutionContributionPostObject(int substitutionOn, int substitutionOff, boolean isHome, int matchId, boolean isRefutation) {
        data = new SubstitutionContributionPostObjectData(substitutionOn, substitutionOff, isHome, matchId, isRefutation);
    }

}
