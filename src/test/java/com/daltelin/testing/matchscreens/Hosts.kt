package com.daltelin.testing.matchscreens

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.daltelin.R
import com.daltelin.di.HasRepositoryComponent
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.home.feed.view.list.Refreshable
import com.daltelin.match.list.view.matchday.MatchdayRefresher
import com.daltelin.match.timeline.view.MatchTimelineFragment
import com.daltelin.model.FollowsDM
import com.daltelin.repositories.TestApiHost
import com.daltelin.stubs.api.ApiServer
import com.daltelin.utils.common.android.VerticalScrollListener
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Host of the match screens' fragments, with the hooks the app's main activity gives them: the match day
 * and home feed refresh hooks, the timeline's refresh listener and the scroll listener.
 */
class ScreenHost : AppCompatActivity(), MatchdayRefresher, Refreshable,
        MatchTimelineFragment.TimelineEventsListener, VerticalScrollListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.DalteLinBase)
        super.onCreate(savedInstanceState)
    }

    override fun refresh() = Unit

    override fun onRefreshRequested() = Unit

    override fun show() = Unit

    override fun hide() = Unit
}

/** Shows the fragment in a fresh host activity and returns the fragment's container. */
fun showInHost(fragment: Fragment): View {
    val host = Robolectric.buildActivity(ScreenHost::class.java).setup().get()
    val container = FrameLayout(host).apply { id = View.generateViewId() }
    host.setContentView(container)
    host.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
    return container
}

/**
 * The API stand-in with its bundled data set, started afresh for each test; the app's Retrofit is
 * pointed at it.
 */
object TestApi {

    @JvmStatic
    fun start(): ApiServer.Urls {
        ApiServer.stop()
        val urls = ApiServer.start(0)
        System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        TestApiHost.use(urls.goalpost)
        return urls
    }

    @JvmStatic
    fun stop() = ApiServer.stop()
}

/**
 * Runs the main looper until the condition holds: the coordinators load on background threads and
 * post their results to the main thread.
 */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Advances the clock a frame at a time, so layout passes run too.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Condition not met in $timeoutMillis ms")
        Thread.sleep(20)
    }
}

/** The shown text views under this one, depth first. */
fun View.shownTexts(): List<TextView> {
    if (!isShown) return emptyList()
    if (this is TextView) return listOf(this)
    if (this is ViewGroup) return (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    return emptyList()
}

/** The first shown view under this one that shows the text. */
fun View.findText(text: CharSequence): TextView? = shownTexts().firstOrNull { it.text.toString() == text.toString() }

/** Waits for a shown view with the text under the root and returns it. */
fun View.awaitText(text: CharSequence): TextView {
    var found: TextView? = null
    waitUntil { found = findText(text); found != null }
    return found!!
}

/** Touches the screen at this view's centre, as a finger does: the views lying there take the touch. */
fun View.tap() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
    ShadowLooper.idleMainLooper()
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

/**
 * Follows the competitions on this device (no signed-in user), as the app's follow buttons do
 * through the follows facade, and waits until the stored follows list them.
 */
fun HasRepositoryComponent.followCompetitions(vararg ids: Int) {
    val facade = getRepositoryComponent().getFavouritesRepository()
    val seen = CopyOnWriteArrayList<FollowsDM>()
    val executor = Executors.newSingleThreadExecutor()
    executor.submit {
        facade.loadFollows(object : FollowsFacade.FollowsListener {
            override fun onFollows(follows: FollowsDM) {
                seen.add(follows)
            }
        })
    }.get()
    waitUntil { seen.isNotEmpty() }
    executor.submit { ids.forEach { facade.follow(it) } }.get()
    waitUntil { seen.last().competitionIds.containsAll(ids.toSet()) }
    executor.submit { facade.clear() }.get()
}

/** The first view of the type under this one (or this one), depth first. */
fun <T : View> View.firstOf(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).firstOf(type)?.let { return it }
    }
    return null
}

/** A row the list lays out: its view holder and the texts it shows. */
class Row(val holder: RecyclerView.ViewHolder) {
    val type: String get() = holder.javaClass.simpleName
    /** The shown texts, with the narrow no-break space of time formats as a plain space. */
    val texts: List<String> get() = holder.itemView.shownTexts().map { it.text.toString().replace('\u202F', ' ') }

    /** Taps the row where it listens for taps: the row itself or the first view under it that does. */
    fun click() {
        holder.itemView.firstClickable()!!.performClick()
    }

    override fun toString() = "$type $texts"
}

private fun View.firstClickable(): View? {
    if (hasOnClickListeners()) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).firstClickable()?.let { return it }
    }
    return null
}

/** The rows the list under this view lays out, top to bottom. */
fun View.rows(): List<Row> {
    val list = firstOf(RecyclerView::class.java)!!
    return (0 until list.childCount).map { Row(list.getChildViewHolder(list.getChildAt(it))) }.sortedBy { it.holder.layoutPosition }
}
