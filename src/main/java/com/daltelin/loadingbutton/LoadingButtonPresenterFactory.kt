/*
 * Builds a LoadingButtonPresenter around the view it holds, creating a new one on each call.
 */
package com.daltelin.loadingbutton

class LoadingButtonPresenterFactory(private val view: LoadingButtonContract.View2) {

  fun createPresenter(): LoadingButtonContract.Presenter {
    return LoadingButtonPresenter(view)
  }

}
