/*
 * Declares the injection entry point that fills a PostcodeInputView's injected members.
 */
package com.daltelin.postcodeinput

interface PostcodeInputViewInjector {
    fun inject(view: PostcodeInputView)
}
