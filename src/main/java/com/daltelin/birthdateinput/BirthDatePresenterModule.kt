package com.daltelin.birthdateinput

import dagger.Module
import dagger.Provides

@Module
/**
 * A dagger module which provides the presenter for [BirthDateInputView].
 */
class BirthDatePresenterModule(private val view: BirthDateContract.BirthDateView) {

    @Provides
    fun providePresenter(): BirthDateContract.BirthDatePresenterApi {
        return BirthDatePresenter(view)
    }
}
