/*
 * Fills the injectable fields of a SuperAppActivity from three providers. The constructor and
 * create only store the providers, so no dependency is resolved until injectMembers runs. Each
 * injectMembers call then pulls one instance from each provider: the location data manager is
 * written through the base activity's injector, and the super-app and remote-config fields through
 * the static helpers here.
 */
package cab.snapp.passenger.activities.super_app;

import cab.snapp.passenger.activities.base.BaseActivity_MembersInjector;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperAppActivity_MembersInjector implements MembersInjector<SuperAppActivity> {
    private final Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider;

    private final Provider<SuperAppDataManager> superAppDataManagerProvider;

    private final Provider<RemoteConfig> configDataManagerProvider;

    public SuperAppActivity_MembersInjector(
            Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider,
            Provider<SuperAppDataManager> superAppDataManagerProvider,
            Provider<RemoteConfig> configDataManagerProvider) {
        this.tallanoLocationDataManagerProvider = tallanoLocationDataManagerProvider;
        this.superAppDataManagerProvider = superAppDataManagerProvider;
        this.configDataManagerProvider = configDataManagerProvider;
    }

    public static MembersInjector<SuperAppActivity> create(
            Provider<TallanoLocationDataManager> tallanoLocationDataManagerProvider,
            Provider<SuperAppDataManager> superAppDataManagerProvider,
            Provider<RemoteConfig> configDataManagerProvider) {
        return new SuperAppActivity_MembersInjector(
                tallanoLocationDataManagerProvider,
                superAppDataManagerProvider,
                configDataManagerProvider);
    }

    @Override
    public void injectMembers(SuperAppActivity instance) {
        // Each get() asks the provider again, so whether activities share one instance depends on
        // how that provider's binding is scoped.
        BaseActivity_MembersInjector
                .injectTallanoLocationDataManager(instance, tallanoLocationDataManagerProvider.get());
        injectSuperAppDataManager(instance, superAppDataManagerProvider.get());
        injectConfigDataManager(instance, configDataManagerProvider.get());
    }

    /**
     * Static so a single field can be set without building an injector; it assigns the field
     * directly, so the field must be visible from this package.
     */
    public static void injectSuperAppDataManager(SuperAppActivity instance,
            SuperAppDataManager superAppDataManager) {
        instance.superAppDataManager = superAppDataManager;
    }

    public static void injectConfigDataManager(SuperAppActivity instance,
            RemoteConfig configDataManager) {
        instance.configDataManager = configDataManager;
    }
}
