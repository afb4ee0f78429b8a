/*
 * Dagger module that builds the presenter around the view it was given.
 */
package com.daltelin.givennameinput

import dagger.Module
import dagger.Provides

@Module
class GivenNameInputModule(private val view: GivenNameInputContract.View) {

    @Provides
    fun providePresenter(): GivenNameInputContract.Presenter {
        return GivenNameInputPresenter(view)
    }
}
