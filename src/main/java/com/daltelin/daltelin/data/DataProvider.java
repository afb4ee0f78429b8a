package com.daltelin.daltelin.data;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.explore.Competitions;
import com.daltelin.daltelin.utils.UtilsCache;
import com.daltelin.daltelin.utils.UtilsParsers;

public class DataProvider {

  /**
   * Parses the cached competitions on a background thread, then posts the result to the main
   * looper so the callback may update views.
   */
  public static void getCompetitions(@NonNull final CompetitionsCallback competitionsCallback) {
    new Thread(new Runnable() {
      @Override public void run() {
        final Competitions competitions = UtilsParsers.getGsonCustomParser()
            .fromJson(UtilsCache.getCompetitions(), Competitions.class);

        // A Handler bound to the main looper moves delivery back onto the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            competitionsCallback.onDataReady(competitions);
          }
        });
      }
    }).start();
  }
}
