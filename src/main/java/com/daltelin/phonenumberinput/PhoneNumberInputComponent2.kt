/*
 * Dagger component that injects the phone number input view using the presenter module.
 */
package com.daltelin.phonenumberinput

import dagger.Component

@Component(modules = arrayOf(PhoneNumberInputModule::class))
interface PhoneNumberInputInjector {

    fun inject(phoneNumberInputSpinner: PhoneNumberInputView)
}
