/*
 * Produces a DeepLinkHelper from three dispatchers (super-app, cab and super-app universal) by
 * passing them to DataManagerModule.provideDeepLinkHelper. The constructor only stores the module
 * and the providers, so no dispatcher exists until get() runs. Every get() pulls a dispatcher from
 * each provider and calls the module method again, and this factory caches nothing.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.snapp.passenger.helpers.deeplink.CabDeepLinkDispatcher;
import cab.snapp.passenger.helpers.deeplink.SuperAppDeepLinkDispatcher;
import cab.snapp.passenger.helpers.deeplink.SuperAppUniversalDeeplinkDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideDeepLinkHelperFactory implements Factory<DeepLinkHelper> {
    private final DataManagerModule module;

    private final Provider<SuperAppDeepLinkDispatcher> superAppDeepLinkDispatcherProvider;

    private final Provider<CabDeepLinkDispatcher> cabDeepLinkDispatcherProvider;

    private final Provider<SuperAppUniversalDeeplinkDispatcher> superAppUniversalDeeplinkDispatcherProvider;

    /**
     * The three provider types differ, so swapping two arguments fails to compile instead of
     * wiring the wrong dispatcher into the helper.
     */
    public DataManagerModule_ProvideDeepLinkHelperFactory(DataManagerModule module,
                                                          Provider<SuperAppDeepLinkDispatcher> superAppDeepLinkDispatcherProvider,
                                                          Provider<CabDeepLinkDispatcher> cabDeepLinkDispatcherProvider,
                                                          Provider<SuperAppUniversalDeeplinkDispatcher> superAppUniversalDeeplinkDispatcherProvider) {
        this.module = module;
        this.superAppDeepLinkDispatcherProvider = superAppDeepLinkDispatcherProvider;
        this.cabDeepLinkDispatcherProvider = cabDeepLinkDispatcherProvider;
        this.superAppUniversalDeeplinkDispatcherProvider = superAppUniversalDeeplinkDispatcherProvider;
    }

    @Override
    public DeepLinkHelper get() {
        // Dispatchers are obtained in the order super-app, cab, universal, which matches
        // provideDeepLinkHelper's parameters. A null helper from the module is rejected with a
        // NullPointerException instead of being injected.
        return Preconditions.checkNotNull(module.provideDeepLinkHelper(superAppDeepLinkDispatcherProvider.get(),
                        cabDeepLinkDispatcherProvider.get(),
                        superAppUniversalDeeplinkDispatcherProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeepLinkHelper> create(DataManagerModule module, Provider<SuperAppDeepLinkDispatcher> superAppDeepLinkDispatcherProvider, Provider<CabDeepLinkDispatcher> cabDeepLinkDispatcherProvider, Provider<SuperAppUniversalDeeplinkDispatcher> superAppUniversalDeeplinkDispatcherProvider) {
        return new DataManagerModule_ProvideDeepLinkHelperFactory(module, superAppDeepLinkDispatcherProvider, cabDeepLinkDispatcherProvider, superAppUniversalDeeplinkDispatcherProvider);
    }
}
