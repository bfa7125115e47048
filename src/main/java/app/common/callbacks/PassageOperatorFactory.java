/*
 * Builds a PassageManager around a PassageRepository for Dagger. Every get call reads the provider
 * once and constructs a new manager, so whether the repository is shared depends only on its
 * provider.
 */
package app.common.callbacks;

import app.passage.PassageRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PassageOperatorFactory implements Factory<PassageManager> {
    public final Provider<PassageRepository> sourceProvider;

    public PassageOperatorFactory(Provider<PassageRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static PassageOperatorFactory create(Provider<PassageRepository> sourceProvider) {
        return new PassageOperatorFactory(sourceProvider);
    }

    public static PassageManager newInstance(PassageRepository source) {
        return new PassageManager(source);
    }

    @Override
    public PassageManager get() {
        return newInstance(sourceProvider.get());
    }
}
