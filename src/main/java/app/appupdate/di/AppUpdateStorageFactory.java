/*
 * Supplies a preferences DataStore for app update data. Each get() pulls a Context and an
 * AppUpdatePrivoNor from its two providers and hands them to the static provide method, which
 * delegates to AppUpdateModule and throws with a fixed message if the module returns null.
 */
package app.appupdate.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import app.factory.AppUpdatePrivoNor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUpdateStorageFactory implements Factory<DataStore<Preferences>> {
	public final javax.inject.Provider<android.content.Context> contextProvider;
	public final javax.inject.Provider<app.factory.AppUpdatePrivoNor> appUpdateConfigProvider;

	public AppUpdateStorageFactory(javax.inject.Provider<android.content.Context> provider, javax.inject.Provider<AppUpdatePrivoNor> provider2) {
		this.contextProvider = provider;
		this.appUpdateConfigProvider = provider2;
	}

	public static AppUpdateStorageFactory create(javax.inject.Provider<android.content.Context> provider, javax.inject.Provider<AppUpdatePrivoNor> provider2) {
		return new AppUpdateStorageFactory(provider, provider2);
	}

	public static DataStore<Preferences> provideAppUpdateStorage$impl_ProdGooglePlayRelease(android.content.Context context, AppUpdatePrivoNor appUpdatePrivoNor) {
		return Preconditions.checkNotNull(AppUpdateModule.provideAppUpdateStorage$impl_ProdGooglePlayRelease(context, appUpdatePrivoNor), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override 
	public DataStore<Preferences> get() {
		// Both providers are asked on every get() and nothing is cached here, so whether callers
		// share one store depends on AppUpdateModule and the providers.
		return provideAppUpdateStorage$impl_ProdGooglePlayRelease(contextProvider.get(), appUpdateConfigProvider.get());
	}
}
