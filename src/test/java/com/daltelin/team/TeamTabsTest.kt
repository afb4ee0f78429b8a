package com.daltelin.team

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.daltelin.team.matches.view.TeamMatchesFragment
import com.daltelin.team.squad.view.TeamSquadFragment
import com.daltelin.team.videos.view.TeamVideosFragment
import com.daltelin.testing.p05.AppPieces
import com.daltelin.testing.p05.InjectingApplication
import com.daltelin.testing.p05.PartScreens
import com.daltelin.testing.p05.TestApi
import com.daltelin.testing.p05.awaitText
import com.daltelin.testing.p05.showInHost
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApplication::class)
class TeamTabsTest {

    private val app: InjectingApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestApi.start()
        PartScreens.register(app, AppPieces(app))
    }

    @After
    fun tearDown() = TestApi.stop()

    @Test
    fun aTeamsSquadMatchesAndVideosTabsShowItsData() {
        val squad = showInHost(AppCompatActivity::class.java, TeamSquadFragment.newInstance(60))
        squad.awaitText("Goalkeepers")
        squad.awaitText("Tom Archer")

        val matches = showInHost(AppCompatActivity::class.java, TeamMatchesFragment.newInstance(60))
        matches.awaitText("Bramley")

        val videos = showInHost(AppCompatActivity::class.java, TeamVideosFragment.newInstance(60))
        videos.awaitText("Dunmore Athletic 1-2 Ashford Rovers: highlights")
    }
}
