/*
 * Builds a table from each rounded-corner type to a fixed case number in a static block that runs
 * when the class loads. Code can then switch on CORNER_TYPE_CASES[type.ordinal()] and get stable
 * integer labels.
 */
package com.daltelin.bindingadapters;

/**
 * Maps each corner type to its case index in a switch over corner types.
 */
final public class DirectionSwitchMap {
    /**
     * The array is sized by the enum's constant count and indexed by ordinal. Any constant not
     * assigned below keeps the default 0, which matches none of the cases from 1 upward.
     */
    public static final int[] CORNER_TYPE_CASES = new int[RoundedCornersTransformation.CornerType.values().length];

    static {
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.ALL.ordinal()] = 1;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.TOP_LEFT.ordinal()] = 2;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.TOP_RIGHT.ordinal()] = 3;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.BOTTOM_LEFT.ordinal()] = 4;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
        // For example, TOP is stored at its own ordinal and yields case 6, whatever position TOP
        // holds in the enum.
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.TOP.ordinal()] = 6;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.BOTTOM.ordinal()] = 7;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.LEFT.ordinal()] = 8;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.RIGHT.ordinal()] = 9;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        CORNER_TYPE_CASES[RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
    }
}
