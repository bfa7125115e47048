/*
 * A Dagger factory that gives the String from CoreModule.providePackageName, computed from
 * whatever Context the provider returns at the time get() is called.
 */
package cab.snapp.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidePackageNameFactory implements Factory<String> {
    public final Provider<Context> contextProvider;

    public CoreModule_ProvidePackageNameFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // Throws NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(
            CoreModule.providePackageName(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(Provider<Context> contextProvider) {
        return new CoreModule_ProvidePackageNameFactory(contextProvider);
    }
}
