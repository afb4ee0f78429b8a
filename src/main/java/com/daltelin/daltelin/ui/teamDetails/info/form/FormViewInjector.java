/*
 * Sets a view's presenter field, casting the Object argument to the form Presenter type.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

public final class FormViewInjector {
  public static void injectView(TeamDetailsInfoFormView instance, Object presenter) {
    instance.presenter = (TeamDetailsInfoFormContract.Presenter) presenter;
  }
}
