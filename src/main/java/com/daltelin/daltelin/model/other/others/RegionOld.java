/*
 * Holds a region whose natural order is its name compared without regard to case, so sorting a
 * list of regions gives alphabetical order.
 */
package com.daltelin.daltelin.model.other.others;

import java.util.Comparator;

public class RegionOld implements Comparable<RegionOld> {

    private int dbid;
    private int ordering;
    private String name;
    private String flagUrl;

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(RegionOld o) {
        return RegionOld.Comparators.REGION_NAME.compare(this, o);
    }

    public static class Comparators {

        /**
         * Calls getName on both regions, so a region with a null name throws a
         * NullPointerException here. Because case is ignored, "alpha" sorts before "Bravo".
         */
        public static final Comparator<RegionOld> REGION_NAME = new Comparator<RegionOld>() {
            @Override
            public int compare(RegionOld leftRegion, RegionOld rightRegion) {
                return leftRegion.getName().compareToIgnoreCase(rightRegion.getName());
            }
        };
    }
}
