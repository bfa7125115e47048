/*
 * Dagger members injector that fills three fields of a SortFavoriteAddressesInteractor after the
 * interactor has been constructed. The constructor stores one provider per dependency.
 * injectMembers pulls a value from each provider and writes it through a static inject method, and
 * generated component code can also call those static methods to set a single field.
 */
package favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import recurring.RecurringModule;

import app.recurring.favorites.FavoritesDataManager;

import analytics.AnalyticsReporter;

public final class SortFavoriteAddressesPresenterMembersInjector implements MembersInjector<SortFavoriteAddressesInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<FavoritesDataManager> favoritesDataManagerProvider;
    public final Provider<RecurringModule> recurringModuleProvider;

    /**
     * The parameter order is recurring module, favorites data manager, then analytics, and create
     * follows the same order.
     */
    public SortFavoriteAddressesPresenterMembersInjector(Provider<RecurringModule> provider, Provider<FavoritesDataManager> provider2, Provider<AnalyticsReporter> provider3) {
        this.recurringModuleProvider = provider;
        this.favoritesDataManagerProvider = provider2;
        this.analyticsProvider = provider3;
    }

    public static MembersInjector<SortFavoriteAddressesInteractor> create(Provider<RecurringModule> provider, Provider<FavoritesDataManager> provider2, Provider<AnalyticsReporter> provider3) {
        return new SortFavoriteAddressesPresenterMembersInjector(provider, provider2, provider3);
    }

    /**
     * The field is assigned directly from this class, so it must stay visible to it and cannot be
     * private.
     */
    public static void injectAnalytics(SortFavoriteAddressesInteractor sortFavoriteAddressesInteractor, AnalyticsReporter analyticsReporter) {
        sortFavoriteAddressesInteractor.analytics = analyticsReporter;
    }

    public static void injectRecurringModule(SortFavoriteAddressesInteractor sortFavoriteAddressesInteractor, RecurringModule recurringModule) {
        sortFavoriteAddressesInteractor.recurringModule = recurringModule;
    }

    public static void injectTallanoFavoritesDataManager(SortFavoriteAddressesInteractor sortFavoriteAddressesInteractor, FavoritesDataManager favoritesDataManager) {
        sortFavoriteAddressesInteractor.tallanoFavoritesDataManager = favoritesDataManager;
    }

    @Override
    public void injectMembers(SortFavoriteAddressesInteractor sortFavoriteAddressesInteractor) {
        // Each get happens only at injection time, so whether the interactor shares an instance
        // with others depends on how that provider is scoped. The fields are set in this order:
        // recurring module, favorites manager, then analytics.
        injectRecurringModule(sortFavoriteAddressesInteractor, this.recurringModuleProvider.get());
        injectTallanoFavoritesDataManager(sortFavoriteAddressesInteractor, this.favoritesDataManagerProvider.get());
        injectAnalytics(sortFavoriteAddressesInteractor, this.analyticsProvider.get());
    }
}
