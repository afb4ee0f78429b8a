/*
 * Robolectric tests that drive the About, Legal and open-source licences screens by tapping their
 * rows and checking the intent each tap starts. setUp registers a presenter builder for each
 * screen with the test application, all sharing one link resolver and one analytics repository, so
 * every activity Robolectric builds later gets its presenter from them. Link rows are checked
 * against the resolver's URLs, and the share and feedback rows against chooser intents. The Legal
 * and licences screens are built from the intents captured on the screen before them.
 */
package com.daltelin.about.view

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.about.view.about.AboutActivity
import com.daltelin.about.view.about.AboutModule
import com.daltelin.about.view.legal.LegalActivity
import com.daltelin.about.view.legal.LegalModule
import com.daltelin.about.view.oss.OssLicensesActivity
import com.daltelin.about.view.oss.OssLicensesModule
import com.daltelin.about.view.oss.licenses as ossLibraryNames
import com.daltelin.analytics.LocalStoreFactory
import com.daltelin.analytics.PreferencesFactory
import com.daltelin.analytics.RepositoryFactory
import com.daltelin.dynamiclinks.inject.DynamicLinkResolverFactory
import com.daltelin.links.data.datasources.local.LocalLinksDataSource
import com.daltelin.testing.InjectedScreensApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectedScreensApplication::class)
class AboutScreensTest {

    private val app: InjectedScreensApplication = ApplicationProvider.getApplicationContext()
    /**
     * One resolver backs both the presenters and the assertions, so expected URLs come from the
     * same object the screens read.
     */
    private val uris = DynamicLinkResolverFactory.provideResolver(LocalLinksDataSource(app))

    @Before
    fun setUp() {
        // As the app component's About, Legal and licences subcomponents inject the screens.
        val analytics = RepositoryFactory.provideRepository(app,
                LocalStoreFactory.provideLocalStore(app), PreferencesFactory.providePreferences(app))
        app.register(AboutActivity::class.java) {
            // The last argument runs each task it is given at once on the calling thread, so
            // coordinator work needs no background thread here.
            it.presenter = AboutModule.createPresenter(it,
                    AboutModule.createCoordinator(uris, Handler(Looper.getMainLooper())) { task -> task.run() },
                    analytics)
        }
        app.register(LegalActivity::class.java) {
            it.presenter = LegalModule.createPresenter(it, LegalModule.createCoordinator(uris), analytics)
        }
        app.register(OssLicensesActivity::class.java) { it.presenter = OssLicensesModule.createPresenter(it) }
    }

    /**
     * setup() drives the activity through create, start and resume, so the presenter registered in
     * setUp is in place before any tap.
     */
    private fun about() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    /**
     * Throws a NullPointerException instead of returning null when the id is absent.
     */
    private fun Activity.view(id: Int): View = findViewById<View>(id)!!

    private fun Activity.tapRow(id: Int) {
        view(id).view(R.id.touch_target).performClick()
        // Runs posted main-looper work, such as results the coordinator posts to its main-thread
        // handler, before the test reads the next started activity.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Social rows use their own touch target and, unlike tapRow, do not idle the main looper
     * afterwards.
     */
    private fun Activity.tapSocialRow(id: Int) = view(id).view(R.id.social_network_touch_target).performClick()

    private fun View.view(id: Int): View = findViewById<View>(id)!!

    /**
     * Registers a placeholder handler for this action and MIME type with Robolectric's package
     * manager, so an intent of that kind resolves; the share and feedback tests call it before
     * building the activity.
     */
    private fun handles(action: String, type: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "some.app"; name = "Handler" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(action).setType(type), info)
    }

