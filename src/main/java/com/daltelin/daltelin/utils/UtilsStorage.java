/*
 * Keeps profile pictures as files in the app's private images directory. A new picture is first
 * written as a PNG under a fixed candidate name. commitAvatar then renames it to the current
 * user's email, which is the name that getAvatar, avatarExists and getAvatarFile look up, while
 * removeCandidates discards a candidate that was never committed. Avatar file names come from
 * UtilsSession, so which avatar is found depends on who is signed in when the call is made.
 */
package com.daltelin.daltelin.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UtilsStorage extends Utils {
    //region Variables
    private static final String sInternalStorageImagesDirectory = "images";
    private static final String sAvatarCandidateName = "profilePictureCandidate";
    //endregion

    //region Constructors
    private UtilsStorage() {
    } //Util classes' constructor
    //endregion

    //region File operations
    public static void saveAvatarCandidate(@NonNull Bitmap bitmap) {
        saveBitmap(bitmap, sAvatarCandidateName);
    }

    public static boolean commitAvatar() {
        boolean result = false;
        // getDir creates the directory when it is missing, so the exists check that follows
        // normally passes.
        File directory = new ContextWrapper(mContext).getDir(sInternalStorageImagesDirectory,
                Context.MODE_PRIVATE);

        String avatarName = UtilsSession.getCurrentUser().getEmail();

        if (directory.exists()) {
            File candidate = new File(directory, sAvatarCandidateName);
            File avatar = new File(directory, avatarName);

            if (candidate.exists()) {
                // renameTo reports failure by returning false rather than throwing. With no
                // candidate file, the method also returns false.
                result = candidate.renameTo(avatar);
            }
        }

        return result;
    }

    public static boolean removeAvatar() {
        boolean result = false;
        File directory = new ContextWrapper(mContext).getDir(sInternalStorageImagesDirectory,
                Context.MODE_PRIVATE);

        if (directory.exists()) {
            String avatarName = UtilsSession.getCurrentUser().getEmail();
            File avatar = new File(directory, avatarName);

            if (avatar.exists()) {
                // The directory is deleted only after the avatar delete succeeds, and File.delete
                // removes a directory only when it is empty. So if a candidate file is still
                // present, the avatar is gone but the method returns false.
                if (avatar.delete() && directory.delete()) {
                    result = true;
                }
            }
        }

        return result;
    }

    public static boolean removeCandidates() {
        boolean result = false;
        File directory = new ContextWrapper(mContext).getDir(sInternalStorageImagesDirectory,
                Context.MODE_PRIVATE);

        if (directory.exists()) {
            File candidate = new File(directory, sAvatarCandidateName);

            if (candidate.exists()) {
                result = candidate.delete();
            }
        }

        return result;
    }

    @Nullable
    public static Bitmap getAvatarCandidate() {
        Bitmap avatar = null;
        try {
            ContextWrapper cw = new ContextWrapper(mContext);
            File directory = cw.getDir(sInternalStorageImagesDirectory, Context.MODE_PRIVATE);
            String avatarPath = directory.getAbsolutePath();
            File avatarFile = new File(avatarPath, sAvatarCandidateName);

            // A missing candidate raises FileNotFoundException, which is logged and leaves the
            // result null.
            avatar = decodeAndClose(avatarFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return avatar;
    }

    @Nullable
    public static Bitmap getAvatar() {
        try {
            ContextWrapper cw = new ContextWrapper(mContext);
            File directory = cw.getDir(sInternalStorageImagesDirectory, Context.MODE_PRIVATE);
            String avatarPath = directory.getAbsolutePath();
            String avatarName = UtilsSession.getCurrentUser().getEmail();
            File avatar = new File(avatarPath, avatarName);

            // Checking for the file first means a user without an avatar gets null without an
            // exception being logged.
            if (avatar.exists()) {
                return decodeAndClose(avatar);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static boolean avatarExists() {
        // This decodes the whole image just to test for it, so the answer is also false when the
        // file exists but cannot be decoded.
        return getAvatar() != null;
    }

    private static Bitmap decodeAndClose(@NonNull File file) throws FileNotFoundException {
        FileInputStream stream = new FileInputStream(file);
        try {
            // decodeStream returns null for data it cannot decode. The finally block closes the
            // stream whether decoding returns or throws.
            return BitmapFactory.decodeStream(stream);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static String saveBitmap(@NonNull Bitmap bitmap, @NonNull String name) {
        ContextWrapper cw = new ContextWrapper(mContext);
        File directory = cw.getDir(sInternalStorageImagesDirectory, Context.MODE_PRIVATE);

        try {
            FileOutputStream stream = new FileOutputStream(new File(directory, name));
            // PNG is lossless, so compress ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            // Any failure while opening, writing or closing is only logged, and the directory path
            // is returned either way.
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return directory.getAbsolutePath();
    }

    @Nullable
    public static File getAvatarFile() {
        File result = null;

        ContextWrapper cw = new ContextWrapper(mContext);
        File directory = cw.getDir(sInternalStorageImagesDirectory, Context.MODE_PRIVATE);
        // Returns null unless a user is signed in and a file named after their email exists.
        if (directory.exists() && UtilsSession.isUserSignedIn()) {
            result = new File(directory, UtilsSession.getCurrentUser().getEmail());
            if (!result.exists()) {
                result = null;
            }
        }

        return result;
    }

    //endregion
}
