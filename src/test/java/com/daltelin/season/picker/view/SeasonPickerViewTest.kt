/*
 * Puts a SeasonPickerView in a plain AppCompatActivity and lets it load seasons 40 and 41 through
 * the app's repository. TestApiHost points Retrofit at the goalpost URL of ApiServer, with a
 * trailing slash added. Loading finishes off the test thread, so waitFor polls until the listener
 * has heard something. The test then checks the spinner, the name view and currentSeasonId, both
 * for the first pick and after another entry is chosen.
 */
package com.daltelin.season.picker.view

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.startFirebase
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.InjectedScreensApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The season picker with the seasons repository of the app's component and the local API
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectedScreensApplication::class)
class SeasonPickerViewTest {

    private val app: InjectedScreensApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestApiHost.use(ApiServer.start(0).goalpost + "/")
        startFirebase(app)
    }

    @After
    fun tearDown() {
        ApiServer.stop()
    }

    /**
     * Polls the condition until it is true. Each pass idles the main looper so that posted
     * callbacks run, then sleeps 20 ms. check throws "timed out" once 15,000 ms have passed since
     * the call began.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Flattens the view tree depth-first, each parent before its children, so the spinner can be
     * found wherever the picker's layout nests it.
     */
    private fun View.all(): List<View> =
            listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun theNewestSeasonIsShownFirstAndPickingAnotherTellsTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = SeasonPickerView(activity)
        activity.setContentView(picker)
        val selected = mutableListOf<Int>()

        picker.loadSeasons(setOf(40, 41), object : SeasonPickerView.OnSeasonSelectedListener {
            override fun onSeasonSelected(position: Int) { selected += position }
        })
        // The listener first fires once the seasons have loaded and one is picked, so waiting for
        // the first value also waits for the load.
        waitFor { selected.isNotEmpty() }

        // Season 41 started 35 days ago and season 40 400 days ago: the newer one is picked first.
        assertEquals(listOf(41), selected)
        assertEquals(View.VISIBLE, picker.visibility)
        val spinner = picker.all().filterIsInstance<Spinner>().single()
        assertEquals(2, spinner.adapter.count)
        val name = picker.findViewById<TextView>(com.daltelin.daltelin.R.id.season_name)!!
        // The name view shows the same text as the adapter's view for position 0, the season
        // picked first.
        assertEquals(spinner.adapter.getView(0, null, spinner).let { (it as TextView).text.toString() }, name.text.toString())

        // Choosing index 1 and idling the main looper lets the new selection reach the listener
        // before the assertions run.
        spinner.setSelection(1)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(41, 40), selected)
        // The picker's current season follows the selection: index 1 holds season 40, the older
        // one.
        assertEquals(40, picker.currentSeasonId)
        assertEquals(spinner.adapter.getView(1, null, spinner).let { (it as TextView).text.toString() }, name.text.toString())
    }
}
