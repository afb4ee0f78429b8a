/*
 * Builds a new PostcodeInputPresenter, bound to the given view, on each call.
 */
package com.daltelin.postcodeinput

class PostcodeInputPresenterFactory(private val view: PostcodeInputContract.View) {

    fun createPresenter(): PostcodeInputContract.Presenter = PostcodeInputPresenter(view)

}
