/*
 * Supplies the StoriesFetcher binding. get() takes a StoryApiModule from the held provider and
 * passes it to StoryModule.provideStoriesRemoteDataSource, and a null result is rejected with a
 * NullPointerException carrying the message below.
 */
package app.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.stories.StoriesFetcher;

import app.story.impl.StoryApiModule;

import javax.inject.Provider;

public final class StoriesRemoteDataSourceFactory implements Factory<StoriesFetcher> {
  public final Provider<StoryApiModule> apiProvider;

  public StoriesRemoteDataSourceFactory(Provider<StoryApiModule> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StoriesFetcher get() {
    // The provider is queried on each call and nothing is cached, so each get() yields whatever
    // StoryModule builds that time.
    return provideStoriesRemoteDataSource(apiProvider.get());
  }

  public static StoriesRemoteDataSourceFactory create(Provider<StoryApiModule> apiProvider) {
    return new StoriesRemoteDataSourceFactory(apiProvider);
  }

  public static StoriesFetcher provideStoriesRemoteDataSource(StoryApiModule api) {
    return Preconditions.checkNotNull(StoryModule.provideStoriesRemoteDataSource(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
