/*
 * Offers a static save method that takes a Competitions instance; warnings about unused code are
 * suppressed for the class.
 */
package com.daltelin.daltelin.dataLayer.persistence;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.explore.Competitions;

@SuppressWarnings("unused")
public class UtilsPersistence {

  public static void save(@NonNull Competitions competitions){

  }
}
