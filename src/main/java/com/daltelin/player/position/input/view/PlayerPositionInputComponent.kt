/*
 * Dagger component that fills the @Inject fields of a PlayerPositionInputView from
 * PlayerPositionInputModule.
 */
package com.daltelin.player.position.input.view

import dagger.Component

@Component(modules = [PlayerPositionInputModule::class])
interface PlayerPositionInputComponent {

    fun inject(playerPositionInput: PlayerPositionInputView)
}
