/*
 * Holds the numeric key that OssLicenseVhBindingImpl passes to notifyPropertyChanged when its item
 * changes.
 */
package com.daltelin.about.view;

public class BindingVariables {
  public static final int viewModel = 3;
}
