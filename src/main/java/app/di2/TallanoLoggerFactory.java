/*
 * Dagger factory for Logger2, built by AppModule.provideTallanoLogger from the injected Context.
 */
package app.di2;

import android.content.Context;

import app.logger.contract.Logger2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TallanoLoggerFactory implements Factory<Logger2> {
    public final Provider<Context> contextProvider;

    public TallanoLoggerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Logger2 get() {
        // Resolves the Context and calls AppModule on every get; nothing is cached.
        return provideTallanoLogger(this.contextProvider.get());
    }

    public static TallanoLoggerFactory create(Provider<Context> contextProvider) {
        return new TallanoLoggerFactory(contextProvider);
    }

    public static Logger2 provideTallanoLogger(Context context) {
        return Preconditions.checkNotNull(AppModule.provideTallanoLogger(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
