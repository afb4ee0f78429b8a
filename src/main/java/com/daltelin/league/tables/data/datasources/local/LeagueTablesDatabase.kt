/*
 * Room database type whose single declared member exposes the league-tables DAO.
 */
package com.daltelin.league.tables.data.datasources.local

import androidx.room.RoomDatabase

abstract class LeagueTablesDatabase : RoomDatabase() {
    abstract fun getDao(): LeagueTablesDao
}
