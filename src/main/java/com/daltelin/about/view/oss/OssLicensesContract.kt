/*
 * The view displays license models and closes itself, and the presenter's only input is up
 * navigation.
 */
package com.daltelin.about.view.oss

import com.daltelin.about.view.oss.licenses.OssLicenseUIM

class OssLicensesContract {
    interface OssLicensesView {
        fun showLicenses(licenses: List<OssLicenseUIM>)
        fun closeScreen()
    }

    interface OssLicensesPresenterContract {
        fun onNavigateUp()
    }
}
