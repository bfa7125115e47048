/*
 * Dagger members injector that fills three fields of a SuperAppActivity from providers: a
 * super-app data manager, a dynamic-cards data manager and a remote config. create wraps the three
 * providers, and injectMembers asks each provider for an instance and assigns it through the
 * static inject methods, which can also be called one at a time.
 */
package cab.snapp.superapp;

import config.RemoteConfig;
import cab.snapp.superapp.data.SuperAppDataManager;
import cab.tallano.superapp.data.SuperAppDynamicCardsDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuperAppActivity_MembersInjector implements MembersInjector<SuperAppActivity> {
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<SuperAppDataManager> superAppDataManagerProvider;
    public final Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardDataMangerProvider;

    /**
     * The parameter order differs from the field declaration order, so callers of create must pass
     * the data manager first, then dynamic cards, then config.
     */
    public SuperAppActivity_MembersInjector(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardDataMangerProvider, Provider<RemoteConfig> configDataManagerProvider) {
        this.superAppDataManagerProvider = superAppDataManagerProvider;
        this.superAppDynamicCardDataMangerProvider = superAppDynamicCardDataMangerProvider;
        this.configDataManagerProvider = configDataManagerProvider;
    }

    public static MembersInjector<SuperAppActivity> create(Provider<SuperAppDataManager> superAppDataManagerProvider, Provider<SuperAppDynamicCardsDataManager> superAppDynamicCardDataMangerProvider, Provider<RemoteConfig> configDataManagerProvider) {
        return new SuperAppActivity_MembersInjector(superAppDataManagerProvider, superAppDynamicCardDataMangerProvider, configDataManagerProvider);
    }

    @Override
    public void injectMembers(SuperAppActivity instance) {
        // Each get() happens at injection time, so the activity receives whatever instance the
        // provider yields then, and the fields are set in this fixed order.
        injectSuperAppDataManager(instance, this.superAppDataManagerProvider.get());
        injectSuperAppDynamicCardDataManger(instance, this.superAppDynamicCardDataMangerProvider.get());
        injectConfigDataManager(instance, this.configDataManagerProvider.get());
    }

    public static void injectSuperAppDataManager(SuperAppActivity instance, SuperAppDataManager superAppDataManager) {
        instance.superAppDataManager = superAppDataManager;
    }

    public static void injectSuperAppDynamicCardDataManger(SuperAppActivity instance, SuperAppDynamicCardsDataManager superAppDynamicCardDataManger) {
        instance.superAppDynamicCardDataManger = superAppDynamicCardDataManger;
    }

    public static void injectConfigDataManager(SuperAppActivity instance, RemoteConfig configDataManager) {
        instance.configDataManager = configDataManager;
    }
}
