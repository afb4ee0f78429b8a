/*
 * Static helper that assigns a presenter straight into the activity's presenter field.
 */
package com.daltelin.flags.showcase.view;

public final class FlagsShowcaseActivity_MembersInjector {
  public static void injectPresenter(FlagsShowcaseActivity instance,
      FlagsShowcaseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
