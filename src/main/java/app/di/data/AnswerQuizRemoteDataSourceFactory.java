/*
 * Supplies the QuizDataSource binding. get() takes a StoryApiModule from the held provider and
 * passes it to StoryModule.provideAnswerQuizRemoteDataSource, and a null result is rejected with a
 * NullPointerException carrying the message below.
 */
package app.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.story.impl.StoryApiModule;

import javax.inject.Provider;

import story.quiz.QuizDataSource;

public final class AnswerQuizRemoteDataSourceFactory implements Factory<QuizDataSource> {
  public final Provider<StoryApiModule> apiProvider;

  public AnswerQuizRemoteDataSourceFactory(Provider<StoryApiModule> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public QuizDataSource get() {
    // The provider is asked again on every call and nothing is cached here, so each get() builds a
    // new data source through StoryModule.
    return provideAnswerQuizRemoteDataSource(apiProvider.get());
  }

  public static AnswerQuizRemoteDataSourceFactory create(Provider<StoryApiModule> apiProvider) {
    return new AnswerQuizRemoteDataSourceFactory(apiProvider);
  }

  public static QuizDataSource provideAnswerQuizRemoteDataSource(StoryApiModule api) {
    return Preconditions.checkNotNull(StoryModule.provideAnswerQuizRemoteDataSource(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
