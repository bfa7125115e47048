/*
 * Dagger factory that builds a DistinctRxNotifier from an ObservableEventLogger through
 * AppModule.provideRxEventNotifier.
 */
package app.di2;

import app.notifier.DistinctRxNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eventmanager2.ObservableEventLogger;

import javax.inject.Provider;

public final class RxEventNotifierFactory implements Factory<DistinctRxNotifier> {
    /**
     * Supplies the ObservableEventLogger; RxLoggerFactory in this package provides one that has no
     * inputs of its own.
     */
    public final Provider<ObservableEventLogger> notifierDependencyProvider;

    public RxEventNotifierFactory(Provider<ObservableEventLogger> notifierDependencyProvider) {
        this.notifierDependencyProvider = notifierDependencyProvider;
    }

    @Override
    public DistinctRxNotifier get() {
        // Resolves the logger and calls AppModule on every get, keeping no instance.
        return provideRxEventNotifier(this.notifierDependencyProvider.get());
    }

    public static RxEventNotifierFactory create(Provider<ObservableEventLogger> notifierDependencyProvider) {
        return new RxEventNotifierFactory(notifierDependencyProvider);
    }

    /**
     * A null notifier from AppModule is rejected with NullPointerException.
     */
    public static DistinctRxNotifier provideRxEventNotifier(ObservableEventLogger notifierDependency) {
        return Preconditions.checkNotNull(AppModule.provideRxEventNotifier(notifierDependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
