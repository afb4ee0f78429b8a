/*
 * Builds the Room database "Stadiums Database" and exposes its DAO. With
 * fallbackToDestructiveMigration, Room drops and recreates the tables on a schema change that has
 * no migration, so cached stadiums are lost.
 */
package com.daltelin.stadiums.datasources.local

import android.content.Context
import androidx.room.Room

internal object StadiumDatabaseFactory {

    @JvmStatic
    fun getDao(database: StadiumsDatabase): StadiumDao = database.getStadiumDao()

    @JvmStatic
    fun buildDatabase(context: Context): StadiumsDatabase = Room.databaseBuilder(context, StadiumsDatabase::class.java, "Stadiums Database")
            .fallbackToDestructiveMigration()
            .build()
}
