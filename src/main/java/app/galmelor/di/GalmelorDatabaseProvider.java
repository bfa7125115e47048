/*
 * Supplies GalmelorDatabase by handing the application from applicationProvider to the module's
 * provideGalmelorDB$impl_ProdGooglePlayRelease on each get(). This factory keeps no instance; the
 * single database per component comes from the DoubleCheck wrapper the component adds.
 */
package app.galmelor.di;

import android.app.Application;

import cab.tallano.galmelor.db.GalmelorDatabase;

import javax.inject.Provider;

public final class GalmelorDatabaseProvider implements dagger.internal.Factory<GalmelorDatabase> {
    public final GalmelorModule2 appModule;
    public final Provider<Application> applicationProvider;

    public GalmelorDatabaseProvider(GalmelorModule2 appModule, Provider<Application> applicationProvider) {
        this.appModule = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override // javax.inject.Provider
    public GalmelorDatabase get() {
        return provideGalmelorDB$impl_ProdGooglePlayRelease(this.appModule, this.applicationProvider.get());
    }

    public static GalmelorDatabaseProvider create(GalmelorModule2 appModule, Provider<Application> applicationProvider) {
        return new GalmelorDatabaseProvider(appModule, applicationProvider);
    }

    /**
     * A null return from the module becomes a NullPointerException with the fixed message rather
     * than being passed on.
     */
    public static GalmelorDatabase provideGalmelorDB$impl_ProdGooglePlayRelease(GalmelorModule2 appModule, Application application) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideGalmelorDB$impl_ProdGooglePlayRelease(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
