/*
 * Shows the squad, matches and videos fragments for a team, each in its own plain host activity,
 * under InjectingApplication. TeamScreens registers dependencies from one AppPieces, and TestApi
 * serves the data the awaited texts come from. setUp keeps the Urls returned by TestApi.start, so
 * one test can put an ApiFront in front of the goalpost host and switch it down and up. The squad
 * test also reads the adapter's list to check the grouping, and follows the empty squad's button
 * to the recording navigator.
 */
package com.daltelin.team

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.daltelin.daltelin.R
import com.daltelin.errorview.ErrorView
import com.daltelin.repositories.ApiFront
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.team.matches.view.TeamMatchesFragment
import com.daltelin.team.squad.view.adapter.TeamSquadAdapter
import com.daltelin.team.squad.view.position.TeamSquadHeaderUIM
import com.daltelin.team.squad.view.position.TeamSquadPlayerUIM
import com.daltelin.team.squad.view.TeamSquadFragment
import com.daltelin.team.videos.view.TeamVideosFragment
import com.daltelin.team.videos.view.databinding.TeamVideoBinding
import com.daltelin.testing.teamscreens.AppPieces
import com.daltelin.testing.teamscreens.InjectingApplication
import com.daltelin.testing.teamscreens.TeamScreens
import com.daltelin.testing.teamscreens.TestApi
import com.daltelin.testing.matchscreens.waitUntil
import com.daltelin.testing.teamscreens.awaitText
import com.daltelin.testing.teamscreens.findText
import com.daltelin.testing.teamscreens.bindingsOf
import com.daltelin.testing.teamscreens.firstOf
import com.daltelin.testing.teamscreens.showInHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class TeamTabsTest {

    private val app: InjectingApplication = ApplicationProvider.getApplicationContext()
    private lateinit var pieces: AppPieces
    private lateinit var urls: ApiServer.Urls

    @Before
    fun setUp() {
        urls = TestApi.start()
        pieces = AppPieces(app)
        TeamScreens.register(app, pieces)
    }

    @After
    fun tearDown() = TestApi.stop()

    @Test
    fun aTeamsSquadMatchesAndVideosTabsShowItsData() {
        // Each fragment is created for team 60 and shown in its own host; awaitText waits until
        // the loaded data appears.
        val squad = showInHost(AppCompatActivity::class.java, TeamSquadFragment.newInstance(60))
        squad.awaitText("Goalkeepers")
        squad.awaitText("Tom Archer")

        val matches = showInHost(AppCompatActivity::class.java, TeamMatchesFragment.newInstance(60))
        matches.awaitText("Bramley")

        val videos = showInHost(AppCompatActivity::class.java, TeamVideosFragment.newInstance(60))
        videos.awaitText("Dunmore Athletic 1-2 Ashford Rovers: highlights")
        // The title view shows the title, the date view the date.
        videos.bindingsOf<TeamVideoBinding>().ifEmpty { error("no video rows") }.forEach { row ->
            assertEquals(row.presenter.title, row.titleView.text.toString())
            assertEquals(row.presenter.duration, row.dateView.text.toString())
        }
    }

    @Test
    fun aTeamsMatchesThatCannotLoadShowTheErrorAndRetryLoadsThem() {
        // use closes the front when the block ends. TestApiHost.use drops the cached Retrofit, so
        // the fragment's requests go through the front.
        ApiFront(urls.goalpost).use { front ->
            TestApiHost.use(front.url)
            // The front is down before the fragment is shown, so the very first load fails.
            front.down = true
            val matches = showInHost(AppCompatActivity::class.java, TeamMatchesFragment.newInstance(60))
            val errorView = matches.firstOf(ErrorView::class.java)!!
            waitUntil { errorView.visibility == View.VISIBLE }

            // Once the front is back up, tapping Retry has to load the matches and show them.
            front.down = false
            errorView.findText("Retry")!!.performClick()
            matches.awaitText("Bramley")
        }
    }

    @Test
    fun theSquadIsGroupedByPositionAndATeamWithoutPlayersOffersToAddOne() {
        val squad = showInHost(AppCompatActivity::class.java, TeamSquadFragment.newInstance(60))
        squad.awaitText("Goalkeepers")

        // Each position under its header, in position order, numbers ascending; a spacer closes the list.
        val items = (squad.firstOf(RecyclerView::class.java)!!.adapter as TeamSquadAdapter).currentList
        // Each header becomes "|", each player becomes their shirt number, and any other item
        // becomes "end". A single list comparison then checks both the grouping and the order.
        val shape = items.map {
            when (it) {
                is TeamSquadHeaderUIM -> "|"
                is TeamSquadPlayerUIM -> it.number
                else -> "end"
            }
        }
        // There are four groups: 1 and 13; 2, 3, 4, 5 and 14; 6, 7, 8 and 11; and 9, 10 and 15.
        // Each group is ascending, and the closing spacer comes last.
        assertEquals(listOf("|", "1", "13", "|", "2", "3", "4", "5", "14", "|", "6", "7", "8", "11", "|", "9", "10", "15", "end"), shape)

        // Northbridge City has no players: the empty squad offers to add one, for that team.
        val empty = showInHost(AppCompatActivity::class.java, TeamSquadFragment.newInstance(2))
        // The button is found by its string resource label. Clicking it asks the navigator to open
        // the player form for team 2.
        empty.awaitText(app.getString(R.string.add_player_button_label)).performClick()
        assertEquals(listOf("player contribution 2"), pieces.navigator.opened)
    }
}
