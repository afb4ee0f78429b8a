/*
 * Keeps each comment's like state on the device in two preference files, one for likes and one for
 * removed likes, keyed by the comment id in decimal. markLiked and markUnliked set the two files
 * to opposite values, and clearLikeState drops both entries.
 */
package com.daltelin.daltelin.likes;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelin.daltelin.preferences.PreferencesBase;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class LocalLikesStore extends PreferencesBase{

    // Storing likes locally

    private static final SharedPreferences likedPrefs = DalteLinApplication.getInstance().getSharedPreferences(
            "locallyLiked", Context.MODE_PRIVATE);
    private static final SharedPreferences removedLikesPrefs = DalteLinApplication.getInstance().getSharedPreferences(
            "locallyRemovedLikes", Context.MODE_PRIVATE);

    /**
     * Reads the likes file only, so an id never marked or already cleared reads false.
     * isLikedLocally below reads the same key.
     */
    public static boolean isLiked(int commentId) {
        return likedPrefs.getBoolean(String.valueOf(commentId), false);
    }

    public static boolean isLikedLocally(int commentId) {
        return likedPrefs.getBoolean(String.valueOf(commentId), false);
    }

    public static void markLiked(int commentId) {
        // Two separate apply() writes. Each changes the in-memory values at once and writes to
        // disk in the background.
        likedPrefs.edit().putBoolean(String.valueOf(commentId), true).apply();
        removedLikesPrefs.edit().putBoolean(String.valueOf(commentId), false).apply();
    }

    public static void markUnliked(int commentId) {
        likedPrefs.edit().putBoolean(String.valueOf(commentId), false).apply();
        removedLikesPrefs.edit().putBoolean(String.valueOf(commentId), true).apply();
    }

    /**
     * After removal both lookups fall back to their defaults, so isLiked gives false.
     */
    public static void clearLikeState(int commentId) {
        likedPrefs.edit().remove(String.valueOf(commentId)).apply();
        removedLikesPrefs.edit().remove(String.valueOf(commentId)).apply();
    }

}
