/*
 * Drives the real account activities under Robolectric against one API server that is started once
 * for the whole class, and checks what they show, which activities they start and what they save.
 * The companion publishes the server's two URLs as system properties before the application reads
 * them. setUp then points TestApiHost at the same server, fetches the repository component and
 * signs a user in. Tests find views by the text they display, walking the whole view tree, and use
 * idleUntil to wait for background loads to reach the screen.
 */
package com.daltelin.daltelin.ui.onboarding.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.ui.ScreensStandIn
import com.daltelin.daltelin.ui.base.DalteLinApplication
import com.daltelin.daltelin.ui.onboarding.account.edit.EditUserAccountActivity
import com.daltelin.daltelin.ui.onboarding.common.GetImageActivity
import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamActivity
import com.daltelin.di.RepositoryComponent
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.di.idleUntil
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/**
 * The account screens as the app opens them, for a user signed in against the API stand-in:
 * the account, its editing, the picture and team pickers it opens, and signing out.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    companion object {
        /**
         * Set once in startApi and read by setUp before every test, because the URLs are only
         * known after the server has started.
         */
        private lateinit var urls: ApiServer.Urls

        @JvmStatic
        @BeforeClass
        fun startApi() {
            // Before the application is created, so every base URL the app builds points here.
            urls = ApiServer.start(0)
            // Both properties take their URL from the same server, so both hosts the app talks to
            // resolve to it.
            System.setProperty(ApiServer.GOALPOST_PROPERTY, urls.goalpost)
            System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        }

        @JvmStatic
        @AfterClass
        fun stopApi() {
            // Runs once after the last test, so every test in the class shares this one server.
            ApiServer.stop()
        }
    }

    /**
     * The application Robolectric creates for the test; the typed assignment fails with a cast
     * error if the test runs under a different application class.
     */
    private val app: DalteLinApplication = ApplicationProvider.getApplicationContext()
    private lateinit var component: RepositoryComponent

    @Before
    fun setUp() {
        // Called before the component is fetched and before sign-in, which goes through that
        // component.
        TestApiHost.use(urls.goalpost)
        DataRepositories.keepLanguage(app)
        component = RepositoryComponentProvider.getRepositoryComponent(app)
        // Every test starts signed in as this user; the team picker test signs in again as another
        // user on top of this one.
        ScreensStandIn.signIn(component, "sam")
    }

    /**
     * Walks depth-first with each parent before its children: the view itself, then every
     * descendant of each child in child order. A view that is not a group yields a one-element
     * list.
     */
    private fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only views whose isShown is true, meaning the view and all its ancestors are visible
     * and attached, so text inside hidden views can never satisfy a check.
     */
    private fun Activity.shown() = views(window.decorView).filter { it.isShown }

    /**
     * Matches the whole text exactly; a view that shows the text inside a longer string does not
     * count.
     */
    private fun Activity.shows(text: String) = shown().any { (it as? TextView)?.text?.toString() == text }

    /** Taps a text as a finger does: the view showing it, or the nearest one around it that takes taps. */
    private fun Activity.tap(text: String) {
        // first throws when no shown text view holds the text, so a missing label fails the test
        // here.
        var view: View = shown().first { (it as? TextView)?.text?.toString() == text }
        // Climbs parents until one has a click listener; if none has one, the cast fails once the
        // climb passes the top view.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so it is
     * on screen when returned. The default intent only names the class.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
            Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun theAccountShowsTheUserAndOpensEditingThenSignsOut() {
        val screen = open(UserAccountActivity::class.java)
        // Both values arrive through background loads, so the test waits for both before it clicks
        // anything.
        idleUntil { screen.shows("sam@example.com") && screen.shows("Ashford Rovers") }

        screen.findViewById<View>(R.id.profile_activity_fab_edit)!!.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each check sees only
        // the next start.
        assertEquals(EditUserAccountActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_user_account_sign_out))
        // The toast is read straight after the menu item, before the wait for sign-out at the end
        // of the test, so the message does not wait for sign-out to complete.
        assertEquals(app.getString(R.string.sign_out_success), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        // Sign-out completes in the background, so the repository is polled rather than checked
        // once.
        idleUntil { !component.getCurrentUserRepository().isLoggedIn() }
    }

    @Test
    fun editingSavesTheNewNameAndOffersThePictureAndTeamPickers() {
        val screen = open(EditUserAccountActivity::class.java)
        // The last name appears only after the user has loaded, so the test waits for it before it
        // edits anything.
        idleUntil { screen.shows("Carter") }

        screen.tap("Ashford Rovers")
        assertEquals(SelectTeamActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        (screen.findViewById<View>(R.id.circleImageView)!!.parent as View).performClick()
        assertEquals(GetImageActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)

        // Sets the text directly in the field; the save action is expected to read it back from
        // there.
        screen.findViewById<TextView>(R.id.name_editText)!!.text = "Samuel"
        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_editing_user_profile_save))
        idleUntil { screen.isFinishing }

        // A fresh account activity loads the user again, so the full name it shows comes from the
        // saved data rather than from the edit screen's state.
        val reopened = open(UserAccountActivity::class.java)
        idleUntil { reopened.shows("Samuel Carter") }
    }

    @Test
    fun theTeamPickerListsTheTeamsAndThePickedOneBecomesTheFavourite() {
        // This user's team row shows the hint text, which is how the next tap finds it.
        ScreensStandIn.signIn(component, "jo")
        val editing = open(EditUserAccountActivity::class.java)
        idleUntil { editing.shows("Palmer") }

        editing.tap(app.getString(R.string.hint_team))
        // The result request keeps its intent, which is reused to open the picker exactly as the
        // edit screen asked.
        val started = shadowOf(editing).nextStartedActivityForResult
        val picker = open(SelectTeamActivity::class.java, started.intent)
        idleUntil { picker.shows("Dunmore Athletic") }
        picker.tap("Dunmore Athletic")
        assertTrue(picker.isFinishing)

        // Robolectric does not pass results between activities on its own. The picker's result
        // code and intent are delivered to the edit screen by hand and matched by the original
        // request intent.
        shadowOf(editing).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        editing.onOptionsItemSelected(RoboMenuItem(R.id.menu_editing_user_profile_save))
        idleUntil { editing.isFinishing }
        val account = open(UserAccountActivity::class.java)
        // Only a reopened account screen showing the picked team proves that the pick was saved
        // along with the profile.
        idleUntil { account.shows("Dunmore Athletic") }
    }
}
