package com.daltelin.daltelin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daltelin.stubs.api.ApiServer
import com.daltelin.testing.AppStart
import com.daltelin.testing.matchscreens.tap
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does: the manifest's application and its providers (testing/AppStart),
 * then the activity the launcher intent resolves to (EntryActivity), or that of a link given with
 * -Dlauncher.link, then the screen it opens, with the API stand-in answering the app's calls.
 * Prints the texts the screen shows and writes a picture of it to app/target/launcher/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppLauncherTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startApi() {
            // Before the application is created, so every base URL the app builds points here.
            val urls = ApiServer.start(0)
            System.setProperty(ApiServer.GOALPOST_PROPERTY, urls.goalpost)
            System.setProperty(ApiServer.MATCHFEED_PROPERTY, urls.matchfeed)
        }

        @JvmStatic
        @AfterClass
        fun stopApi() {
            ApiServer.stop()
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The app's screens as Android keeps them, the one shown last. */
    private val stack = mutableListOf<ActivityController<out Activity>>()

    /** A screen started for a result: the one waiting for it, and the intent it was started with. */
    private val callers = mutableMapOf<Activity, Pair<Activity, Intent>>()

    @Test
    fun startsTheAppOnItsFirstScreen() {
        AppStart.createProviders(app)
        // -Dlauncher.link=URL: the app is opened by a link, as a browser opens one.
        val link = System.getProperty("launcher.link")
        open(if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
             else Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue("Launcher: no screen of the app takes $link", stack.isNotEmpty())
        show("first-screen")

        // -Dlauncher.tap="A,B": taps each text (or a view's description) in turn where it shows, as a finger would, and shows
        // the screen it leads to; "@id/name" taps the view of that id, "A=words" types the words
        // into the field A names (by text, hint or @id/) and sends them, "<back>" presses back; "\\,"
        // is a comma within a text.
        System.getProperty("launcher.tap").orEmpty().split(Regex("(?<!\\\\),")).map { it.replace("\\,", ",").trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, text ->
                val current = stack.last().get()
                if (text == "<back>") {
                    current.onBackPressed()
                } else {
                    val (name, words) = text.split("=", limit = 2).let { it[0] to it.getOrNull(1) }
                    val target = (if (name.startsWith("@id/")) current.findViewById<View>(current.resources.getIdentifier(name.substring(4), "id", app.packageName))
                                  else findText(current.window.decorView, name))
                        ?: throw AssertionError("Launcher: no \"$name\" on ${current.javaClass.name}")
                    if (words == null) target.tap()
                    else (target as TextView).apply { setText(words); onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
                }
                settle()
                opened()
                while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                    // Closed without opening another: the screen below gets its result and comes back.
                    val closed = stack.removeAt(stack.lastIndex).pause().stop().destroy().get()
                    callers.remove(closed)?.let { (caller, request) ->
                        shadowOf(caller).receiveResult(request, shadowOf(closed).resultCode, shadowOf(closed).resultIntent)
                    }
                    stack.lastOrNull()?.restart()?.resume()
                    settle()
                    opened()
                }
                if (stack.isEmpty()) {
                    println("Launcher: back left the app; none of its screens is left")
                    return
                }
                show("screen-${index + 1}")
            }
    }

    /**
     * Starts the activity an intent resolves to, as Android does: the screen it covers stops, and
     * is finished if it leaves no history. Then opens what the new screen starts in turn.
     */
    private fun open(intent: Intent, caller: Activity? = null) {
        val flags = if (intent.action == Intent.ACTION_VIEW) PackageManager.MATCH_DEFAULT_ONLY else 0
        val target = app.packageManager.queryIntentActivities(intent, flags).firstOrNull()?.activityInfo
        if (target == null || target.packageName != app.packageName) {
            println("Launcher: no screen of the app takes $intent")
            return
        }
        println("Launcher: opens ${target.name}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target.name) as Class<Activity>
        val below = stack.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(type, Intent(intent).setClassName(target.packageName, target.name))
        if (caller != null) {
            shadowOf(controller.get()).setCallingActivity(caller.componentName)
            callers[controller.get()] = caller to intent
        }
        stack += controller.setup()
        if (below != null) {
            below.stop()
            if (below.get().isFinishing || app.packageManager.getActivityInfo(below.get().componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0) {
                stack.remove(below.destroy())
            }
        }
        settle()
        opened()
    }

    /** Opens the screen the shown one has started, if any, and tells it its caller if it was started for a result. */
    private fun opened() {
        val shown = shadowOf(stack.lastOrNull()?.get() ?: return)
        val intent = shown.nextStartedActivity ?: return
        val forResult = shown.peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(intent) }?.let { shown.nextStartedActivityForResult }
        open(intent, if (forResult != null) stack.last().get() else null)
    }

    private fun show(name: String) {
        val screen = stack.last().get()
        val root = screen.window.decorView
        val texts = visibleTexts(root)
        println("Launcher: ${screen.javaClass.name}")
        texts.forEach { println("  $it") }
        val picture = File("target/launcher/$name.png")
        writePng(root, picture)
        println("Launcher: picture written to ${picture.absolutePath}")

        assertTrue(texts.isNotEmpty())
    }

    private fun findText(view: View, text: String): View? {
        val labels = listOf(view.contentDescription) + ((view as? TextView)?.let { listOf(it.text, it.hint) } ?: emptyList())
        if (view.isShown && labels.any { it?.toString()?.trim().equals(text, ignoreCase = true) }) return view
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findText(group.getChildAt(it), text) } }
    }

    /**
     * Runs the main looper while the API stand-in answers, so the screen shows what it loaded, and
     * draws a frame each time, as a device does (a drawer's slide runs in its frames).
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            stack.lastOrNull()?.get()?.window?.decorView?.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            Thread.sleep(50)
        }
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown || view.width == 0 || view.height == 0) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
        return listOfNotNull(own) + (children ?: emptyList())
    }

    private fun writePng(root: View, file: File) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
