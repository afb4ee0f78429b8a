/*
 * Writes a view model into a FamilyNameInputView's presenter field during injection.
 */
package com.daltelin.familynameinput;

public final class FamilyNameInputBindings {
  public static void bindViewModel(FamilyNameInputView instance, FamilyNameInputContract.ViewModel viewModel) {
    instance.presenter = viewModel;
  }
}
