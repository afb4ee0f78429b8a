/*
 * Contract for anything that takes an EmailInputView to bind to.
 */
package com.daltelin.emailinput

interface EmailInputViewConsumer {

    fun bindTo(view: EmailInputView)

}
