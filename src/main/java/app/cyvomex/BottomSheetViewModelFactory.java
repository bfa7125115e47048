/*
 * Adapts a provider of GalmelorUiCallback into a factory of GalmelorActivityTracker: get()
 * resolves the callback and hands it to newInstance, which calls the tracker's constructor.
 */
package app.cyvomex;

import app.galmelor.GalmelorUiCallback;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GalmelorActivityTracker on every get(); this factory caches nothing.
 */
public final class BottomSheetViewModelFactory implements Factory<GalmelorActivityTracker> {
    public final Provider<GalmelorUiCallback> dataSourceProvider;

    public BottomSheetViewModelFactory(Provider<GalmelorUiCallback> dataSource) {
        dataSourceProvider = dataSource;
    }

    @Override
    // javax.inject.Provider
    public GalmelorActivityTracker get() {
        return newInstance(dataSourceProvider.get());
    }

    /**
     * Only stores the provider; nothing is resolved until get() runs.
     */
    public static BottomSheetViewModelFactory create(Provider<GalmelorUiCallback> dataSource) {
        return new BottomSheetViewModelFactory(dataSource);
    }

    /**
     * Builds a tracker from a callback already in hand, bypassing the provider.
     */
    public static GalmelorActivityTracker newInstance(GalmelorUiCallback dataSource) {
        return new GalmelorActivityTracker(dataSource);
    }
}
