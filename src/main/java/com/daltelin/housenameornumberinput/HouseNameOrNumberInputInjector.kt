/*
 * Dagger component whose only job is injecting the presenter into the input view.
 */
package com.daltelin.housenameornumberinput

import dagger.Component

@Component(modules = arrayOf(HouseNameOrNumberInputPresenterFactory::class))
interface HouseNameOrNumberInputInjector {

    fun inject(view: HouseNameOrNumberInputView)
}
