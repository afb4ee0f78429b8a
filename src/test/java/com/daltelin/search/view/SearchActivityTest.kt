/*
 * Builds the search screen by hand for each test. The API server is stopped and started again, the
 * matchfeed URL goes into a system property, and the goalpost URL sits behind an ApiFront whose
 * url TestApiHost makes the app's Retrofit use. The activity's presenter is registered with
 * InjectedScreensApplication, made from the component's repositories, a handler, an executor, the
 * recording navigator and an analytics repository. The front's down flag lets a test turn the
 * goalpost host into failures partway through. tearDown closes the front before it stops the
 * server.
 */
package com.daltelin.search.view

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.analytics.LocalStoreFactory
import com.daltelin.analytics.PreferencesFactory
import com.daltelin.analytics.RepositoryFactory
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.di.startFirebase
import com.daltelin.repositories.ApiFront
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.InjectedScreensApplication
import com.daltelin.testing.matchscreens.waitUntil
import com.daltelin.testing.teamscreens.RecordingNavigator
import com.daltelin.testing.teamscreens.ancestor
import com.daltelin.testing.teamscreens.awaitText
import com.daltelin.testing.teamscreens.firstOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search screen as the app's search subcomponent builds it, against the API stand-in and its
 * own data set: typed text shows the matching teams, players and competitions, and a tap asks the
 * navigator for that entity's screen. The app's navigator (AppNavigator, not in the build yet)
 * opens team details for openTeam, competition details for openCompetition and player details for
 * openPlayer; those are the calls asserted here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectedScreensApplication::class)
class SearchActivityTest {

    private val app: InjectedScreensApplication = ApplicationProvider.getApplicationContext()
    private val navigator = RecordingNavigator()
    private lateinit var front: ApiFront

    @Before
    fun setUp() {
        // Stopping before starting makes sure each test runs against a server it started itself.
        ApiServer.stop()
        val urls = ApiServer.start(0)
        System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        front = ApiFront(urls.goalpost)
        // TestApiHost.use drops the cached Retrofit and OkHttp client, so the next request builds
        // them for the front's url and not for an earlier test's host.
        TestApiHost.use(front.url)
        startFirebase(app)
        DataRepositories.keepLanguage(app)
        val repositories = app.getRepositoryComponent()
        // The analytics repository is built from its local store and preferences and goes to the
        // presenter together with the navigator.
        val analytics = RepositoryFactory.provideRepository(app,
                LocalStoreFactory.provideLocalStore(app), PreferencesFactory.providePreferences(app))
        // Registers how SearchActivity gets its presenter. The coordinator takes seven
        // repositories from one component: search, competitions, teams, player profiles,
        // organizations, subregions and favourites.
        app.register(SearchActivity::class.java) {
            it.presenter = SearchModule.createPresenter(it,
                    SearchModule.createCoordinator(repositories.getSearchRepository(),
                            repositories.getCompetitionsRepository(), repositories.getTeamsRepository(),
                            repositories.getPlayerProfilesRepository(), repositories.getOrganizationsRepository(),
                            repositories.getSubregionsRepository(), repositories.getFavouritesRepository(),
                            HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor()),
                    navigator, analytics)
        }
    }

    @After
    fun tearDown() {
        front.close()
        ApiServer.stop()
    }

    /**
     * Waits for a view showing the text, then climbs to the ancestor whose parent is the
     * RecyclerView, so the click goes to the whole list row and not to the inner text view.
     */
    private fun SearchActivity.row(text: String) =
            window.decorView.awaitText(text).ancestor { it.parent is RecyclerView }!!

    @Test
    fun typedTextShowsMatchingTeamsPlayersAndCompetitionsAndATapOpensEach() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

        // Typing "len" is expected to bring up the three rows tapped below: a team, a player and a
        // competition.
        activity.window.decorView.firstOf(EditText::class.java)!!.setText("len")

        activity.row("Glenrock FC").performClick()
        activity.row("Kai Allen").performClick()
        activity.row("Highmoor Challenge Cup").performClick()
        // The navigator records one entry per tap, in tap order, naming the kind and id of what
        // was opened.
        assertEquals(listOf("team 66", "player 1503", "competition 31"), navigator.opened)
    }

    @Test
    fun textThatMatchesNothingSaysSoAndAFailedSearchShowsTheErrorInstead() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val input = activity.window.decorView.firstOf(EditText::class.java)!!

        // With the API up, a query that matches nothing shows the no-results title.
        input.setText("zzz")
        activity.window.decorView.awaitText(activity.getString(R.string.search_empty_view_title_no_results))

        // From here on the front fails requests, so the next search has to show the error view and
        // hide the empty view.
        front.down = true
        input.setText("len")
        waitUntil { activity.findViewById<View>(R.id.errorView)!!.isShown }
        assertFalse(activity.findViewById<View>(R.id.emptyView)!!.isShown)
    }
}
