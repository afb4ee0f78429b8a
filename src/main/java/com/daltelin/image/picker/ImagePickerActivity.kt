/*
 * Shows a modal bottom sheet that lets the user take a photo or pick one from the gallery, then
 * returns the chosen image as a string URI in the "imageUri" result extra. Taps, back presses and
 * results go to the presenter, which calls back into the View methods here. On start the presenter
 * calls initView and then expandSheetDelayed. Closing always runs through the sheet: hiding it
 * fires the callback, which asks the presenter to dismiss, and the presenter calls finish. The
 * camera path writes to a file whose path is kept across recreation and read back when the result
 * arrives.
 */
package com.daltelin.image.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import com.daltelin.image.picker.databinding.ImagePickerBinding
import com.daltelin.util.BuildVersions
import com.daltelin.utils.common.android.getDimension
import com.daltelin.utils.common.android.getInteger
import com.daltelin.utils.common.android.setStatusBarColor
import com.daltelin.utils.common.extensions.createFileForImage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.IOException

class ImagePickerActivity : DaggerAppCompatActivity(), ImagePickerContract.View {

    companion object IntentFactory {
        /**
         * Builds the plain launch Intent; callers read the "imageUri" extra from the result.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ImagePickerActivity::class.java)
        }
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Empty until openCamera creates a file. The camera result (request 88) turns this path into a
     * file URI.
     */
    private var capturedImagePath: String = ""
    /**
     * Must be assigned before the first click or lifecycle callback that uses it, or reading this
     * lateinit throws.
     */
    lateinit var presenter: ImagePickerContract.Presenter
    private lateinit var viewBinding: ImagePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera file path, because the activity can be recreated while the camera
        // app is in front.
        capturedImagePath = savedInstanceState?.getString("capturedImagePath") ?: ""

        // The same fade pair is applied again in finish(), so entering and leaving both fade.
        overridePendingTransition(R.anim.fade_in_short, R.anim.fade_out_short)

        // The binding must exist before initView runs, and it does because setContentView happens
        // here in onCreate.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.image_picker)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("capturedImagePath", capturedImagePath)
    }

    /**
     * The presenter calls this on every start. Setting click listeners and the sheet callback
     * replaces the previous ones rather than stacking them.
     */
    override fun initView() {
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.sheet)
        styleSheet()
        bindClickListeners()
        setupBottomSheetCallback()
    }

    private fun styleSheet() {
        setStatusBarColor(R.color.green_900)

        // Elevation is only set when BuildVersions reports Lollipop support.
        if (BuildVersions.supportsLollipop) {
            viewBinding.sheet.elevation = getDimension(R.dimen.modal_bottom_sheet_elevation)
        }
    }

    private fun bindClickListeners() {
        viewBinding.scrim.setOnClickListener { presenter.onCloseRequested() }
        viewBinding.fromCamera.setOnClickListener { presenter.onCameraRequested() }
        viewBinding.fromGallery.setOnClickListener { presenter.onGalleryRequested() }
    }

    private fun setupBottomSheetCallback() {
        // Looks up the same behavior that initView already stored and assigns it again before
        // attaching the callback.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.sheet).apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, newState: Int) {
                    // The sheet reaching STATE_HIDDEN is the only route here to onDismissRequested
                    // and so to finish().
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        presenter.onDismissRequested()
                    }
                }

                override fun onSlide(view: View, slideOffset: Float) {}
            })
        }
    }

    override fun openGallery() {
        // Request code 8 marks a gallery pick in onActivityResult.
        startActivityForResult(ImageGalleryIntent.create(), 8)
    }

    override fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, nothing happens and the sheet stays open.
        if (intent.resolveActivity(packageManager) != null) {
            try {
                val imageFile = createFileForImage()
                // Remembered so the captured photo can be found once the camera returns
                capturedImagePath = imageFile.absolutePath
                // The authority must equal packageName + ".provider" as declared for the
                // FileProvider, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(this,
                        packageName + ".provider",
                        imageFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                startActivityForResult(intent, 88)
            } catch (e: IOException) {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, including a user cancel, shows the load error toast and
        // leaves the sheet open.
        if (resultCode == Activity.RESULT_OK) {
            // 8: gallery request, 88: camera request
            when (requestCode) {
                8 -> handleImageUri(data?.data?.toString())
                // For the camera the Intent data is not used; the image is the file given as
                // EXTRA_OUTPUT.
                88 -> handleImageUri(Uri.fromFile(File(capturedImagePath)).toString())
            }
        } else {
            presenter.onImageError()
        }
    }

    /**
     * A gallery result without data arrives as null and is reported as an image error.
     */
    private fun handleImageUri(uri: String?) {
        if (uri != null) {
            presenter.onImageSelected(uri)
        } else {
            presenter.onImageError()
        }
    }

    /**
     * Callers read the string URI from the "imageUri" extra of a RESULT_OK result.
     */
    override fun finishWithUri(uri: String) {
        val result = Intent()
        result.putExtra("imageUri", uri)

        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun showLoadError() {
        Toast.makeText(this, getString(R.string.error_loading_image), Toast.LENGTH_LONG).show()
    }

    /**
     * Expansion waits the platform's short animation time after the call, and it runs on a Handler
     * for the current thread's Looper.
     */
    override fun expandSheetDelayed() {
        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, getInteger(android.R.integer.config_shortAnimTime).toLong())
    }

    override fun collapseSheet() {
        // Hiding triggers the sheet callback, which leads to presenter.onDismissRequested and then
        // finish().
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Back does not call super; the activity finishes only after the sheet has animated to hidden.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in_short, R.anim.fade_out_short)
    }
}
