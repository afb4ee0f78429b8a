package com.daltelin.match.list.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.daltelin.di.startFirebase
import com.daltelin.match.list.view.matchday.MatchDayFragment
import com.daltelin.testing.p04.PartScreens
import com.daltelin.testing.p04.ScreenApp
import com.daltelin.testing.p04.TestApi
import com.daltelin.testing.p04.ancestor
import com.daltelin.testing.p04.findText
import com.daltelin.testing.p04.firstOf
import com.daltelin.testing.p04.followCompetitions
import com.daltelin.testing.p04.showInHost
import com.daltelin.testing.p04.shownTexts
import com.daltelin.testing.p04.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenApp::class, qualifiers = "h1600dp")
class MatchListScreenTest {

    private val app: ScreenApp = ApplicationProvider.getApplicationContext()
    private lateinit var screens: PartScreens

    @Before
    fun setUp() {
        TestApi.start()
        startFirebase(app)
        screens = PartScreens(app).register()
    }

    @After
    fun tearDown() = TestApi.stop()

    /** The texts of the match day page the pager shows. */
    private fun View.currentPageTexts(): List<String> {
        val pager = firstOf(ViewPager::class.java)!!
        val list = (context as FragmentActivity).supportFragmentManager.fragments.single()
        val page = list.childFragmentManager.fragments.filterIsInstance<MatchDayFragment>()
                .singleOrNull { it.requireArguments().getInt("tabPosition") == pager.currentItem - 5000 }
        return page?.view?.shownTexts()?.map { it.text.toString() } ?: emptyList()
    }

    @Test
    fun dump() {
        app.followCompetitions(30, 32)
        val screen = showInHost(MatchListFragment.newInstance())
        try { waitUntil(8000) { screen.currentPageTexts().contains("Saltbay Sunday League") } } catch (e: Throwable) { println("TIMEOUT") }
        println("TODAY: " + screen.currentPageTexts())
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.get(Calendar.DAY_OF_MONTH)
        screen.findText(yesterday.toString())!!.ancestor { it.parent is androidx.recyclerview.widget.RecyclerView }!!.performClick()
        try { waitUntil(8000) { screen.currentPageTexts().contains("Saltbay Sunday League") } } catch (e: Throwable) { println("TIMEOUT") }
        println("YESTERDAY: " + screen.firstOf(ViewPager::class.java)!!.currentItem + screen.currentPageTexts())
    }
}
