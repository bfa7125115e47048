/*
 * Fills three fields of a FavoriteAddressInteractor that already exists, acting as a Dagger
 * MembersInjector. create wraps three providers in a new injector. injectMembers pulls one value
 * from each provider and hands it to the matching static setter, which writes the interactor's
 * field directly. The static setters can also be called alone to set a single field without any
 * provider.
 */
package app.favorite.details;

import analytics.AnalyticsReporter;
import app.recurring.favorites.FavoritesDataManager;
import dagger.MembersInjector;
import app.recurring.shortcut.ShortcutHelper;

import javax.inject.Provider;

public final class FavoritesMembersInjector implements MembersInjector<FavoriteAddressInteractor> {
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<FavoritesDataManager> favoritesDataManagerProvider;
    public final Provider<ShortcutHelper> shortcutHelperProvider;

    @Override
    public void injectMembers(FavoriteAddressInteractor instance) {
        injectTallanoFavoritesDataManager(instance, this.favoritesDataManagerProvider.get());
        injectShortcutHelper(instance, this.shortcutHelperProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
    }

    public FavoritesMembersInjector(Provider<FavoritesDataManager> favoritesDataManagerProvider, Provider<ShortcutHelper> shortcutHelperProvider, Provider<AnalyticsReporter> analyticsProvider) {
        this.favoritesDataManagerProvider = favoritesDataManagerProvider;
        this.shortcutHelperProvider = shortcutHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Returns a new injector on every call. Its declared type is only the MembersInjector
     * interface.
     */
    public static MembersInjector<FavoriteAddressInteractor> create(Provider<FavoritesDataManager> favoritesDataManagerProvider, Provider<ShortcutHelper> shortcutHelperProvider, Provider<AnalyticsReporter> analyticsProvider) {
        return new FavoritesMembersInjector(favoritesDataManagerProvider, shortcutHelperProvider, analyticsProvider);
    }

    /**
     * Writes the field directly. No null check is made, so a null argument clears the field.
     */
    public static void injectAnalytics(FavoriteAddressInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectShortcutHelper(FavoriteAddressInteractor instance, ShortcutHelper shortcutHelper) {
        instance.shortcutHelper = shortcutHelper;
    }

    public static void injectTallanoFavoritesDataManager(FavoriteAddressInteractor instance, FavoritesDataManager tallanoFavoritesDataManager) {
        instance.tallanoFavoritesDataManager = tallanoFavoritesDataManager;
    }
}
