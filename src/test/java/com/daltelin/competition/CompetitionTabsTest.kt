/*
 * Robolectric tests that show each competition tab in a season host activity, against a test API
 * started before and stopped after every test. Screen tests show a fragment for competition 30 and
 * season 41, wait for a name or title to appear, then inspect the adapter or row bindings. One
 * test drives the scorers coordinator directly with the main looper paused, to check that a
 * replaced load delivers nothing. Another builds the videos list off the main thread and counts
 * its date headers.
 */
package com.daltelin.competition

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.daltelin.competition.league.table.view.CompetitionLeagueTableFragment
import com.daltelin.competition.matches.view.CompetitionMatchesFragment
import com.daltelin.competition.matches.view.databinding.MatchViewHolderBinding
import com.daltelin.competition.stats.view.CompetitionScorersContract.ScorersCoordinator.ScorersCallback
import com.daltelin.competition.stats.view.CompetitionScorersFragment
import com.daltelin.competition.stats.view.ScorersFactory
import com.daltelin.competition.stats.view.scorers.CompetitionScorerUim
import com.daltelin.competition.stats.view.scorers.ScorerAdapter
import com.daltelin.competition.teams.view.CompetitionTeamsFragment
import com.daltelin.competition.videos.view.CompetitionVideosFragment
import com.daltelin.competition.videos.view.databinding.VideoBinding
import com.daltelin.competition.videos.view.list.CompetitionVideosHeaderUIM
import com.daltelin.competition.videos.view.list.toUIM
import com.daltelin.model.VideoDM
import com.daltelin.testing.teamscreens.AppPieces
import com.daltelin.testing.teamscreens.InjectingApplication
import com.daltelin.testing.teamscreens.TeamScreens
import com.daltelin.testing.teamscreens.SeasonHostActivity
import com.daltelin.testing.teamscreens.TestApi
import com.daltelin.testing.teamscreens.awaitText
import com.daltelin.testing.teamscreens.bindingsOf
import com.daltelin.testing.teamscreens.firstOf
import com.daltelin.testing.teamscreens.showInHost
import com.daltelin.testing.matchscreens.waitUntil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class CompetitionTabsTest {

    private val app: InjectingApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestApi.start()
        // Lets the injecting application build the screens' dependencies from these app pieces.
        TeamScreens.register(app, AppPieces(app))
    }

    @After
    fun tearDown() = TestApi.stop()

    /**
     * Each tab is hosted in a SeasonHostActivity with seasonId 41, matching the season passed to
     * the fragments.
     */
    private fun show(tab: Fragment) = showInHost(SeasonHostActivity::class.java, tab) { it.seasonId = 41 }

    @Test
    fun aCompetitionsMatchesTableScorersTeamsAndVideosTabsShowItsSeason() {
        // awaitText waits for the text to appear, so each tab has shown data from the test API
        // before the next tab is shown.
        show(CompetitionMatchesFragment.newInstance(30, 41)).awaitText("Cobblestone")
        show(CompetitionLeagueTableFragment.newInstance(30, 41)).awaitText("Dunmore")
        show(CompetitionScorersFragment.newInstance(30, 41)).awaitText("Isaac Walsh")
        show(CompetitionTeamsFragment.newInstance(30, 41)).awaitText("Ashford Rovers")
        show(CompetitionVideosFragment.newInstance(30, 41)).awaitText("Dunmore Athletic 1-2 Ashford Rovers: highlights")
    }

    @Test
    fun scorersAreThePlayersWhoScoredRankedByGoalsThenAssists() {
        val tab = show(CompetitionScorersFragment.newInstance(30, 41))
        tab.awaitText("Isaac Walsh")

        val scorers = (tab.firstOf(RecyclerView::class.java)!!.adapter as ScorerAdapter).currentList
        assertTrue(scorers.size > 1)
        assertTrue(scorers.all { it.numberOfGoals > 0 })
        // Sorting by goals and then assists, both descending, must leave the list unchanged;
        // sortedWith is stable, so rows tied on both keep their order.
        assertEquals(scorers.sortedWith(compareByDescending<CompetitionScorerUim> { it.numberOfGoals }.thenByDescending { it.numberOfAssists }), scorers)
    }

    @Test
    fun aScorersLoadThatANewerLoadReplacesBeforeItsOutcomeRunsDeliversNothing() {
        val pieces = AppPieces(app)
        // The coordinator takes its repositories, main handler and executor from a separate
        // AppPieces, outside any fragment.
        val coordinator = ScorersFactory.createCoordinator(pieces.repositories.getTeamsRepository(), pieces.repositories.getPlayerStatsRepository(),
                pieces.repositories.getPlayerProfilesRepository(), pieces.handler(), pieces.executor())
        fun recordInto(outcomes: MutableList<Any>) = object : ScorersCallback {
            override fun onScorersLoaded(scorers: List<CompetitionScorerUim>) { outcomes.add(scorers) }
            override fun onError() { outcomes.add("error") }
        }
        val earlier = mutableListOf<Any>()
        val later = mutableListOf<Any>()
        // The paused main looper is drained first, so isIdle turning false below means the earlier
        // load has posted something.
        val main = shadowOf(Looper.getMainLooper()).apply { idle() }

        coordinator.loadScorers(30, 41, recordInto(earlier))
        // Waits until the earlier load has posted its outcome; the paused main looper holds it unrun.
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to ten seconds; if nothing is posted in that time, the test
        // carries on anyway.
        while (main.isIdle && System.currentTimeMillis() < end) Thread.sleep(10)
        // The second load starts while the first load's outcome is still waiting, unrun, on the
        // main looper.
        coordinator.loadScorers(30, 41, recordInto(later))
        // The later callback has run by the time this returns, and the assertion then checks that
        // the earlier callback recorded nothing.
        waitUntil { later.isNotEmpty() }

        assertEquals(emptyList<Any>(), earlier)
    }

    @Test
    fun matchRowsShowTheHomeTeamOnTheHomeSideAndVideoRowsTheTitleAboveTheDate() {
        val matches = show(CompetitionMatchesFragment.newInstance(30, 41))
        matches.awaitText("Cobblestone")
        // Pairs each bound row's home and away text in that order, so a swapped row shows up as a
        // reversed pair.
        val shown = matches.bindingsOf<MatchViewHolderBinding>().map { it.homeTeamView.text.toString() to it.awayTeamView.text.toString() }
        // The list opens on the next match day: Dunmore at home to Bramley (match 113); Bramley
        // hosted Dunmore a week ago (match 103).
        assertTrue(shown.toString(), ("Dunmore" to "Bramley") in shown)
        assertTrue(shown.toString(), ("Bramley" to "Dunmore") !in shown)

        val videos = show(CompetitionVideosFragment.newInstance(30, 41))
        videos.awaitText("Dunmore Athletic 1-2 Ashford Rovers: highlights")
        val rows = videos.bindingsOf<VideoBinding>()
        assertTrue(rows.isNotEmpty())
        // Each row shows its item's title in the title view and its date in the subtitle.
        rows.forEach { row ->
            assertEquals(row.item.title, row.title.text.toString())
            assertEquals(row.item.date, row.subtitle.text.toString())
        }
    }

    @Test
    fun videosOfTheEleventhOfFebruaryAndTheFirstOfDecemberGetAHeaderEach() {
        // Each video is set at noon on the given month and day and lists only competition 30 among
        // its competition ids.
        fun video(id: Int, month: Int, day: Int) = VideoDM(id, "Video $id", "youtube", "key$id", "highlights",
                Calendar.getInstance().apply { set(2026, month, day, 12, 0) }.timeInMillis, setOf(30), emptySet(), emptySet())
        var items = emptyList<Any>()
        // The list is built off the main thread, as the videos tab builds it.
        thread { items = setOf(video(1, Calendar.FEBRUARY, 11), video(2, Calendar.DECEMBER, 1)).toUIM() }.join()
        // One video in February and one in December give one header each. join above makes sure
        // items is assigned before this read.
        assertEquals(2, items.filterIsInstance<CompetitionVideosHeaderUIM>().size)
    }
}
