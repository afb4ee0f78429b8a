package com.daltelin.loadingbutton

interface LoadingButtonContract {

  interface Presenter {
    fun showLoading()
    fun hideLoading()
    fun enable()
    fun disable()
  }

  /**
   * The presenter's showLoading calls hideLoading, and its hideLoading calls hideLoading2.
   */
  interface View2 {
    fun hideLoading()
    fun hideLoading2()
    fun enable()
    fun disable()
  }
}
