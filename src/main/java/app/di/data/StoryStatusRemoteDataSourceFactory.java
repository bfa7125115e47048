/*
 * Supplies the StoryStatusRepository binding. get() takes a StoryApiModule from the held provider
 * and passes it to StoryModule.provideStoryStatusRemoteDataSource, and a null result becomes a
 * NullPointerException with the message below.
 */
package app.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.story.impl.StoryApiModule;

import javax.inject.Provider;

import story.StoryStatusRepository;

public final class StoryStatusRemoteDataSourceFactory implements Factory<StoryStatusRepository> {
  public final Provider<StoryApiModule> apiProvider;

  public StoryStatusRemoteDataSourceFactory(Provider<StoryApiModule> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StoryStatusRepository get() {
    // Each call asks the provider again and keeps nothing, so each get() may return a separate
    // repository instance.
    return provideStoryStatusRemoteDataSource(apiProvider.get());
  }

  public static StoryStatusRemoteDataSourceFactory create(Provider<StoryApiModule> apiProvider) {
    return new StoryStatusRemoteDataSourceFactory(apiProvider);
  }

  public static StoryStatusRepository provideStoryStatusRemoteDataSource(StoryApiModule api) {
    return Preconditions.checkNotNull(StoryModule.provideStoryStatusRemoteDataSource(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
