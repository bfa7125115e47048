/*
 * Dagger factory that builds a SuperAppPwaConfig from an account module, a super-app data manager,
 * a locale manager and a location manager. The SuperAppDataManager used here is imported
 * explicitly from cab.snapp.passenger.data_managers. That single-type import shadows the class of
 * the same name in this package, so it is a different type from the one the data manager factory
 * here builds.
 */
package cab.snapp.superapp.data;

import app.account.AccountModule;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import locale.LocaleManager;
import cab.snapp.core.infra.location.TallanoLocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppPwaConfig_Factory implements Factory<SuperAppPwaConfig> {
    public final Provider<LocaleManager> localeManagerProvider;
    public final Provider<TallanoLocationManager> locationManagerProvider;
    public final Provider<AccountModule> tallanoAccountManagerProvider;
    public final Provider<SuperAppDataManager> superAppDataManagerProvider;

    public SuperAppPwaConfig_Factory(Provider<AccountModule> tallanoAccountManagerProvider, Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TallanoLocationManager> locationManagerProvider) {
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
        this.superAppDataManagerProvider = superAppDataManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    /**
     * Resolves the four providers in constructor order and returns a new config object on each
     * call; nothing is cached.
     */
    @Override // javax.inject.Provider
    public SuperAppPwaConfig get() {
        return new SuperAppPwaConfig(this.tallanoAccountManagerProvider.get(), this.superAppDataManagerProvider.get(), this.localeManagerProvider.get(), this.locationManagerProvider.get());
    }

    /**
     * Only wraps the providers; none is resolved until get runs.
     */
    public static Factory<SuperAppPwaConfig> create(Provider<AccountModule> tallanoAccountManagerProvider, Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<TallanoLocationManager> locationManagerProvider) {
        return new SuperAppPwaConfig_Factory(tallanoAccountManagerProvider, superAppDataManagerProvider, localeManagerProvider, locationManagerProvider);
    }
}
