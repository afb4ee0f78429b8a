package com.daltelin.birthdateinput

import dagger.Component

@Component(
    modules = [
        BirthDatePresenterModule::class
    ]
)
/**
 * A dagger component which injects the presenter into [BirthDateInputView].
 */
interface BirthDateInputComponent {
    /**
     * A new component is built in each view's init, not shared.
     */
    fun inject(view: BirthDateInputView)
}
