/*
 * Dagger factory for FapiImpl built from RemoteConfig. get reads the provider again on every call
 * and returns a fresh instance, while newInstance takes a RemoteConfig directly and skips the
 * provider.
 */
package inputs;

import config.RemoteConfig;
import dagger.internal.Factory;

public final class InputFactory implements Factory<FapiImpl> {
    public final javax.inject.Provider<RemoteConfig> provider;

    public InputFactory(javax.inject.Provider<RemoteConfig> provider) {
        this.provider = provider;
    }

    @Override
    public FapiImpl get() {
        return new FapiImpl(this.provider.get());
    }

    public static InputFactory create(javax.inject.Provider<RemoteConfig> provider2) {
        return new InputFactory(provider2);
    }

    public static FapiImpl newInstance(RemoteConfig remoteConfig) {
        return new FapiImpl(remoteConfig);
    }
}
