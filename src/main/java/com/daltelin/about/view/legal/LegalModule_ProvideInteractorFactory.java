/*
 * Provides the legal screen's coordinator from LegalModule.createCoordinator with the links
 * repository. A null result throws a NullPointerException instead of being injected.
 */
package com.daltelin.about.view.legal;

import com.daltelin.dynamiclinks.inject.UrisRepository;

import dagger.internal.Preconditions;

public final class LegalModule_ProvideInteractorFactory {

    public static LegalContract.LegalCoordinator provideInteractor(UrisRepository urisRepository) {
        return Preconditions.checkNotNull(LegalModule.createCoordinator(urisRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
