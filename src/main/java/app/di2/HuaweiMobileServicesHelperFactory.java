/*
 * Dagger factory for a second StoreAvailability binding. Its get takes a Context and a
 * CrashlyticsLogger from its providers and hands them to
 * AppModule.provideHuaweiMobileServicesHelper, turning a null result into a NullPointerException.
 */
package app.di2;

import android.content.Context;

import app.store.StoreAvailability;

import crashlytics.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HuaweiMobileServicesHelperFactory implements Factory<StoreAvailability> {
    public final Provider<CrashlyticsLogger> dependencyProvider;
    public final Provider<Context> contextProvider;

    /**
     * Context comes before CrashlyticsLogger here and in create, matching the argument order get
     * uses; the field declaration order plays no part.
     */
    public HuaweiMobileServicesHelperFactory(
            Provider<Context> contextProvider,
            Provider<CrashlyticsLogger> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public StoreAvailability get() {
        return provideHuaweiMobileServicesHelper(this.contextProvider.get(), this.dependencyProvider.get());
    }

    public static HuaweiMobileServicesHelperFactory create(
            Provider<Context> contextProvider,
            Provider<CrashlyticsLogger> dependencyProvider) {
        return new HuaweiMobileServicesHelperFactory(contextProvider, dependencyProvider);
    }

    public static StoreAvailability provideHuaweiMobileServicesHelper(Context context, CrashlyticsLogger dependency) {
        return Preconditions.checkNotNull(AppModule.provideHuaweiMobileServicesHelper(context, dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
