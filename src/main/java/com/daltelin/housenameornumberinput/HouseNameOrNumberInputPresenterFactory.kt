/*
 * Dagger module handing its constructor's view to each presenter it provides; unscoped, so every
 * request builds a new one.
 */
package com.daltelin.housenameornumberinput

import dagger.Module
import dagger.Provides

@Module
class HouseNameOrNumberInputPresenterFactory(private val view: HouseNameOrNumberInputContract.View2) {

    @Provides
    fun createPresenter(): HouseNameOrNumberInputContract.Presenter = HouseNameOrNumberInputPresenter(view)
}
