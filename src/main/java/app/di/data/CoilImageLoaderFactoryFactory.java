/*
 * Supplies the ImageLoaderFactory binding. get() takes a Context from the held provider and passes
 * it to StoryModule.provideCoilImageLoaderFactory, and a null result is turned into a
 * NullPointerException with the message below.
 */
package app.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import app.imageloader.ImageLoaderFactory;

import javax.inject.Provider;

public final class CoilImageLoaderFactoryFactory implements Factory<ImageLoaderFactory> {
  public final Provider<Context> contextProvider;

  public CoilImageLoaderFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderFactory get() {
    // No caching happens here, so two get() calls each reach StoryModule and may return distinct
    // factories.
    return provideCoilImageLoaderFactory(contextProvider.get());
  }

  public static CoilImageLoaderFactoryFactory create(Provider<Context> contextProvider) {
    return new CoilImageLoaderFactoryFactory(contextProvider);
  }

  public static ImageLoaderFactory provideCoilImageLoaderFactory(Context context) {
    return Preconditions.checkNotNull(StoryModule.provideCoilImageLoaderFactory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
