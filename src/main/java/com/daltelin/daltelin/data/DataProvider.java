package com.daltelin.daltelin.data;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.utils.UtilsCache;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.JsonParseException;

public class DataProvider {

  /**
   * Parses the cached competitions on a background thread, then posts the result to the main
   * looper so the callback may update views. Missing or malformed competitions text is reported
   * as a server error.
   */
  public static void getCompetitions(@NonNull final CompetitionsCallback competitionsCallback) {
    new Thread(new Runnable() {
      @Override public void run() {
        Competitions parsed = null;
        try {
          parsed = UtilsParsers.getGsonCustomParser()
              .fromJson(UtilsCache.getCompetitions(), Competitions.class);
        } catch (JsonParseException e) {
          // Left null, so the error callback runs below.
        }
        final Competitions competitions = parsed;

        // A Handler bound to the main looper moves delivery back onto the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            if (competitions != null) {
              competitionsCallback.onDataReady(competitions);
            } else {
              competitionsCallback.onServerError();
            }
          }
        });
      }
    }).start();
  }
}
