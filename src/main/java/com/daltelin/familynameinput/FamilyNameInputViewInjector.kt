package com.daltelin.familynameinput

/**
 * Interface for injecting [FamilyNameInputView].
 */
interface FamilyNameInputViewInjector {

    fun inject(view: FamilyNameInputView)
}
