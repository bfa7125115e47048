/*
 * Dagger factory for AppStarterData. get builds a new instance around the DeepLinkStorage taken
 * from the provider on each call, while the static newInstance builds one from a storage passed in
 * directly.
 */
package appstarter;

import deeplink8.DeepLinkStorage;
import dagger.internal.Factory;

public final class AdapterFactory implements Factory<AppStarterData> {
    public final javax.inject.Provider<DeepLinkStorage> provider;

    public AdapterFactory(javax.inject.Provider<DeepLinkStorage> provider) {
        this.provider = provider;
    }

    @Override
    public AppStarterData get() {
        return new AppStarterData(this.provider.get());
    }

    public static AdapterFactory create(javax.inject.Provider<DeepLinkStorage> provider2) {
        return new AdapterFactory(provider2);
    }

    public static AppStarterData newInstance(DeepLinkStorage deepLinkStorage) {
        return new AppStarterData(deepLinkStorage);
    }
}
