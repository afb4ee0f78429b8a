package com.daltelin.daltelin.ui.onboarding.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.PhotoBottomSheetBinding;
import com.daltelin.daltelin.helpers.IntentUtils;
import com.daltelin.daltelin.user.ProfilePictureManager;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.daltelin.utils.common.android.ExtrasReader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bottom-sheet picker. It returns RESULT_OK with "wasPictureSelected" true for removal, or false
 * after saving a cropped candidate. A cancel or an undecodable image gives RESULT_CANCELED, and an
 * exception while reading from the gallery gives -2.
 */
public class GetImageActivity extends BaseActivity implements View.OnClickListener {

    private PhotoBottomSheetBinding binding;

    private int shortAnimTime;
    private Bitmap selectedBitmap;

    public static Intent createIntent(Context context) {
        return new Intent(context, GetImageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and set as the content view
        binding = DataBindingUtil.setContentView(this, R.layout.get_image_activity);

        // Bind views and set onClick listeners
        setupViews();
    }

    private void setupViews() {
        // Retrieve and cache the system's default "short" animation time.
        shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Only offer the options the device supports.
        binding.takePhoto.setVisibility(IntentUtils.canCaptureImage() ? View.VISIBLE : View.GONE);
        binding.fromGallery.setVisibility(IntentUtils.canPickImage() ? View.VISIBLE: View.GONE );

        // Determine if an image already exists and if so enable the remove image function.
        boolean existsPicture = ExtrasReader.getBooleanExtra2("existsPictureCurrently", this, false);
        binding.removePhoto.setVisibility(existsPicture ? View.VISIBLE : View.GONE);

        // With no app to capture or pick images, the sheet closes at once with RESULT_OK and no
        // data. The caller shows a "no apps" snackbar for that case.
        if (IntentUtils.hasNoIntentHandlers()) { setResult(Activity.RESULT_OK); finish(); }

        // Animate the background and bottom bar in after the views have finished being laid out.
        GetImageActivity activity = this;
        // post runs after layout, so getBottom() in slideInBottomBar has a real value instead of
        // 0.
        binding.backgroundDimmed.post(() -> { activity.fadeInBackground(); });
        binding.sheet.post(() -> { activity.slideInBottomBar(); });

        // Set onClick listeners
        binding.takePhoto.setOnClickListener(this);
        binding.removePhoto.setOnClickListener(this);
        binding.fromGallery.setOnClickListener(this);

        binding.root.setOnClickListener(this);
    }

    private void fadeInBackground() {
        // Start invisible and animate transparent.
        binding.backgroundDimmed.setAlpha(0.0f);

        // Dims to 40% opacity over the system short animation time.
        binding.backgroundDimmed.animate()
                .alpha(0.4f)
                .setDuration(shortAnimTime)
                .start();
    }

    private void slideInBottomBar() {
        // Start floating off-screen and animate in.
        binding.sheet.setY(binding.sheet.getBottom());

        binding.sheet.animate()
                .translationY(0)
                .setDuration(shortAnimTime)
                .start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.frameLayout_take_photo:
                // Request codes 0 for the camera and 1 for the gallery must match the cases in
                // onActivityResult.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
                break;
            case R.id.frameLayout_from_gallery:
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
                startActivityForResult(galleryIntent, 1);
                break;
            case R.id.frameLayout_remove_photo:
                Intent removeIntent = new Intent();
                removeIntent.putExtra("wasPictureSelected", true);
                setResult(Activity.RESULT_OK, removeIntent);
                finish();
                break;
            // Tapping outside the sheet finishes without setting a result, so the caller receives
            // RESULT_CANCELED.
            case R.id.root_layout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case 0: //Result from camera
                handleCameraResult(resultCode, data);
                break;
            case 1:
                //Result from gallery
                handleGalleryResult(resultCode, data);
                break;
            // Code 2 is never started from this activity, and its handler does nothing, so the
            // sheet stays open.
            case 2:
                handleUnusedResult(resultCode, data);
                break;
            default:
                // Unknown request code, so set the result to cancelled and close the Activity
                setResult(Activity.RESULT_CANCELED); finish();
        }
    }

    private void handleCameraResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Intent intent = new Intent();
            intent.putExtra("wasPictureSelected", false);

            //We might already have a selectedBitmap variable from the gallery so recycle it.
            if (selectedBitmap != null) selectedBitmap.recycle();
            // Without EXTRA_OUTPUT the camera returns only a small thumbnail Bitmap in the "data"
            // extra.
            selectedBitmap = (Bitmap) data.getExtras().get("data");

            // Check if the Bitmap is null before using it
            if(selectedBitmap != null) {
                // The square crop is what the caller later reads back with loadCandidatePicture.
                Bitmap croppedBitmap = ProfilePictureManager.cropToSquareThumbnail(selectedBitmap);

                ProfilePictureManager.saveCandidatePicture(croppedBitmap);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } else {
            // it was cancelled
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void handleGalleryResult(int resultCode, Intent data){
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                Intent intent = new Intent();
                intent.putExtra("wasPictureSelected", false);

                //Recycle the bitmap if it's already in use (e.g.from the last gallery pic)
                if (selectedBitmap != null) selectedBitmap.recycle();

                // decodeStream returns null for data it cannot decode. openInputStream throws
                // FileNotFoundException when the URI cannot be opened, which is handled below as
                // -2.
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                try {
                    selectedBitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                // Check if the Bitmap is null before using it (this can happen if the chosen photo is corrupt)
                if(selectedBitmap != null) {
                    Bitmap croppedBitmap = ProfilePictureManager.cropToSquareThumbnail(selectedBitmap);
                    ProfilePictureManager.saveCandidatePicture(croppedBitmap);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // It seems to have failed to create a Bitmap so cancel.
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
                finish();
            } catch (RuntimeException | FileNotFoundException e) {
                e.printStackTrace();
                // There was an error in creating the Bitmap so return an error result (-2) from this Activity
                setResult(-2); finish();
            }
        } else {
            // it was cancelled
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void handleUnusedResult(int resultCode, Intent data) {
    }


    @Override
    public void finish() {
        super.finish();
        // Every close path above goes through finish, so all of them use the fade.
        // overridePendingTransition has to follow finish directly to take effect.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back presses get the same fade as finish.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    protected String getScreenName() {
        return "Get Image";
    }
}
