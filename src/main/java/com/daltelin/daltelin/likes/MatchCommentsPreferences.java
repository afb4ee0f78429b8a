/*
 * Stores the chosen sort order for match comments as one int in the "matchComments" preference
 * file.
 */
package com.daltelin.daltelin.likes;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelin.daltelin.preferences.PreferencesBase;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class MatchCommentsPreferences extends PreferencesBase{

    private static final SharedPreferences preferences = DalteLinApplication.getInstance().getSharedPreferences(
            "matchComments", Context.MODE_PRIVATE);

    public static void setSorting(int sorting) {
        preferences.edit().putInt("matchCommentsSorting", sorting).apply();
    }

    /**
     * Returns 0 until setSorting has stored a value.
     */
    public static int getSorting() {
        return preferences.getInt("matchCommentsSorting", 0);
    }
}
