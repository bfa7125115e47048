/*
 * Dagger factory for a StoreAvailability. Its get pulls a Context and a CrashlyticsLogger from its
 * two providers and passes them to AppModule.provideGooglePlayServiceHelper, then rejects a null
 * result.
 */
package app.di2;

import android.content.Context;

import app.store.StoreAvailability;

import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GooglePlayServiceHelperFactory implements Factory<StoreAvailability> {
    public final Provider<CrashlyticsLogger> dependencyProvider;
    public final Provider<Context> contextProvider;

    /**
     * Parameters come in context-then-logger order, the same order create and get use, even though
     * the fields are declared the other way round.
     */
    public GooglePlayServiceHelperFactory(
            Provider<Context> contextProvider,
            Provider<CrashlyticsLogger> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public StoreAvailability get() {
        // Each call to get calls both providers and AppModule anew, and this class caches nothing.
        return provideGooglePlayServiceHelper(this.contextProvider.get(), this.dependencyProvider.get());
    }

    public static GooglePlayServiceHelperFactory create(Provider<Context> contextProvider, Provider<CrashlyticsLogger> dependencyProvider) {
        return new GooglePlayServiceHelperFactory(contextProvider, dependencyProvider);
    }

    public static StoreAvailability provideGooglePlayServiceHelper(Context context, CrashlyticsLogger dependency) {
        return Preconditions.checkNotNull(AppModule.provideGooglePlayServiceHelper(context, dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