    @Test
    fun theLinkRowsOpenTheirPages() {
        val activity = about()

        activity.tapRow(R.id.app_news)
        // nextStartedActivity removes the intent it returns, so each assertion sees only the
        // intent from the tap just before it.
        assertEquals(uris.newsUrl, shadowOf(activity).nextStartedActivity.dataString)
        activity.tapRow(R.id.community)
        assertEquals(uris.communityUrl, shadowOf(activity).nextStartedActivity.dataString)
        activity.tapRow(R.id.careers)
        assertEquals(uris.careersUrl, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun rateTheAppOpensTheStoreAndFeedbackWritesAnEmail() {
        handles(Intent.ACTION_SEND, "message/rfc822")
        val activity = about()

        activity.tapRow(R.id.rate_the_app)
        // Only the store URL prefix is checked; the rest of the link is not.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/details"))

        activity.tapRow(R.id.feedback)
        // The started intent carries the email intent in EXTRA_INTENT, which is how a chooser
        // intent holds its target.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", email.type)
        assertEquals("android-feedback@matchapp.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    @Test
    fun socialMediaShowsTheNetworksWhichOpenTheirPages() {
        val activity = about()
        // The network rows start hidden, and tapping the social media row reveals them.
        assertEquals(View.GONE, activity.view(R.id.facebook).visibility)

        activity.tapRow(R.id.social_media)
        assertEquals(View.VISIBLE, activity.view(R.id.facebook).visibility)

        activity.tapSocialRow(R.id.facebook)
        assertEquals("https://www.facebook.com/exampleteam/", shadowOf(activity).nextStartedActivity.dataString)
        activity.tapSocialRow(R.id.twitter)
        assertEquals("https://twitter.com/ExampleTeam", shadowOf(activity).nextStartedActivity.dataString)
        activity.tapSocialRow(R.id.instagram)
        assertEquals("https://www.instagram.com/exampleteam/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun tellAFriendSharesTheAppLink() {
        handles(Intent.ACTION_SEND, "text/plain")
        val activity = about()

        activity.tapRow(R.id.share)

        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The expected text is the tell-a-friend format string filled with the app link resource,
        // so the assertion follows resource changes.
        val link = app.getString(com.daltelin.daltelin.R.string.firebase_dynamic_link_daltelin_app)
        assertEquals(app.getString(R.string.about_activity_tell_a_friend_format, link), shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun legalOpensTheLegalScreenWhoseRowsOpenTheTermsAndTheLicences() {
        val activity = about()
        activity.tapRow(R.id.legal)
        val legalIntent = shadowOf(activity).nextStartedActivity
        // The Legal row starts an explicit intent to LegalActivity, and the test reuses that
        // intent to build the Legal screen.
        assertEquals(ComponentName(app, LegalActivity::class.java), legalIntent.component)

        val legal = Robolectric.buildActivity(LegalActivity::class.java, legalIntent).setup().get()
        legal.tapRow(R.id.terms_and_conditions)
        assertEquals(uris.termsUrl, shadowOf(legal).nextStartedActivity.dataString)
        legal.tapRow(R.id.community_guidelines)
        assertEquals(uris.guidelinesUrl, shadowOf(legal).nextStartedActivity.dataString)
        legal.tapRow(R.id.open_source_licenses)
        val ossIntent = shadowOf(legal).nextStartedActivity
        assertEquals(ComponentName(app, OssLicensesActivity::class.java), ossIntent.component)

        val oss = Robolectric.buildActivity(OssLicensesActivity::class.java, ossIntent).setup().get()
        // Runs posted main-looper work so the list is filled before its rows are counted.
        ShadowLooper.idleMainLooper()
        val list = oss.view(R.id.recycler_view) as RecyclerView
        // Expects exactly one row per entry in the licences list, with no header or extra rows.
        assertEquals(ossLibraryNames.size, list.adapter!!.itemCount)
    }

    @Test
    fun theVersionRowShowsTheAppVersion() {
        val activity = about()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)

        val secondary = activity.view(R.id.app_version).view(R.id.secondary_text) as android.widget.TextView
        // The secondary text is versionName, a spaced hyphen, then versionCode, both read from the
        // package manager.
        assertEquals("${info.versionName} - ${info.versionCode}", secondary.text.toString())
    }
}
