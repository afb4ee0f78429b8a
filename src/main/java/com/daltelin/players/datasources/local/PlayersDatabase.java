/*
 * Room database base type exposing one accessor for the player DAO.
 */
package com.daltelin.players.datasources.local;

import androidx.room.RoomDatabase;

public abstract class PlayersDatabase extends RoomDatabase {
    public abstract PlayerDao playerDao();

}
