/*
 * This Dagger component injects the presenter provided by PlayerNumberInputPresenterFactory into
 * the view.
 */
package com.daltelin.playernumberinput

import dagger.Component

@Component(modules = [PlayerNumberInputPresenterFactory::class])
internal interface PlayerNumberInputComponent {

    fun inject(view: PlayerNumberInputView)
}
