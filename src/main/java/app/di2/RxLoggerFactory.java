/*
 * Stateless Dagger factory for ObservableEventLogger that needs no providers and forwards to
 * AppModule.provideRxLogger.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eventmanager2.ObservableEventLogger;

public final class RxLoggerFactory implements Factory<ObservableEventLogger> {
    /**
     * One shared instance is enough because the factory has no fields; create always returns it.
     */
    public static final RxLoggerFactory INSTANCE = new RxLoggerFactory();

    @Override
    public ObservableEventLogger get() {
        return provideRxLogger();
    }

    public static RxLoggerFactory create() {
        return INSTANCE;
    }

    public static ObservableEventLogger provideRxLogger() {
        return Preconditions.checkNotNull(AppModule.provideRxLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
