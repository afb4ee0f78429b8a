/*
 * Provides the licences screen's presenter from OssLicensesModule.createPresenter, built from the
 * view alone. A null result throws a NullPointerException.
 */
package com.daltelin.about.view.oss;

import dagger.internal.Preconditions;

public final class OssLicensesModule_ProvidePresenterFactory {

    public static OssLicensesContract.OssLicensesPresenterContract providePresenter(OssLicensesContract.OssLicensesView view) {
        return Preconditions.checkNotNull(OssLicensesModule.createPresenter(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
