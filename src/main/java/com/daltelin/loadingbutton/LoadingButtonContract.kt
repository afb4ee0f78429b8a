/*
 * Pairs a presenter with a view that exposes the same four loading and enabling operations.
 */
package com.daltelin.loadingbutton

interface LoadingButtonContract {

  interface Presenter {
    fun showLoading()
    fun hideLoading()
    fun enable()
    fun disable()
  }

  interface View2 {
    fun showLoading()
    fun hideLoading()
    fun enable()
    fun disable()
  }
}
