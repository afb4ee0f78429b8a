/*
 * Registers the six event entity classes with Room as one schema at version 1 and exposes one DAO
 * over all of them.
 */
package com.daltelin.matchevents.data.datasources.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.daltelin.matchevents.data.datasources.local.events.CardEventRM
import com.daltelin.matchevents.data.datasources.local.events.GoalEventRM
import com.daltelin.matchevents.data.datasources.local.events.PenaltyEventRM
import com.daltelin.matchevents.data.datasources.local.events.PlayerOfTheMatchEventRM
import com.daltelin.matchevents.data.datasources.local.events.StateEventRM
import com.daltelin.matchevents.data.datasources.local.events.SubstitutionEventRM

/**
 * Raising this version without a migration triggers the destructive fallback set in
 * MatchEventsProvider, which drops all stored events.
 */
@Database(
    version = 1,
    entities = [
        StateEventRM::class,
        GoalEventRM::class,
        CardEventRM::class,
        SubstitutionEventRM::class,
        PenaltyEventRM::class,
        PlayerOfTheMatchEventRM::class]
)
abstract class MatchEventsDatabase : RoomDatabase() {

    abstract fun eventsDao(): MatchEventsDao
}
