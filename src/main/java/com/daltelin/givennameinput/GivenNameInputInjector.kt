/*
 * Contract for injecting dependencies into a given-name input view.
 */
package com.daltelin.givennameinput

interface GivenNameInputInjector {
    fun inject(view: GivenNameInputView)
}
