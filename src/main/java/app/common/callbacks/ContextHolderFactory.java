/*
 * Builds an ImagePreloader from a Context for Dagger. get reads the provider once per call and
 * passes the Context to newInstance, so every call returns a new preloader.
 */
package app.common.callbacks;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextHolderFactory implements Factory<ImagePreloader> {
    public final Provider<Context> contextProvider;

    public ContextHolderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextHolderFactory create(Provider<Context> contextProvider) {
        return new ContextHolderFactory(contextProvider);
    }

    public static ImagePreloader newInstance(Context context) {
        return new ImagePreloader(context);
    }

    @Override
    public ImagePreloader get() {
        return newInstance(contextProvider.get());
    }
}
