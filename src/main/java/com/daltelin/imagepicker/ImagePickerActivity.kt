/*
 * Activity that shows a bottom sheet for taking a photo or picking one from the gallery, and
 * returns the chosen image's URI as a string in its result. User actions and sheet events go to
 * the presenter, which calls back through ImagePickerViewContract to open the camera or gallery,
 * move the sheet or finish. The sheet is wired only when the presenter calls setupBehavior, so
 * expandSheet and collapseSheet depend on that having run. Reaching the hidden state is what leads
 * to the activity finishing.
 */
package com.daltelin.imagepicker

import dagger.android.support.DaggerAppCompatActivity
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
import com.daltelin.imagepicker.ImagePickerMvp.ImagePickerPresenterContract
import com.daltelin.imagepicker.ImagePickerMvp.ImagePickerViewContract
import com.daltelin.imagepicker.databinding.ImagePickerBinding
import com.daltelin.platform.VersionChecks
import com.daltelin.utils.CameraFiles
import com.daltelin.utils.theme.ThemeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.io.IOException

class ImagePickerActivity : DaggerAppCompatActivity(), ImagePickerViewContract {

    companion object {

        /**
         * Request codes that tell the camera and gallery replies apart in onActivityResult.
         */
        private const val RESULT_CAMERA = 88
        private const val RESULT_GALLERY = 8

        private const val KEY_IMAGE_PATH = "imagePath"

        fun createIntent(context: Context): Intent {
            return Intent(context, ImagePickerActivity::class.java)
        }
    }

    lateinit var presenter: ImagePickerPresenterContract

    /**
     * Holds the file the camera is told to write to. It is saved and restored with instance state,
     * so the camera result can still be found if the activity is recreated in the meantime.
     */
    private var imagePath: String = ""

    private lateinit var viewBinding: ImagePickerBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePath = savedInstanceState?.getString(KEY_IMAGE_PATH) ?: ""

        overridePendingTransition(R.anim.fade_in_short, R.anim.fade_out_short)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.image_picker)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_IMAGE_PATH, imagePath)
    }

    override fun setupBehavior() {
        // Must be assigned before expandSheet or collapseSheet run, since both use this lateinit
        // field.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.sheet)

        applyStyling()
        bindClickListeners()
        setupBottomSheet()
    }

    private fun applyStyling() {
        ThemeUtils.setStatusBarColor(this, R.color.green_900)

        if (VersionChecks.isLollipopOrLater()) {
            viewBinding.sheet.apply {
                elevation = ThemeUtils.getDimension(this@ImagePickerActivity, R.dimen.modal_bottom_sheet_elevation)
            }
        }
    }

    private fun bindClickListeners() {
        viewBinding.apply {
            dismissButton.setOnClickListener { presenter.onDismissClicked() }
            cameraButton.setOnClickListener { presenter.onCameraClicked() }
            galleryButton.setOnClickListener { presenter.onGalleryClicked() }
        }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.sheet).apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dismiss and back only hide the sheet. Reaching this hidden state is what
                    // makes the presenter finish the activity.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        presenter.onCancel()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun openGallery() {
        startActivityForResult(GalleryIntents.createGalleryIntent(), RESULT_GALLERY)
    }

    override fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can take the picture, the request is dropped without any feedback.
        if (intent.resolveActivity(packageManager) != null) {
            try {
                // If creating the file throws IOException, the catch ends the attempt without
                // starting the camera or telling the user.
                imagePath = CameraFiles.createImageFile(this).toString()
                // The authority must match a FileProvider declared for this package. The resulting
                // content URI lets the camera app write into this app's file.
                val fileUri = FileProvider.getUriForFile(this, "$packageName.provider", File(imagePath))
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                startActivityForResult(intent, RESULT_CAMERA)
            } catch (ignored: IOException) {
                // Do nothing
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code, including a cancelled camera or gallery, is reported as an error.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // A gallery reply that carries no data URI also ends as an error.
                RESULT_GALLERY -> handleImagePath(data?.data?.toString())
                // The camera reply carries no URI here. The photo is read from the saved path and
                // returned as a file URI.
                RESULT_CAMERA -> handleImagePath(Uri.fromFile(File(imagePath)).toString())
            }
        } else {
            presenter.onImageError()
        }
    }

    private fun handleImagePath(imagePath: String?) {
        if (imagePath == null) {
            presenter.onImageError()
        } else {
            presenter.onImageSelected(imagePath)
        }
    }

    override fun returnResult(uri: String) {
        val intent = Intent().apply {
            // Callers read the chosen image from the imageUri extra.
            putExtra("imageUri", uri)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showLoadError() {
        Toast.makeText(this, getString(R.string.error_loading_image), Toast.LENGTH_LONG).show()
    }

    override fun expandSheet() {
        // Expansion waits for the platform's short animation duration before it runs.
        Handler().postDelayed({
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, ThemeUtils.getInteger(this@ImagePickerActivity, android.R.integer.config_shortAnimTime).toLong())
    }

    override fun collapseSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * The fade is also applied on exit, for every finish call including the one made by the
     * presenter.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in_short, R.anim.fade_out_short)
    }
}
