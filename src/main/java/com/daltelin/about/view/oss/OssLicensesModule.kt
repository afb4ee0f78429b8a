/*
 * No scope is declared, so each injection builds a new OssLicensesPresenter from the injected
 * view.
 */
package com.daltelin.about.view.oss

import dagger.Module
import dagger.Provides

@Module
abstract class OssLicensesModule {
    companion object {

        @Provides
        @JvmStatic
        fun createPresenter(
                view: OssLicensesContract.OssLicensesView
        ): OssLicensesContract.OssLicensesPresenterContract = OssLicensesPresenter(view)
    }
}
