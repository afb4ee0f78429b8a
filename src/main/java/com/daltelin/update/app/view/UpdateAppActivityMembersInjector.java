/*
 * Injects UpdateAppActivity by writing the given presenter straight into its presenter field, with
 * no null check.
 */
package com.daltelin.update.app.view;

public final class UpdateAppActivityMembersInjector {
  public static void injectMembers(UpdateAppActivity instance, UpdateAppContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
