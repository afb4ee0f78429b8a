/*
 * Declares a target that injects dependencies into a LoadingButtonView.
 */
package com.daltelin.loadingbutton

interface LoadingButtonInjector {
  fun inject(view: LoadingButtonView)
}
