/*
 * Runs the profile picture picker end to end under Robolectric, with results fed back by hand
 * instead of by the framework. The fragment sits in a bare AppCompatActivity, and its click starts
 * ImagePickerActivity for a result. The picker's gallery row starts an ACTION_GET_CONTENT request,
 * and receiveResult delivers first the gallery's answer to the picker, then the picker's result to
 * the host. Each test registers its injectors through app.register before building any instance.
 * The second test drives the picker on its own with a gallery answer that carries no data.
 */
package com.daltelin.profilepicturepicker

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.daltelin.image.picker.ImagePickerActivity
import com.daltelin.image.picker.ImagePickerModuleProvider
import com.daltelin.image.picker.R as PickerR
import com.daltelin.testing.InjectedScreensApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectedScreensApplication::class)
class ProfilePicturePickingTest {

    private val app: InjectedScreensApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun aPictureFromTheGalleryComesBackToThePlayerForm() {
        // As the app component's subcomponents inject the picker fragment and the image picker.
        app.register(ProfilePicturePickerFragment::class.java) { it.presenter = ProfilePicturePickerPresenterProvider.providePresenter(it) }
        app.register(ImagePickerActivity::class.java) { it.presenter = ImagePickerModuleProvider.provideRouter(it) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A generated id gives the fragment transaction a container to target; commitNow attaches
        // the fragment at once, so requireView works on the next lines.
        val container = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(container)
        val fragment = ProfilePicturePickerFragment()
        host.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        // Bitmaps the fragment hands to its listener; exactly one is expected once the results are
        // delivered.
        val picked = mutableListOf<Bitmap>()
        fragment.listener = object : ProfilePicturePickerFragment.PictureSelectedListener {
            override fun onImageSelected(bitmap: Bitmap) { picked += bitmap }
        }

        // The click starts the picker from the host activity, so the request is read from the
        // host's shadow.
        fragment.requireView().findViewById<View>(R.id.touch_target)!!.performClick()
        val pickerRequest = shadowOf(host).nextStartedActivityForResult
        assertEquals(ComponentName(app, ImagePickerActivity::class.java), pickerRequest.intent.component)

        // The image picker asks the gallery and hands back what it chose.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerRequest.intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The gallery row follows the camera row in the sheet.
        val gallery = (picker.findViewById<View>(R.id.image_picker_from_camera)!!.parent as android.view.ViewGroup).getChildAt(2)
        gallery.performClick()
        val galleryRequest = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, galleryRequest.intent.action)
        assertEquals("image/*", galleryRequest.intent.type)

        // A real 600×400 PNG written to the cache directory, so the file URI handed back points at
        // an image that can be decoded.
        val image = File(app.cacheDir, "keeper.png")
        image.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // receiveResult matches the pending gallery request by its intent and delivers RESULT_OK
        // with the file URI; the picker finishes once it has the image.
        shadowOf(picker).receiveResult(galleryRequest.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent

        // Passes the picker's result code and intent to the host, standing in for the framework's
        // delivery after the picker finishes.
        shadowOf(host).receiveResult(pickerRequest.intent, shadowOf(picker).resultCode, result)

        assertEquals(1, picked.size)
        // The picked image now shows in the circle view, and the add photo icon is hidden.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.circle_imageView)!!.visibility)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.add_photo_icon)!!.visibility)
    }

    @Test
    fun aGalleryAnswerWithoutAPictureShowsTheErrorAndHandsNothingBack() {
        app.register(ImagePickerActivity::class.java) { it.presenter = ImagePickerModuleProvider.provideRouter(it) }
        // Built straight from createIntent, with no host or fragment involved.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, ImagePickerActivity.createIntent(app)).setup().get()
        ShadowLooper.idleMainLooper()
        (picker.findViewById<View>(R.id.image_picker_from_camera)!!.parent as android.view.ViewGroup).getChildAt(2).performClick()
        val galleryRequest = shadowOf(picker).nextStartedActivityForResult

        // RESULT_OK with an empty Intent: the gallery answer carries no URI.
        shadowOf(picker).receiveResult(galleryRequest.intent, Activity.RESULT_OK, Intent())

        // The picker stays open and hands nothing back, showing the load error as a toast instead.
        assertFalse(picker.isFinishing)
        assertEquals(picker.getString(PickerR.string.error_loading_image), ShadowToast.getTextOfLatestToast())
    }
}
