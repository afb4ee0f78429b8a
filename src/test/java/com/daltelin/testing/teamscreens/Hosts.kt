package com.daltelin.testing.teamscreens

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.daltelin.utils.common.android.ValueProvider
import org.robolectric.Robolectric

/**
 * Host of the competition tabs: like the competition screen, it gives the selected season through
 * ValueProvider.
 */
class SeasonHostActivity : AppCompatActivity(), ValueProvider {
    var seasonId = 0

    override fun getCount(): Int = seasonId
}

/** Shows the fragment in a fresh activity and returns the fragment's container. */
fun <A : AppCompatActivity> showInHost(activity: Class<A>, fragment: Fragment, prepare: (A) -> Unit = {}): View {
    val host = Robolectric.buildActivity(activity).setup().get()
    prepare(host)
    val container = FrameLayout(host).apply { id = View.generateViewId() }
    host.setContentView(container)
    host.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
    return container
}
