/*
 * Builds the main screen against a local API server and checks its bottom tabs, its drawer rows,
 * the toolbar search, and the chain of about screens down to the licence list. As in the details
 * tests, the server starts once per class and its URLs go into system properties before the
 * application exists; each test then points the test API host at it. settle runs the main looper
 * after each step, so fragment changes and started activities are in place before they are read.
 * Opened screens are identified from the next started activity's component, and the about chain
 * builds each following activity from that intent.
 */
package com.daltelin.daltelin.ui.mainActivity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.about.view.R as AboutR
import com.daltelin.about.view.about.AboutActivity
import com.daltelin.about.view.legal.LegalActivity
import com.daltelin.about.view.oss.OssLicensesActivity
import com.daltelin.about.view.oss.licenses as ossLibraryNames
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.daltelin.ui.follow.FollowCompetitionActions
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity
import com.daltelin.daltelin.ui.settings.SettingsActivity
import com.daltelin.debug.menu.view.DebugMenuActivity
import com.daltelin.explore.orchestrator.view.ExploreOrchestratorFragment
import com.daltelin.home.feed.view.HomeFeedView
import com.daltelin.match.list.view.MatchListFragment
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.search.view.SearchActivity
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.matchscreens.ancestor
import com.daltelin.testing.matchscreens.findText
import com.daltelin.testing.matchscreens.followCompetitions
import com.daltelin.testing.matchscreens.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen: its four tabs with matches by day first, and the drawer's rows opening their
 * screens, with the screen injected by the app's component.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        private lateinit var urls: ApiServer.Urls

        @JvmStatic
        @BeforeClass
        fun startApi() {
            urls = ApiServer.start(0)
            System.setProperty(ApiServer.GOALPOST_PROPERTY, urls.goalpost)
            System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        }

        @JvmStatic
        @AfterClass
        fun stopApi() {
            ApiServer.stop()
        }
    }

    private val app: DalteLinApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestApiHost.use(urls.goalpost)
        DataRepositories.keepLanguage(app)
    }

    /**
     * Runs everything due on the main looper within the next 500 ms of its clock. Work posted
     * later than that is not run.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Only these four classes count as tab screens, so shown ignores any other fragments. shown
     * returns a list, so two visible tab screens would fail the equality checks.
     */
    private val tabScreens: List<Class<*>> = listOf(HomeFeedView::class.java, MatchListFragment::class.java,
            ExploreOrchestratorFragment::class.java, FollowCompetitionActions::class.java)

    /** The tab screens the main screen shows; the others are added hidden. */
    private fun MainActivity.shown() = supportFragmentManager.fragments
            .filter { it.isAdded && !it.isHidden && tabScreens.contains<Class<*>>(it.javaClass) }.map { it.javaClass }

    @Test
    fun theFourTabsShowTheirScreensWithMatchesFirst() {
        // Competition 30 is followed so the Following tab has a row to draw.
        app.followCompetitions(30)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
        assertEquals(listOf("Home", "Matches", "Explore", "Following"),
                (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        // Matches is selected at start even though Home is the first tab.
        assertEquals(R.id.bottom_nav_matches_item, tabs.selectedItemId)
        assertEquals(listOf(MatchListFragment::class.java), main.shown())

        // Setting selectedItemId selects the tab as a tap would, calling the navigation's
        // selection listener.
        tabs.selectedItemId = R.id.bottom_nav_explore_item
        settle()
        assertEquals(listOf(ExploreOrchestratorFragment::class.java), main.shown())
        tabs.selectedItemId = R.id.bottom_nav_home_feed
        settle()
        assertEquals(listOf(HomeFeedView::class.java), main.shown())
        tabs.selectedItemId = R.id.bottom_nav_following_item
        settle()
        assertEquals(listOf(FollowCompetitionActions::class.java), main.shown())
        // The following list draws its rows. The follows facade serves one subscriber at a time and
        // the other tabs may take it over, so the tab loads again once they are done.
        val following = main.supportFragmentManager.fragments.first { it is FollowCompetitionActions }
        // Detaching and attaching in one transaction recreates the fragment's view. commitNow runs
        // it at once, so the wait below sees the new view.
        main.supportFragmentManager.beginTransaction().detach(following).attach(following).commitNow()
        waitUntil { following.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.childCount > 0 }
    }

    @Test
    fun theDrawersHeaderAndRowsAndTheSearchOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val drawer = main.findViewById<NavigationView>(R.id.navigation_view)!!
        // Each call takes the next started intent off the queue, so each check reads the screen
        // opened by the step just before it.
        fun opened() = shadowOf(main).nextStartedActivity.component!!.className

        // Nobody is signed in: the header's picture opens the onboarding.
        drawer.getHeaderView(0).firstClickable()!!.performClick()
        settle()
        assertEquals(OnboardingActivity::class.java.name, opened())
        // The settings row is chosen by calling the activity's selection handler directly, not by
        // a click in the drawer.
        main.onNavigationItemSelected(drawer.menu.findItem(R.id.nav_drawer_settings_item))
        settle()
        assertEquals(SettingsActivity::class.java.name, opened())
        // The debug row shows while the drawer is open, and opens the debug menu.
        val drawerLayout = drawer.parent as DrawerLayout
        // The drawer is closed first so that the reopen below is a real change of state, both done
        // without animation.
        drawerLayout.closeDrawer(GravityCompat.START, false)
        settle()
        drawerLayout.openDrawer(GravityCompat.START, false)
        settle()
        // The click goes to the nearest ancestor of the text that has a click listener.
        drawer.findText("Debug menu")!!.ancestor { it.hasOnClickListeners() }!!.performClick()
        settle()
        assertEquals(DebugMenuActivity::class.java.name, opened())
        drawerLayout.closeDrawer(GravityCompat.START, false)
        settle()
        assertFalse(drawer.menu.findItem(R.id.nav_drawer_debug_options_item).isVisible)
        // The toolbar's search.
        shadowOf(main).clickMenuItem(R.id.action_search)
        settle()
        assertEquals(SearchActivity::class.java.name, opened())
    }

    @Test
    fun theDrawersAboutRowLeadsToTheLegalPagesAndTheLicences() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val drawer = main.findViewById<NavigationView>(R.id.navigation_view)!!
        main.onNavigationItemSelected(drawer.menu.findItem(R.id.nav_drawer_about_item))
        settle()

        // Each screen in the chain is built from the intent the previous one started, and then its
        // next row's touch target is clicked.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        about.findViewById<View>(AboutR.id.legal)!!.findViewById<View>(AboutR.id.touch_target)!!.performClick()
        settle()
        val legal = Robolectric.buildActivity(LegalActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        legal.findViewById<View>(AboutR.id.open_source_licenses)!!.findViewById<View>(AboutR.id.touch_target)!!.performClick()
        settle()
        val oss = Robolectric.buildActivity(OssLicensesActivity::class.java, shadowOf(legal).nextStartedActivity).setup().get()
        settle()
        // The licence list must hold one item for each name in licenses.
        assertEquals(ossLibraryNames.size, oss.findViewById<RecyclerView>(AboutR.id.recycler_view)!!.adapter!!.itemCount)
    }

    /**
     * Searches depth-first in child order. The view itself is returned if it has a click listener;
     * otherwise the result is the first hit among its children's subtrees. Returns null when
     * nothing in the subtree has a listener, or when a view without one is not a group.
     */
    private fun View.firstClickable(): View? = if (hasOnClickListeners()) this
            else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstClickable() } }
}
