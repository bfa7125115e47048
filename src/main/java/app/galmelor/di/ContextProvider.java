/*
 * Turns the application into a Context by calling GalmelorModule2.provideContext on each get(),
 * with the application fetched from applicationProvider. No result is kept, so two calls can
 * return different objects if the module builds new ones.
 */
package app.galmelor.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class ContextProvider implements dagger.internal.Factory<Context> {
    public final GalmelorModule2 appModule;
    public final Provider<Application> applicationProvider;

    public ContextProvider(GalmelorModule2 appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override // javax.inject.Provider
    public Context get() {
        return provideContext(this.appModule, this.applicationProvider.get());
    }

    public static ContextProvider create(GalmelorModule2 appModule, Provider<Application> applicationProvider) {
        return new ContextProvider(appModule, applicationProvider);
    }

    /**
     * Rejects a null module result with NullPointerException, so callers can rely on a non-null
     * Context.
     */
    public static Context provideContext(GalmelorModule2 appModule, Application application) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
