/*
 * Provides the about screen's interactor from AboutModule.createCoordinator, using the links
 * repository, handler and executor. A null result throws a NullPointerException with the given
 * message instead of being injected.
 */
package com.daltelin.about.view.about;

import android.os.Handler;

import com.daltelin.dynamiclinks.inject.UrisRepository;

import java.util.concurrent.Executor;

import dagger.internal.Preconditions;

public final class AboutModule_ProvideInteractorFactory {

    public static ContributionsSheetContract.Interactor provideInteractor(UrisRepository urisRepository, Handler handler, Executor executor) {
        return Preconditions.checkNotNull(AboutModule.createCoordinator(urisRepository, handler, executor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
