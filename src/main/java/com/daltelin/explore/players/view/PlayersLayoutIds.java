/*
 * Holds the binding variable id that PlayersItemBindingImpl passes to notifyPropertyChanged.
 */
package com.daltelin.explore.players.view;

public class PlayersLayoutIds {

    public static final int PRESENTER_VARIABLE_ID = 2;

}
