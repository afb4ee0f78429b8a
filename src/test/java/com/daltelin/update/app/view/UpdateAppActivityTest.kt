/*
 * Launches the update screen under InjectedScreensApplication, with its presenter set through a
 * registered lambda, clicks the update button and checks the URL of the activity that the click
 * starts.
 */
package com.daltelin.update.app.view

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.daltelin.testing.InjectedScreensApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectedScreensApplication::class)
class UpdateAppActivityTest {

    private val app: InjectedScreensApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun theUpdateButtonOpensTheStore() {
        // As the app component's update subcomponent injects the screen.
        app.register(UpdateAppActivity::class.java) { it.presenter = UpdateAppPresenterFactory.createPresenter(it) }
        // Registration comes first so the lambda is in place when the activity is built and set
        // up.
        val activity = Robolectric.buildActivity(UpdateAppActivity::class.java).setup().get()

        activity.findViewById<View>(UpdateAppResources.Id.update_button)!!.performClick()

        // nextStartedActivity is the intent the click started; its data must be the store page for
        // the app's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.matchapp",
                shadowOf(activity).nextStartedActivity.dataString)
    }
}
