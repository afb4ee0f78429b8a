/*
 * Launches WelcomeActivity with ScreensStandIn's component and clicks the get-started button.
 * Before the click the settings repository reports that it is not loaded. After the click the next
 * started activity is MainActivity and the repository reports that it is loaded.
 */
package com.daltelin.daltelin.ui.welcome

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.mainActivity.MainActivity
import com.daltelin.di.RepositoryComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** The welcome screen, injected by the app component. */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        component = ScreensStandIn.start(context)
    }

    @After
    fun tearDown() = ScreensStandIn.stop(context)

    @Test
    fun getStartedMarksTheIntroSeenAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Asserted first, so the later true from isLoaded can only come from the click.
        assertFalse(component.getSettingsRepository().isLoaded())

        activity.findViewById<View>(R.id.button_get_started)!!.performClick()

        // nextStartedActivity consumes the recorded intent; the safe call covers an intent with no
        // component.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(component.getSettingsRepository().isLoaded())
    }
}
