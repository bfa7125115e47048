/*
 * Supplies Elreto objects for injection by passing a Context from its provider to
 * AppUpdateModule.provideElreto.
 */
package app.appupdate.di;

import app.service.Elreto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Elreto. It resolves the context at each get(), not when the factory is built.
 */
public final class ElretoFactory implements Factory<Elreto> {
	public final javax.inject.Provider<android.content.Context> contextProvider;

	public ElretoFactory(javax.inject.Provider<android.content.Context> provider) {
		this.contextProvider = provider;
	}

	public static ElretoFactory create(javax.inject.Provider<android.content.Context> provider) {
		return new ElretoFactory(provider);
	}

	public static Elreto provideElreto(android.content.Context context) {
		// A null from the module becomes an exception with a fixed message here, so get() never
		// returns null.
		return Preconditions.checkNotNull(AppUpdateModule.provideElreto(context), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override 
	public Elreto get() {
		return provideElreto(contextProvider.get());
	}
}
