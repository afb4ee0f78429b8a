/*
 * Runs the debug menu and the flags showcase against ApiServer, wiring each activity by hand
 * through InjectedScreensApplication.register. setUp restarts ApiServer, points TestApiHost at its
 * goalpost URL, starts Firebase and keeps the language before any activity is built. Both
 * registered blocks share one repository component, which supplies the events repository to the
 * menu and the subregions repository to the showcase. The test clicks the shown installation id,
 * then checks the clipboard and the copied message. It clicks the flags entry, checks that the
 * intent targets FlagsShowcaseActivity, launches that intent and waits for three region names.
 */
package com.daltelin.debug.menu.view

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.di.startFirebase
import com.daltelin.flags.showcase.view.FlagsShowcaseActivity
import com.daltelin.flags.showcase.view.FlagsShowcaseActivity_MembersInjector
import com.daltelin.flags.showcase.view.FlagsShowcaseModule_ProvideCoordinatorFactory
import com.daltelin.flags.showcase.view.FlagsShowcaseModule_ProvidePresenterFactory
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.InjectedScreensApplication
import com.daltelin.testing.matchscreens.waitUntil
import com.daltelin.testing.teamscreens.awaitText
import com.daltelin.util.InstallationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The debug menu and the flags showcase it opens, injected as the app's subcomponents do: the
 * menu shows the device id, copies it, and opens the showcase, which lists the regions the API
 * stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectedScreensApplication::class)
class DebugMenuActivityTest {

    private val app: InjectedScreensApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Stopping first leaves no earlier server running when the new one starts.
        ApiServer.stop()
        TestApiHost.use(ApiServer.start(0).goalpost)
        startFirebase(app)
        DataRepositories.keepLanguage(app)
        val repositories = app.getRepositoryComponent()
        // Registered before any activity is built; each block receives the activity as it and sets
        // its view, presenter or component through the module factories.
        app.register(DebugMenuActivity::class.java) {
            DebugMenuActivityInjector.setComponent(it, DebugMenuViewFactory.provideView(it,
                    DebugMenuPresenterFactory.providePresenter(repositories.getEventsRepository(),
                            HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor(), app)))
        }
        app.register(FlagsShowcaseActivity::class.java) {
            FlagsShowcaseActivity_MembersInjector.injectPresenter(it, FlagsShowcaseModule_ProvidePresenterFactory.providePresenter(it,
                    FlagsShowcaseModule_ProvideCoordinatorFactory.provideCoordinator(repositories.getSubregionsRepository(),
                            HandlerProviderFactory.provideHandler(), ExecutorProviderFactory.provideExecutor())))
        }
    }

    @After
    fun tearDown() = ApiServer.stop()

    @Test
    fun theMenuShowsAndCopiesTheDeviceIdAndOpensTheFlagsShowcaseOfTheRegions() {
        val menu = Robolectric.buildActivity(DebugMenuActivity::class.java).setup().get()
        val screen = menu.window.decorView
        val deviceId = InstallationId.getInstallationId(app)

        // awaitText waits for the view showing the id and returns it; clicking that view is what
        // copies the id.
        screen.awaitText(deviceId).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(deviceId, clipboard.primaryClip!!.getItemAt(0).text.toString())
        screen.awaitText(menu.getString(R.string.device_id_copied_message))

        menu.findViewById<TextView>(R.id.flags_showcase)!!.performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(ComponentName(app, FlagsShowcaseActivity::class.java), intent.component)

        // The captured intent is replayed, so the showcase starts with exactly what the menu sent.
        val flags = Robolectric.buildActivity(FlagsShowcaseActivity::class.java, intent).setup().get()
        val list = flags.window.decorView
        listOf("Highmoor", "Ravenfield", "Saltbay").forEach { list.awaitText(it) }
    }
}
