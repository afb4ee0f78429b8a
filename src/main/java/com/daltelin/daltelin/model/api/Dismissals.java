package com.daltelin.daltelin.model.api;

/**
 * The number of players sent off on each side of a match, from the dismissals relation's meta
 * count.
 */
public class Dismissals {

    private final int home;
    private final int away;

    public Dismissals(int home, int away) {
        this.home = home;
        this.away = away;
    }
}
