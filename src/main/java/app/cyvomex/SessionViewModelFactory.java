/*
 * Adapts a provider of LocaleManager into a factory of GalmelorDeviceInfo: get() resolves the
 * locale manager and hands it to newInstance, which calls the constructor.
 */
package app.cyvomex;

import dagger.internal.Factory;
import locale.LocaleManager;

import javax.inject.Provider;

/**
 * Builds a new GalmelorDeviceInfo from the locale manager each time get() is called.
 */
public final class SessionViewModelFactory implements Factory<GalmelorDeviceInfo> {
    public final Provider<LocaleManager> sessionProvider;

    public SessionViewModelFactory(Provider<LocaleManager> session) {
        sessionProvider = session;
    }

    @Override
    // javax.inject.Provider
    public GalmelorDeviceInfo get() {
        return newInstance(sessionProvider.get());
    }

    /**
     * Keeps the provider unresolved until get() is called.
     */
    public static SessionViewModelFactory create(Provider<LocaleManager> session) {
        return new SessionViewModelFactory(session);
    }

    /**
     * Builds the device info from a locale manager already in hand.
     */
    public static GalmelorDeviceInfo newInstance(LocaleManager session) {
        return new GalmelorDeviceInfo(session);
    }
}
