/*
 * Dagger module that builds a presenter around the view it was constructed with; the provider has
 * no scope annotation.
 */
package com.daltelin.player.position.input.view

import dagger.Module
import dagger.Provides

@Module
class PlayerPositionInputModule(private val view: PlayerPositionInputContract.View) {

    @Provides
    fun providePresenter(): PlayerPositionInputContract.Presenter = PlayerPositionInputPresenter(view)
}
