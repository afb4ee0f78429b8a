/*
 * Forwards each of the four calls unchanged to the view it was built with and keeps no state.
 */
package com.daltelin.loadingbutton

class LoadingButtonPresenter(private val view: LoadingButtonContract.View2) : LoadingButtonContract.Presenter {
  override fun showLoading() {
    view.showLoading()
  }

  override fun hideLoading() {
    view.hideLoading()
  }

  override fun enable() {
    view.enable()
  }

  override fun disable() {
    view.disable()
  }

}
