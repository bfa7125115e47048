/*
 * Dagger factory for InstallSourceManager. get pulls a Context and an AutoUpdateStore from its
 * providers and builds a new manager each time, while newInstance lets callers build one from
 * values they already hold.
 */
package app.update2;

import android.content.Context;

import app.update.prefs.AutoUpdateStore;

import javax.inject.Provider;

public final class ManagerFactory implements dagger.internal.Factory<InstallSourceManager> {
	public final Provider<Context> contextProvider;

	public final Provider<AutoUpdateStore> storageProvider;

	public ManagerFactory(Provider<Context> contextProvider,
			Provider<AutoUpdateStore> storageProvider) {
		this.contextProvider = contextProvider;
		this.storageProvider = storageProvider;
	}

	public static ManagerFactory create(Provider<Context> contextProvider,
			Provider<AutoUpdateStore> storageProvider) {
		return new ManagerFactory(contextProvider, storageProvider);
	}

	public static InstallSourceManager newInstance(Context context, AutoUpdateStore storage) {
		return new InstallSourceManager(context, storage);
	}

	@Override
	public InstallSourceManager get() {
		// Nothing is cached here, so two get calls yield two distinct managers.
		return newInstance(contextProvider.get(), storageProvider.get());
	}
}
