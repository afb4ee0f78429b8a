/*
 * Room database with one member, which hands out the league tables DAO.
 */
package com.daltelin.leaguetables.datasources.local;

import androidx.room.RoomDatabase;

public abstract class LeagueTablesDatabase extends RoomDatabase {
    public abstract LeagueTablesDao getLeagueTablesDao();
}
