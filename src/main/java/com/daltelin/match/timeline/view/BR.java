package com.daltelin.match.timeline.view;

/**
 * Ids of the data binding properties of the match timeline's row layouts.
 */
public class BR {
    public static final int item = 1;

    /**
     * The view model variable's id, the one TimelineConstants names.
     */
    public static final int variant = 2;
}
