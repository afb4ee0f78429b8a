/*
 * This Dagger module holds the view it was built with. Each create() call returns a new presenter
 * bound to that view.
 */
package com.daltelin.playernumberinput

import dagger.Module
import dagger.Provides

@Module
internal class PlayerNumberInputPresenterFactory(private val view: PlayerNumberInputContract.View) {

    @Provides
    fun create(): PlayerNumberInputContract.Presenter {
        return PlayerNumberInputPresenter(view)
    }

}
