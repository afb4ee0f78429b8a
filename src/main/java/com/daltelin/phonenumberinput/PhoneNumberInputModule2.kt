/*
 * Supplies a new presenter, bound to the given view, whenever Dagger injects one.
 */
package com.daltelin.phonenumberinput

import dagger.Module
import dagger.Provides

@Module
class PhoneNumberInputModule constructor(private val view: PhoneNumberInputContract.View) {

    @Provides
    fun providePresenter(): PhoneNumberInputContract.Presenter {
        return PhoneNumberInputPresenter(view)
    }
}
