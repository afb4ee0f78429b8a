package com.daltelin.testing.teamscreens

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.analytics.LocalStoreFactory
import com.daltelin.analytics.PreferencesFactory
import com.daltelin.analytics.RepositoryFactory
import com.daltelin.di.DaggerAppComponent
import com.daltelin.di.ExecutorProviderFactory
import com.daltelin.di.HandlerProviderFactory
import com.daltelin.di.Navigator
import com.daltelin.di.RepositoryComponent
import com.daltelin.repositories.DataRepositories
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.matchscreens.waitUntil
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Test application for the team and competition screens: it injects each activity or fragment
 * with what a test registers for its class, as the app component's subcomponents do.
 */
class InjectingApplication : Application(), HasAndroidInjector {

    private val injectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    fun <T : Any> register(type: Class<T>, inject: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        injectors[type] = { instance -> inject(instance as T) }
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        injectors[instance.javaClass]?.invoke(instance)
    }
}

/**
 * What the app's component hands the team and competition screens: the repositories of the repository component,
 * the analytics tracker, the main-thread handler, the background executor and the navigator.
 */
class AppPieces(val app: Application) {
    init {
        // As after an earlier start: the repositories' language check finds nothing to clear.
        DataRepositories.keepLanguage(app)
    }

    val repositories: RepositoryComponent = DaggerAppComponent.builder().setContext(app).build()
    val analytics: ContributionsSheetInteractor =
        RepositoryFactory.provideRepository(app, LocalStoreFactory.provideLocalStore(app), PreferencesFactory.providePreferences(app))
    val navigator = RecordingNavigator()

    fun handler() = HandlerProviderFactory.provideHandler()
    fun executor() = ExecutorProviderFactory.provideExecutor()
}

/**
 * Navigator for the tests: records each screen asked for.
 */
class RecordingNavigator : Navigator {
    val opened = mutableListOf<String>()

    private fun open(screen: String, id: Int) {
        opened += "$screen $id"
    }

    override fun openHome(context: Context) = open("home", 0)
    override fun openMatch(context: Context, matchId: Int) = open("match", matchId)
    override fun openCompetition(context: Context, competitionId: Int) = open("competition", competitionId)
    override fun openCompetitionTable(context: Context, competitionId: Int) = open("competition table", competitionId)
    override fun openTeam(context: Context, teamId: Int) = open("team", teamId)
    override fun openPlayer(context: Context, playerId: Int) = open("player", playerId)
    override fun openStateDiscussion(context: Context, stateEventId: Int) = open("state discussion", stateEventId)
    override fun openGoalDiscussion(context: Context, goalEventId: Int) = open("goal discussion", goalEventId)
    override fun openCardDiscussion(context: Context, cardEventId: Int) = open("card discussion", cardEventId)
    override fun openSubstitutionDiscussion(context: Context, substitutionEventId: Int) = open("substitution discussion", substitutionEventId)
    override fun openPenaltyDiscussion(context: Context, penaltyEventId: Int) = open("penalty discussion", penaltyEventId)
    override fun openPlayerContribution(context: Context, teamId: Int) = open("player contribution", teamId)
}

/**
 * The API stand-in with its bundled data set, started afresh for each test (on a free port or the
 * one given); the app's Retrofit is pointed at it.
 */
object TestApi {

    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0): ApiServer.Urls {
        ApiServer.stop()
        val urls = ApiServer.start(port)
        System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        TestApiHost.use(urls.goalpost)
        return urls
    }

    @JvmStatic
    fun stop() = ApiServer.stop()
}

/** The first view under this one that shows the text, depth first. */
fun View.findText(text: CharSequence): TextView? {
    if (this is TextView && this.text.toString() == text.toString() && isShown) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    }
    return null
}

/** The closest ancestor of this view (or the view itself) that matches. */
fun View.ancestor(match: (View) -> Boolean): View? {
    var view: View? = this
    while (view != null) {
        if (match(view)) return view
        view = view.parent as? View
    }
    return null
}

/** Waits for a shown view with the text under the root and returns it. */
fun View.awaitText(text: CharSequence): TextView {
    var found: TextView? = null
    waitUntil { found = findText(text); found != null }
    return found!!
}

/** The first view of the type under this one, depth first. */
fun <T : View> View.firstOf(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).firstOf(type)?.let { return it }
    }
    return null
}

/** The data bindings of the type bound to this view and the views under it, depth first. */
inline fun <reified T> View.bindingsOf(): List<T> = allBindings(this).filterIsInstance<T>()

fun allBindings(view: View): List<Any> = listOfNotNull(view.getTag(androidx.databinding.library.R.id.dataBinding)) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allBindings(group.getChildAt(it)) } } ?: emptyList())
