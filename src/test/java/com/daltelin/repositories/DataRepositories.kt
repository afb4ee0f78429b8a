package com.daltelin.repositories

import android.content.Context
import com.daltelin.cache.LanguageState
import com.daltelin.competitions.data.datasources.local.CompetitionsDaoFactory
import com.daltelin.competitions.data.datasources.local.CompetitionsDatabaseFactory
import com.daltelin.player.profiles.data.datasources.local.PlayerProfilesDaoFactory
import com.daltelin.player.profiles.data.datasources.local.PlayerProfilesDatabaseFactory2
import com.daltelin.rounds.data.datasources.local.RoundsDaoFactory
import com.daltelin.rounds.data.datasources.local.RoundsDatabaseFactory
import com.daltelin.subregions.data.datasources.local.SubRegionsDaoFactory
import com.daltelin.subregions.data.datasources.local.SubRegionsDatabaseFactory
import com.daltelin.teams.data.datasources.local.TeamsDaoFactory
import com.daltelin.teams.data.datasources.local.TeamsDatabaseFactory
import com.daltelin.top.regions.data.datasources.local.DaoFactory
import com.daltelin.top.regions.data.datasources.local.DatabaseFactory
import com.daltelin.util.BuildVersions

/**
 * What the repository tests find stored before DaggerAppComponent's repositories open their
 * databases.
 */
object DataRepositories {

    /**
     * The databases the tests read back from, whose repositories drop their rows when the device
     * language changes, get the current language stored, as an earlier start of the app leaves it:
     * the check each new repository runs on a thread of its own then finds nothing to clear,
     * instead of emptying a table at any moment while a test reads and writes it. Call it before
     * the component is built.
     */
    fun keepLanguage(context: Context) = Answers.offMain {
        listOf(
                CompetitionsDaoFactory.provideDao(CompetitionsDatabaseFactory.provideDatabase(context)),
                RoundsDaoFactory.provideRoundsDao(RoundsDatabaseFactory.provideRoundsDatabase(context)),
                TeamsDaoFactory.provideTeamsDao(TeamsDatabaseFactory.provideTeamsDatabase(context)),
                SubRegionsDaoFactory.provideSubRegionsDao(SubRegionsDatabaseFactory.provideDatabase(context)),
                DaoFactory.provideDao(DatabaseFactory.provideDatabase(context)),
                PlayerProfilesDaoFactory.provideDao(PlayerProfilesDatabaseFactory2.provideDatabase(context))
        ).forEach { it.state = LanguageState(BuildVersions.defaultIso3Language) }
    }
}
