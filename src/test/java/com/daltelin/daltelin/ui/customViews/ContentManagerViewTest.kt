/*
 * Checks which of a ContentManagerView's panels is visible after each of its state calls. Each
 * test gets a fresh view from setUp, built the way inflation builds it, with one plain View as its
 * content. The panels are looked up by id inside that view, so each assertion reads visibility
 * straight from the children the view created. The retry button is reached by its position among
 * the error view's children.
 */
package com.daltelin.daltelin.ui.customViews

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.daltelin.R
import com.daltelin.daltelin.SharedViewBindings
import com.daltelin.daltelin.TestApplication
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApplication::class)
class ContentManagerViewTest {

    /**
     * The themed wrapper gives the view and its panels the app's base style. The same context
     * builds the content view, which the tests check by identity.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.DalteLinBase)
    /**
     * This view is added to the Inflated view as its only child, so its visibility is what the
     * view shows as content.
     */
    private val content = View(context)

    /** The view as a layout inflates it: its own panels, then the one child the layout gives it. */
    private class Inflated(context: Context, content: View) : ContentManagerView(context) {
        init {
            addView(content)
            // Called by hand after the child is added, matching the order inflation uses. Without
            // it the view would not have set up its panels or the content.
            onFinishInflate()
        }
    }

    private lateinit var view: ContentManagerView
    private val errorView get() = view.findViewById<ErrorView>(R.id.error_view)!!
    private val emptyView get() = view.findViewById<View>(R.id.empty_view)!!
    private val progressBar get() = view.findViewById<View>(R.id.progress_bar)!!
    /**
     * Index 3 ties the test to the error view's child order. If that layout changes, this cast or
     * lookup is what fails first.
     */
    private val retryButton get() = errorView.getChildAt(3) as TextView

    @Before
    fun setUp() {
        SharedViewBindings.register()
        view = Inflated(context, content)
    }

    @Test
    fun loadingEndsInTheContent() {
        view.showLoading()
        assertEquals(View.VISIBLE, progressBar.visibility)

        view.showContent()

        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, progressBar.visibility)
        assertEquals(View.GONE, emptyView.visibility)
        assertEquals(View.GONE, errorView.visibility)
    }

    @Test
    fun anEmptyResultShowsTheEmptyPanelInsteadOfTheContent() {
        view.showEmptyState()

        assertEquals(View.VISIBLE, emptyView.visibility)
        assertEquals(View.GONE, content.visibility)
    }

    @Test
    fun anErrorBeforeAnyDataShowsTheErrorPanelWhoseRetryAsksForAReload() {
        var reloads = 0
        view.setOnRefreshListener { reloads++ }

        view.showError()

        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(View.GONE, content.visibility)
        assertEquals(context.getString(R.string.retry), retryButton.text.toString())
        // performClick runs the refresh listener set above, so the counter records exactly one
        // reload for the one click.
        retryButton.performClick()
        assertEquals(1, reloads)
    }

    @Test
    fun retryIsOffWhileLoadingAndAnErrorAfterDataKeepsTheContent() {
        view.showLoading()
        assertFalse(retryButton.isEnabled)

        view.showContent()
        // Content has been shown once, so the later error leaves the content visible and the error
        // panel gone. This is unlike the error-before-data case.
        view.showError()

        assertTrue(retryButton.isEnabled)
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, errorView.visibility)
    }
}
