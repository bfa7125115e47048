/*
 * Supplies FavoritesDataManager instances to Dagger from five providers: a favorites service, a
 * crash logger, a recurring-data use case, a recurring model updater and a coroutine scope. get
 * resolves every provider afresh on each call and forwards the values to newInstance, which passes
 * them to the constructor in the same order. The factory keeps no instance of its own, so any
 * reuse comes from how the providers are scoped.
 */
package app.recurring.favorites;

import app.di.factories2.FavoriteService;

import crashlytics.CrashlyticsLogger;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import recurring.RecurringDataUseCase;
import recurring.RecurringModelUpdater;

import dagger.internal.Factory;

public final class RideDependenciesFactory implements Factory<FavoritesDataManager> {
    public final Provider<FavoriteService> dataSourceProvider;
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<RecurringModelUpdater> policyProvider;
    public final Provider<RecurringDataUseCase> repositoryProvider;
    public final Provider<CoroutineScope> scopeProvider;

    /**
     * The RecurringDataUseCase arrives third and the RecurringModelUpdater fourth, the reverse of
     * the field declarations, so match by name rather than position when editing.
     */
    public RideDependenciesFactory(Provider<FavoriteService> provider, Provider<CrashlyticsLogger> provider2, Provider<RecurringDataUseCase> provider3, Provider<RecurringModelUpdater> provider4, Provider<CoroutineScope> provider5) {
        this.dataSourceProvider = provider;
        this.crashlyticsProvider = provider2;
        this.repositoryProvider = provider3;
        this.policyProvider = provider4;
        this.scopeProvider = provider5;
    }

    @Override
    public FavoritesDataManager get() {
        return newInstance(this.dataSourceProvider.get(), this.crashlyticsProvider.get(), this.repositoryProvider.get(), this.policyProvider.get(), this.scopeProvider.get());
    }

    public static RideDependenciesFactory create(Provider<FavoriteService> provider, Provider<CrashlyticsLogger> provider2, Provider<RecurringDataUseCase> provider3, Provider<RecurringModelUpdater> provider4, Provider<CoroutineScope> provider5) {
        return new RideDependenciesFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static FavoritesDataManager newInstance(FavoriteService favoriteService, CrashlyticsLogger crashlyticsLogger, RecurringDataUseCase recurringDataUseCase, RecurringModelUpdater recurringModelUpdater, CoroutineScope coroutineScope) {
        return new FavoritesDataManager(favoriteService, crashlyticsLogger, recurringDataUseCase, recurringModelUpdater, coroutineScope);
    }
}
