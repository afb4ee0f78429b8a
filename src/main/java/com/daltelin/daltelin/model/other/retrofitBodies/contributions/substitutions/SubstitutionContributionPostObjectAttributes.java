/*
 * Holds a substitution report's plain fields: the side, as the string home or away chosen from a
 * boolean, and the refutation flag.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.substitutions;

import com.daltelin.daltelin.data.api2.ApiKeys;

@SuppressWarnings("unused")
class SubstitutionContributionPostObjectAttributes extends ApiKeys {

    private boolean is_refutation = false;
    private final String side;


    SubstitutionContributionPostObjectAttributes(boolean isHome, boolean isRefutation) {
        side = isHome ? "home" : "away";
        this.is_refutation = isRefutation;
    }

}
