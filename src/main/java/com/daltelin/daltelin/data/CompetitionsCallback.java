/*
 * Receives loaded competitions on success, or one of two failure signals: connection or server.
 */
package com.daltelin.daltelin.data;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.explore.Competitions;

public interface CompetitionsCallback {

  void onDataReady(@NonNull Competitions competitions);
  void onConnectionError();
  void onServerError();
}
