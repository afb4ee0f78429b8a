package com.daltelin.dominant.foot.input.view;

/*
 * Ids of this module's binding variables, passed to property change notifications.
 */
public class DominantFootViewIds {

    /**
     * The values must stay distinct. Each binding reports its own id when its model is set.
     */
    public static final int ID_FIRST = 1;
    public static final int ID_SECOND = 2;

}
