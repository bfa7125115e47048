/*
 * Adapts a provider of GalmelorManager into a factory of GalmelorLifecycleObserver: get() pulls
 * the manager from the provider and passes it to newInstance, which calls the observer's
 * constructor.
 */
package app.cyvomex;

import app.galmelor.GalmelorManager;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GalmelorLifecycleObserver from the GalmelorManager on every get(); nothing is cached.
 */
public final class ProfileViewModelFactory implements Factory<GalmelorLifecycleObserver> {
    public final Provider<GalmelorManager> profileProvider;

    public ProfileViewModelFactory(Provider<GalmelorManager> profile) {
        profileProvider = profile;
    }

    @Override
    // javax.inject.Provider
    public GalmelorLifecycleObserver get() {
        return newInstance(profileProvider.get());
    }

    /**
     * Only keeps the provider; the manager is first requested on get().
     */
    public static ProfileViewModelFactory create(Provider<GalmelorManager> profile) {
        return new ProfileViewModelFactory(profile);
    }

    /**
     * Lets callers who already hold a manager build an observer directly.
     */
    public static GalmelorLifecycleObserver newInstance(GalmelorManager profile) {
        return new GalmelorLifecycleObserver(profile);
    }
}
