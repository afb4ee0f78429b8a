package com.daltelin.daltelin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltelin.daltelin.ui.base.EntryActivity
import com.daltelin.stubs.api.ApiServer
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does: the manifest's application, then the launcher activity
 * (EntryActivity) with a launcher intent, then the screen it opens, with the API stand-in
 * answering the app's calls. Prints the texts the screen shows and writes a picture of it to
 * app/target/launcher/first-screen.png.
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

    @Test
    fun startsTheAppOnItsFirstScreen() {
        // Android creates the manifest's providers with the application; Robolectric does not, so
        // the one that starts Firebase from the google_* strings is created here.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.daltelin.daltelin.firebaseinitprovider")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val entry = Robolectric.buildActivity(EntryActivity::class.java, launch).setup().get()
        settle()
        val next = shadowOf(entry).nextStartedActivity
        val screen: Activity = if (next == null) entry else open(next)
        settle()

        show(screen, "first-screen")

        // -Dlauncher.tap="A,B": taps each text in turn, as a user would, and shows the screen it leads to.
        var current = screen
        System.getProperty("launcher.tap").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, text ->
                val target = findText(current.window.decorView, text)
                    ?: throw AssertionError("Launcher: no \"$text\" on ${current.javaClass.name}")
                generateSequence(target) { it.parent as? View }.first { it.isClickable }.performClick()
                settle()
                shadowOf(current).nextStartedActivity?.let { intent ->
                    current = open(intent)
                    settle()
                }
                show(current, "screen-${index + 1}")
            }
    }

    /** Starts the activity an intent names, as Android does for a started intent. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(screen: Activity, name: String) {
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
        if (view.isShown && (view as? TextView)?.text?.toString()?.trim().equals(text, ignoreCase = true)) return view
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findText(group.getChildAt(it), text) } }
    }

    /** Runs the main looper while the API stand-in answers, so the screen shows what it loaded. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
