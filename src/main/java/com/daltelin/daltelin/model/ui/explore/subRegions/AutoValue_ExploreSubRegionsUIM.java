/*
 * Immutable wrapper around a list of sub-region models, with a null check and list-based equals,
 * hashCode and toString.
 */
package com.daltelin.daltelin.model.ui.explore.subRegions;

import java.util.ArrayList;

final class AutoValue_ExploreSubRegionsUIM extends ExploreSubRegionsUIM {

    private final ArrayList<ExploreSubRegionUIM> subRegions;

    AutoValue_ExploreSubRegionsUIM(
            ArrayList<ExploreSubRegionUIM> subRegions) {

        if (subRegions == null) {
            throw new NullPointerException("Null subRegions");
        }
        // The list reference is kept as given and handed out by subRegions(), so mutating it
        // changes this object's equality and hash.
        this.subRegions = subRegions;
    }

    @Override
    public ArrayList<ExploreSubRegionUIM> subRegions() {

        return subRegions;
    }

    @Override
    public String toString() {
        return "ExploreSubRegionsUIM{"
                + "subRegions=" + subRegions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {

            return true;
        }

        if (o instanceof ExploreSubRegionsUIM) {

            ExploreSubRegionsUIM that = (ExploreSubRegionsUIM) o;
            // Equality is element by element in list order.
            return (this.subRegions.equals(that.subRegions()));
        }

        return false;
    }

    @Override
    public int hashCode() {

        int h$ = 1;
        h$ *= 1000003;
        h$ ^= subRegions.hashCode();

        return h$;
    }
}
