/*
 * Keeps JSON strings in a process-wide in-memory LRU cache reached through a lazily created
 * singleton. getCompetitions reads the competitions entry; on a miss it schedules a one-off
 * explore-section sync through UtilsNetwork and falls back to the bundled raw JSON resource, while
 * setCompetitions stores a new value under the same key.
 */
package com.daltelin.daltelin.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;
import android.util.Log;

import com.daltelin.daltelin.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static class used for handling cached data.
 *
 * If the competitions are not found in the in-memory cache, a sync is scheduled and the bundled
 * raw resource is returned instead.
 */
public class UtilsCache extends Utils {

    private static UtilsCache mInstance;
    /**
     * With LruCache's default sizing each entry counts as one, so this caps the cache at 1024
     * entries regardless of string length.
     */
    private final static int sCacheSize = 1024;
    private final LruCache<String, String> mLruCache = new LruCache<>(sCacheSize);

    private UtilsCache() {
    }

    public static String getCompetitions() {
        String competitions = get("competitions");
        // A miss is the only trigger for the sync here; a cached value is returned without
        // scheduling anything.
        if (competitions == null) {
            Log.d("exploreSectionSync", "Loading from json file");
            UtilsNetwork.scheduleOneOffExploreSectionSyncService(mContext);
        } else {
            Log.d("exploreSectionSync", "Loading from real cache");
        }
        if (competitions == null) {
            // Can still return null, when reading the bundled resource throws.
            competitions = loadJSONFromAsset();
        }
        return competitions;
    }

    public static void setCompetitions(@NonNull String competitionsJson) {
        put("competitions", competitionsJson);
    }

    private LruCache<String, String> getCache(){
        return mLruCache;
    }

    private static UtilsCache getInstance(){
        // Created on the first put or get; the cache and its entries then live for the life of the
        // process.
        if (mInstance == null){
            mInstance = new UtilsCache();
        }
        return mInstance;
    }

    public static void put(@NonNull String key, @NonNull String value){
        getInstance().getCache().put(key, value);
    }

    @Nullable
    public static String get(@NonNull String key){
        return getInstance().getCache().get(key);
    }

    public static String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = mContext.getResources().openRawResource(R.raw.initial_competitions_call);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
