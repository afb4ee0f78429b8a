/*
 * A screen that lets the user pick an avatar image and reports the choice to its caller through
 * the activity result. On start it shows only the options the device supports, fades in a dimmed
 * background and slides up a sheet of choices. Camera and gallery picks are decoded into a Bitmap,
 * shaped by UtilsImages.getAvatarReady and stored with UtilsStorage.saveAvatarCandidate. It then
 * finishes with RESULT_OK and sIS_DELETE_PHOTO false. Remove finishes with RESULT_OK and the flag
 * true. Cancellations and failures finish with RESULT_CANCELED or one of the custom codes.
 */
package com.daltelin.daltelin.account.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.BindInt;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.common.AppCompatActivityCommon;
import com.daltelin.daltelin.utils.UtilsDevice;
import com.daltelin.daltelin.utils.UtilsImages;
import com.daltelin.daltelin.utils.UtilsStorage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class GetImageActivity extends AppCompatActivityCommon {

    private static final String sActivityId = "Get Image Activity";

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int sCHOOSE_PHOTO_FROM_GALLERY = 1;
    private static final int sTAKE_PHOTO_FROM_CAMERA = 0;

    /**
     * Result codes set when no image source exists or a gallery image cannot be read.
     */
    public static final int sNO_APPS_TO_HANDLE_IMAGES = -1;
    public static final int sERROR_FROM_GALLERY = -2;

    /**
     * Result extra: true means the user asked to remove the photo; false means a new avatar
     * candidate was saved.
     */
    public static final String sIS_DELETE_PHOTO = "wasPictureSelected";
    /**
     * Input extra; when true the remove option is shown.
     */
    public static final String sEXISTS_PICTURE = "existsPictureCurrently";

    /**
     * The last decoded image; it is recycled before a new one replaces it.
     */
    private Bitmap bitmap;

    @Bind(R.id.background_dimmed) FrameLayout mBackground;
    @BindInt(android.R.integer.config_shortAnimTime) int mAnimationDuration;

    @Bind(R.id.get_image_activity_linearLayout_sheet) LinearLayout mButtonSheet;


    @Bind(R.id.get_image_activity_frameLayout_take_photo) FrameLayout mFrameLayout_TakePhoto;
    @OnClick(R.id.get_image_activity_frameLayout_take_photo) public void takePhotoFromCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePhotoIntent, sTAKE_PHOTO_FROM_CAMERA);
    }

    @Bind(R.id.get_image_activity_frameLayout_from_gallery) FrameLayout mFrameLayout_FromGallery;
    @OnClick(R.id.get_image_activity_frameLayout_from_gallery) public void choosePictureFromGallery() {
        // CATEGORY_OPENABLE asks for content that can be opened as a stream, which
        // handlePhotoFromGallery relies on.
        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");
        startActivityForResult(photoPickerIntent, sCHOOSE_PHOTO_FROM_GALLERY);
    }


    @Bind(R.id.get_image_activity_frameLayout_remove_photo) FrameLayout mFrameLayout_RemovePhoto;
    /**
     * Nothing is deleted here; the caller decides what to do with the true flag.
     */
    @OnClick(R.id.get_image_activity_frameLayout_remove_photo) public void removePhoto() {

        final Intent removePhotoIntent = new Intent()
                .putExtra(sIS_DELETE_PHOTO, true);
        setResult(RESULT_OK, removePhotoIntent);
        finish();
    }

    /**
     * Finishes without calling setResult, so the caller receives the default RESULT_CANCELED.
     */
    @OnClick(R.id.get_image_activity_root_layout) public void finishActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_image_activity);

        ButterKnife.bind(this);

        initialise();
    }

    private void initialise() {

        // Each option appears only when the device can serve it; remove appears only when the
        // caller says a picture exists.
        mFrameLayout_TakePhoto.setVisibility(UtilsDevice.canTakePhotos() ? View.VISIBLE : View.GONE);
        mFrameLayout_FromGallery.setVisibility(UtilsDevice.canPickUpPictures() ? View.VISIBLE : View.GONE);
        boolean existsCurrentPhoto = getIntent().getBooleanExtra(sEXISTS_PICTURE, false);
        mFrameLayout_RemovePhoto.setVisibility(existsCurrentPhoto ? View.VISIBLE : View.GONE);

        //Check we can actually do something
        if (!UtilsDevice.isThereImageSources()) {
            setResult(sNO_APPS_TO_HANDLE_IMAGES);
            finish();
        }

        // Posting defers the animations until after layout, when the sheet's position is known.
        mBackground.post(new Runnable() {
            @Override
            public void run() {
                showDimmedBackground();
            }
        });

        mButtonSheet.post(new Runnable() {
            @Override
            public void run() {
                showBottomSheet();
            }
        });

    }

    private static final float mDimmedBackgroundAlpha = 0.4f;

    private void showDimmedBackground() {

        // Starts fully transparent and fades to 0.4 alpha.
        mBackground.setAlpha(0f);
        mBackground.animate().alpha(mDimmedBackgroundAlpha).setDuration(mAnimationDuration).start();

    }

    private void showBottomSheet() {

        Log.d("SCREENHH", String.valueOf(UtilsDevice.getScreenHeight()));
        Log.d("SCREENHH", String.valueOf(mButtonSheet.getY()));
        Log.d("SCREENHH", String.valueOf(mButtonSheet.getTop()));
        Log.d("SCREENHH", String.valueOf(mButtonSheet.getBottom()));

        // Moves the sheet so its top sits at its own laid-out bottom, then animates its
        // translation back to zero. For example, with top 1500 and bottom 1920 the sheet jumps to
        // y 1920 with translationY 420, then slides up to 1500.
        mButtonSheet.setY(mButtonSheet.getBottom());
        mButtonSheet.animate().translationY(0f).setDuration(mAnimationDuration).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any unexpected request code closes the screen as cancelled.
        switch (requestCode) {
            case sTAKE_PHOTO_FROM_CAMERA: {

                handlePhotoFromCamera(resultCode, data);

                break;
            }
            case sCHOOSE_PHOTO_FROM_GALLERY: {

                handlePhotoFromGallery(resultCode, data);

                break;
            }
            default: {
                setResult(RESULT_CANCELED);
                finish();
                break;
            }
        }
    }

    /**
     * Only an OK result with data is used; anything else cancels.
     */
    private void handlePhotoFromCamera(int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK && data != null) {

            final Intent nullResultIntent = new Intent().putExtra(sIS_DELETE_PHOTO, false);

            if (bitmap != null) bitmap.recycle();

            // Without an output URI, the camera intent returns a small bitmap in the "data" extra.
            bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                final Bitmap bitmapRotatedAndCut = UtilsImages.getAvatarReady(bitmap);
                UtilsStorage.saveAvatarCandidate(bitmapRotatedAndCut);
                // The saved image is passed through storage, not through the Intent; the false
                // flag tells the caller to pick it up.
                setResult(RESULT_OK, nullResultIntent);
                finish();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }

        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Reads the chosen image through the content resolver. The stream is closed in finally, and
     * any close error is ignored. A missing file or a runtime failure while decoding or saving
     * finishes with sERROR_FROM_GALLERY. A stream that decodes to null finishes as cancelled.
     */
    private void handlePhotoFromGallery(int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            try {

                final Intent nullResultIntent = new Intent().putExtra(sIS_DELETE_PHOTO, false);

                if (bitmap != null) bitmap.recycle();

                final Uri fullPhotoUri = data.getData();
                final InputStream inputStream = getContentResolver().openInputStream(fullPhotoUri);
                try {
                    // decodeStream returns null for data that is not a decodable image.
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                if (bitmap != null) {

                    final Bitmap bitmapRotatedAndCut = UtilsImages.getAvatarReady(bitmap);
                    UtilsStorage.saveAvatarCandidate(bitmapRotatedAndCut);
                    setResult(RESULT_OK, nullResultIntent);
                    finish();

                } else {
                    setResult(RESULT_CANCELED);
                    finish();
                }

                finish();

            } catch (RuntimeException | FileNotFoundException e) {
                e.printStackTrace();
                setResult(sERROR_FROM_GALLERY);
                finish();
            }
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }


    @Override
    protected String getActivityName() {
        return sActivityId;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
