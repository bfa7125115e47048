/*
 * Dagger factory for a String binding: get hands the injected Context to
 * AppModule.providePackageName and returns its non-null result.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageNameFactory implements Factory<String> {
    public final Provider<Context> contextProvider;

    public PackageNameFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // The string is recomputed on each get, because nothing is cached.
        return providePackageName(this.contextProvider.get());
    }

    public static PackageNameFactory create(Provider<Context> contextProvider) {
        return new PackageNameFactory(contextProvider);
    }

    /**
     * An empty string passes the check; only null is rejected, with a NullPointerException.
     */
    public static String providePackageName(Context context) {
        return Preconditions.checkNotNull(AppModule.providePackageName(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
