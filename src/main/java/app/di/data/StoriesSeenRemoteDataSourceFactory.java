/*
 * Supplies the SeenStoriesUpdater binding. get() takes a StoryApiModule from the held provider and
 * passes it to StoryModule.provideStoriesSeenRemoteDataSource, and a null result becomes a
 * NullPointerException with the message below.
 */
package app.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.stories.SeenStoriesUpdater;

import app.story.impl.StoryApiModule;

import javax.inject.Provider;

public final class StoriesSeenRemoteDataSourceFactory implements Factory<SeenStoriesUpdater> {
  public final Provider<StoryApiModule> apiProvider;

  public StoriesSeenRemoteDataSourceFactory(Provider<StoryApiModule> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SeenStoriesUpdater get() {
    // Nothing is cached, so repeated get() calls each go through StoryModule and may return
    // separate updaters.
    return provideStoriesSeenRemoteDataSource(apiProvider.get());
  }

  public static StoriesSeenRemoteDataSourceFactory create(Provider<StoryApiModule> apiProvider) {
    return new StoriesSeenRemoteDataSourceFactory(apiProvider);
  }

  public static SeenStoriesUpdater provideStoriesSeenRemoteDataSource(StoryApiModule api) {
    return Preconditions.checkNotNull(StoryModule.provideStoriesSeenRemoteDataSource(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
