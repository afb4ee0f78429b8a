/*
 * Supplies the StadiumLogger for injection. The four providers given to the constructor are asked
 * in turn for a Context, a DatasourceLogger, an ExpiryNotifier and a DatasourceLanguageLogger
 * whenever get() runs. The static provider method passes all four, in that order, to
 * StadiumLoggerFactory.create.
 */
package com.daltelin.stadiums.logging;

import android.content.Context;

import com.daltelin.datasource.logging.DatasourceLanguageLogger;
import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.datasources.providers.room.ExpiryNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StadiumLoggerModuleFactory implements Factory<StadiumLogger> {
    private Provider<android.content.Context> contextProvider;
    private Provider<DatasourceLogger> preferencesProvider;
    private Provider<ExpiryNotifier> networkProvider;
    private Provider<DatasourceLanguageLogger> schedulerProvider;

    public StadiumLoggerModuleFactory(
            Provider<android.content.Context> contextProvider,
            Provider<DatasourceLogger> preferencesProvider,
            Provider<ExpiryNotifier> networkProvider,
            Provider<DatasourceLanguageLogger> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Nothing is cached here, so each call asks every provider again and calls create again;
     * whether the result is shared depends on the providers and on create.
     */
    public StadiumLogger get() {
        return provideStadiumsRepository(
                this.contextProvider.get(),
                this.preferencesProvider.get(),
                this.networkProvider.get(),
                this.schedulerProvider.get()
        );
    }

    public static StadiumLogger provideStadiumsRepository(
            Context context,
            DatasourceLogger preferences,
            ExpiryNotifier expiryNotifierNetwork,
            DatasourceLanguageLogger expiryNotifierScheduler) {
        // A null return from create is turned into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(StadiumLoggerFactory.create(context, preferences, expiryNotifierNetwork, expiryNotifierScheduler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
