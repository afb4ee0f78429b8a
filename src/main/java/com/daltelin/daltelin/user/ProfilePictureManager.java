/*
 * Shows profile pictures in image views and manages the signed-in user's own picture on disk and
 * on the server. A chosen picture is first written as a candidate file in the app's private images
 * directory. It is then committed by renaming it to a name built from the user's email or
 * username. Loaders try the saved avatar URL first, then that stored file, then a fallback
 * drawable. syncProfilePicture uploads the stored file, or deletes the remote avatar when there is
 * none. After a successful upload, a delayed fetch saves the server's new avatar URL and deletes
 * the local file.
 */
package com.daltelin.daltelin.user;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.daltelin.auth.AuthTokenStore;
import com.daltelin.bindingadapters.CircleTransform;
import com.daltelin.bindingadapters.ImageLoader;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.onboarding.CurrentUser;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.util.BuildVersions;
import com.daltelin.utils.common.android.ContextDrawableKt;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePictureManager {
    private static final String IMAGE_DIR_NAME = "images";

    /**
     * Fixed name for the picture that waits to be committed, so each save overwrites the previous
     * candidate.
     */
    private static final String CANDIDATE_FILE = "profilePictureCandidate";

    //region ******************************************* Loaders ********************************************

    public static void loadProfilePicture(ImageView imageView) {
        loadProfilePictureWithFallback(imageView, R.drawable.ic_account_circle_no_padding_black_40dp);
    }

    public static void loadProfilePictureWithFallback(ImageView imageView, final int fallback) {
        // A non-empty avatar URL wins; the stored file is used only when no URL is saved.
        // getStoredPictureFile returns null when signed out, which leads to the fallback.
        if(!UserSession.getAvatarUrl().isEmpty()) loadFromUrl(imageView, fallback);
        else if(getStoredPictureFile() != null) loadFromFile(getStoredPictureFile(), imageView, fallback);
        else imageView.setImageResource(fallback);
    }

    private static void loadFromFile(File file, ImageView imageView,
                                     int placeholder) {
        ImageLoader.load(imageView, file, placeholder, placeholder, true);
    }

    private static void loadFromUrl(ImageView imageView, int placeholder) {
        final String url = UserSession.getAvatarUrl();
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder);
        } else {
            final Context context = imageView.getContext();
            ImageLoader.load(imageView, url, placeholder, placeholder, true);
        }
    }

    /**
     * Both API branches load the same URL. The Picasso path sets no placeholder, shows the
     * fallback only on error and applies CircleTransform. Below Lollipop the error drawable is
     * resolved through getCompatibleDrawable rather than passed as a resource id.
     */
    public static void loadUserPicture(/*not-null*/ MiniProfileUser user, /*not-null*/ ImageView imageView,
                                       int placeholder, boolean loadingWithImageLoader) {
        if (user.hasProfilePicture()) {
            if (BuildVersions.INSTANCE.getSupportsLollipop()) {
                if (loadingWithImageLoader) {
                    ImageLoader.load(
                            imageView, user.getProfilePictureUrl(), placeholder, placeholder, true);
                } else {
                    Picasso.with(imageView.getContext())
                            .load(user.getProfilePictureUrl())
                            .noFade()
                            .noPlaceholder()
                            .error(placeholder)
                            .transform(new CircleTransform())
                            .into(imageView);
                }
            } else {
                Context context = imageView.getContext();
                if (loadingWithImageLoader) {
                    ImageLoader.load(
                            imageView, user.getProfilePictureUrl(), placeholder, placeholder, true);
                } else {
                    Picasso.with(imageView.getContext())
                            .load(user.getProfilePictureUrl())
                            .noFade()
                            .noPlaceholder()
                            .error(ContextDrawableKt.getCompatibleDrawable(context, placeholder))
                            .transform(new CircleTransform())
                            .into(imageView);
                }
            }

        } else {
            imageView.setImageResource(placeholder);
        }
    }

    public static void loadPictureFromUrl(String url, ImageView imageView, int placeholder) {
        // url must be non-null; an empty string shows the placeholder and starts no load.
        if(url.isEmpty()) {
            imageView.setImageResource(placeholder);
        } else {
            ImageLoader.load(imageView, url, placeholder, placeholder, true);
        }
    }
    //endregion
    //region ***************************************** Picture Storage ******************************************

    public static Bitmap cropToSquareThumbnail(Bitmap bi){
        // An 800x600 bitmap has smallest side 600, which is capped to 512, giving a 512x512
        // result; a 300x400 bitmap gives 300x300.
        return cropToSquare(bi, 512);
    }

    private static Bitmap cropToSquare(Bitmap bi, final int maxSize) {
        final int width = getSquareSize(bi, maxSize);
        // extractThumbnail scales the bitmap and centre-crops it to the square size.
        return ThumbnailUtils.extractThumbnail(bi, width, width);
    }

    private static int getSquareSize(Bitmap bi, final int maxSize) {
        final int smallestSide = Math.min(bi.getWidth(), bi.getHeight());
        return Math.min(maxSize, smallestSide);
    }

    public static void saveCandidatePicture(Bitmap bi){
        final File directory = getImagesDir();

        try{
            final File mypath = new File(directory,CANDIDATE_FILE);
            final FileOutputStream stream = new FileOutputStream(mypath);
            // PNG is lossless, so the quality of 100 has no effect. Any exception is printed and
            // the save is skipped.
            bi.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap loadCandidatePicture() {
        try {
            final File f = new File(getImagesDirPath(), CANDIDATE_FILE);
            try (FileInputStream in = new FileInputStream(f)) {
                // decodeStream returns null for data it cannot decode. A missing file throws an
                // IOException, which is caught below and also gives null.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getImagesDirPath() {
        return getImagesDir().getAbsolutePath();
    }

    public static boolean deleteCandidatePicture(){
        // Returns false when there is no candidate or the delete fails.
        if(!hasImagesDir()) return false;

        final File file = new File(getImagesDir(), CANDIDATE_FILE);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    private static boolean hasStoredPicture() {
        return getStoredPictureFile() != null;
    }

    public static boolean hasProfilePicture() {
        // True when a stored file exists for the signed-in user or an avatar URL is saved.
        return hasStoredPicture() || !UserSession.getAvatarUrl().equals("");
    }

    private static File getStoredPictureFile() {
        if(!hasImagesDir()) return null;
        // Without an auth token no stored picture is reported, so signed-out sessions ignore any
        // file left on disk.
        if(!new AuthTokenStore(DalteLinApplication.getInstance()).hasAuthToken()) return null;

        final File file = new File(getImagesDir(), getStoredPictureFileName());
        // Existence is checked again on every call; null means no committed picture.
        return file.exists() ? file : null;
    }

    private static boolean hasImagesDir() {
        final File directory = getImagesDir();
        return directory.exists();
    }

    public static boolean commitCandidatePicture(){
        final File directory = getImagesDir();
        if(directory.exists()) {
            final File candidatePicture = new File(directory, CANDIDATE_FILE);
            // getDisplayName gives the email, or else the username. For a signed-in user this is
            // the same name getStoredPictureFileName builds, so the committed file is the one
            // loaders and uploads find.
            final File storedPicture = new File(directory, UserSession.getDisplayName());
            if(candidatePicture.exists()) {
                // Evicts Picasso's cached image for the stored path, so the new file is not hidden
                // by the old bitmap.
                Picasso.with(DalteLinApplication.getInstance()).invalidate(storedPicture);
                // Returns renameTo's result; on success the candidate file no longer exists.
                return candidatePicture.renameTo(storedPicture);
            }
        }
        return false;
    }

    private static String getStoredPictureFileName() {
        if(!new AuthTokenStore(DalteLinApplication.getInstance()).hasAuthToken()) return "";

        return UserSession.getEmail().isEmpty()
                ? UserSession.getUserName()
                : UserSession.getEmail();
    }

    private static File getImagesDir() {
        final ContextWrapper cw = new ContextWrapper(DalteLinApplication.getInstance());
        // getDir creates the directory when it is missing and returns the same path each time.
        return cw.getDir(IMAGE_DIR_NAME, Context.MODE_PRIVATE);
    }
    //endregion

    //region ********************************************** Network **************************************************

    public static void syncProfilePicture() {
        // If we have a stored picture, upload it,
        // otherwise clear the local avatar and delete the remote one
        if (hasStoredPicture()) uploadStoredPicture();
        else deleteRemotePicture();
    }

    private static void uploadStoredPicture() {
        final File file = getStoredPictureFile();
        // Null when there is no stored file or no auth token, so nothing is uploaded.
        if (file == null) return;

        // Wildcard image type used as the content type of the request body built from the file.
        MediaType MEDIA_TYPE = MediaType.parse("image/*");
        RequestBody requestFile = RequestBody.create(MEDIA_TYPE, file);

        ApiRequests.uploadAvatar(requestFile).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    // Do nothing
                    return;
                }

                // Only a successful upload schedules the refresh; a failure keeps the stored file
                // for a later sync.
                scheduleAvatarRefresh();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Do nothing
            }
        });
    }

    private static void deleteRemotePicture() {
        // The local file and the saved URL are cleared before the request, so loaders fall back at
        // once even if the server call fails; a successful response clears the URL again.
        deleteStoredPicture();
        UserSession.clearAvatarUrl();
        ApiRequests.deleteAvatar2().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    UserSession.clearAvatarUrl();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Do nothing
            }
        });
    }

    private static void scheduleAvatarRefresh() {
        final Handler handler = new Handler();
        // Waits 30000 ms before asking for the new avatar URL. new Handler() binds to the Looper
        // of the thread running the upload callback.
        handler.postDelayed(() -> fetchCurrentUserAvatar(), 30000);
    }

    private static void fetchCurrentUserAvatar() {
        ApiRequests.fetchCurrentUser().enqueue(new Callback<CurrentUser>() {
            @Override
            public void onResponse(Call<CurrentUser> call, Response<CurrentUser> response) {
                if (!response.isSuccessful()) {
                    // Retries once through refreshAvatarAfterFailure, which deletes the stored
                    // file however that call ends.
                    refreshAvatarAfterFailure();
                    return;
                }

                // The URL is saved before the stored file is deleted, so loaders move from the
                // file to the URL.
                UserSession.setAvatarUrl(response.body().getProfilePictureUrl());
                deleteStoredPicture();
            }

            @Override
            public void onFailure(Call<CurrentUser> call, Throwable t) {
                refreshAvatarAfterFailure();
            }
        });
    }

    private static boolean deleteStoredPicture() {
        final File file = getStoredPictureFile();
        if (file == null) return false;
        return file.delete();
    }

    private static void refreshAvatarAfterFailure() {
        ApiRequests.fetchCurrentUser().enqueue(new Callback<CurrentUser>() {
            @Override
            public void onResponse(Call<CurrentUser> call, Response<CurrentUser> response) {
                if (response.isSuccessful()) UserSession.setAvatarUrl(response.body().getProfilePictureUrl());
                // The stored picture is deleted whether or not the avatar url could be refreshed
                deleteStoredPicture();
            }

            @Override
            public void onFailure(Call<CurrentUser> call, Throwable t) {
                // A network failure also removes the stored file and leaves the saved avatar URL
                // as it was.
                deleteStoredPicture();
            }
        });
    }
    //endregion
}
