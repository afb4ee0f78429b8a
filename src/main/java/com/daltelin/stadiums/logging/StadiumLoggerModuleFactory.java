package com.daltelin.stadiums.logging;

import android.content.Context;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLanguageLogger;
import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.datasources.providers.room.ExpiryNotifier;

/**
 * Supplies a StadiumLogger from four providers. Each get call reads all four providers in field
 * order and passes their values straight to provideStadiumsRepository.
 */
public final class StadiumLoggerModuleFactory implements b.b.c_2 {
    private javax.a.a_2<android.content.Context> contextProvider;
    private javax.a.a_2<DatasourceLogger> preferencesProvider;
    private javax.a.a_2<ExpiryNotifier> networkProvider;
    private javax.a.a_2<DatasourceLanguageLogger> schedulerProvider;

    @Override
    public Object b() {
        return get();
    }

    public StadiumLogger get() {
        return provideStadiumsRepository(
                this.contextProvider.b(),
                this.preferencesProvider.b(),
                this.networkProvider.b(),
                this.schedulerProvider.b()
        );
    }

    public static StadiumLogger provideStadiumsRepository(
            Context context,
            DatasourceLogger preferences,
            ExpiryNotifier expiryNotifierNetwork,
            DatasourceLanguageLogger expiryNotifierScheduler) {
        // Argument order is context, DatasourceLogger, ExpiryNotifier, then
        // DatasourceLanguageLogger. The parameter names do not follow that order, so go by the
        // types.
        return g_2.a(StadiumLoggerFactory.create(context, preferences, expiryNotifierNetwork, expiryNotifierScheduler),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
