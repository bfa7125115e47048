/*
 * Wires the story feature's data layer into Dagger and also pulls in ViewModelModule. The
 * companion object builds the objects that need arguments or a factory call: the preferences
 * DataStore, four network-backed sources that each wrap the same StoryApiModule, and the image
 * loader factory. The abstract @Binds methods only map an implementation type to the interface
 * that consumers request, so each implementation must itself be injectable by Dagger.
 */
package app.di.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.imageloader.AppImageLoaderFactory
import app.imageloader.ImageLoaderFactory
import app.quiz.AnswerQuizRepositoryImpl
import app.stories.SeenStoriesLocalContract as LocalSeenStoriesDataSource
import app.stories.StoriesLocalContract as LocalStoriesDataSource
import app.stories.SeenStoriesLocalDataSource
import app.stories.SeenStoriesUpdater
import app.stories.StoriesFetcher
import app.stories.StoriesLocalDataSource
import app.story.impl.StoryApiImpl
import app.story.impl.StoryApiModule
import app.story.impl.StoryHomeEventHandler
import app.story.preferences.StoryPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import di.factories.StoryStatusRepositoryImpl
import story.api.StoryApi
import story.api.StoryFeatureApi
import stories.domain.StoriesRepository
import quiz.domain.AnswerQuizRepository
import zentenor.StoriesRepositoryImpl
import story.StoryStatusLocalDataSource
import story.StoryStatusLocalDataSourceImpl
import story.StoryStatusRepository as StoryStatusRemoteDataSource
import story.quiz.QuizDataSource
import storystatus.StoryStatusRepository

@Module(includes = [ViewModelModule::class])
abstract class StoryModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providePreferenceDataStore(context: Context): DataStore<Preferences> {
            // When a read fails with a corruption error, the handler discards the stored content
            // and substitutes empty preferences rather than failing every read. The file is
            // resolved lazily, by name, inside the app's datastore directory.
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                produceFile = { context.preferencesDataStoreFile(StoryPreferences.STORY_PREFERENCES_DATA_STORE_FILE_NAME) },
            )
        }

        /**
         * The return type is story.StoryStatusRepository under its import alias. It is a different
         * type from the storystatus.StoryStatusRepository bound further down.
         */
        @Provides
        @JvmStatic
        fun provideStoryStatusRemoteDataSource(storyNetworkModule: StoryApiModule): StoryStatusRemoteDataSource {
            return StoryStatusRemoteDataSource(storyNetworkModule)
        }

        @Provides
        @JvmStatic
        fun provideStoriesRemoteDataSource(storyNetworkModule: StoryApiModule): StoriesFetcher {
            return StoriesFetcher(storyNetworkModule)
        }

        @Provides
        @JvmStatic
        fun provideStoriesSeenRemoteDataSource(storyNetworkModule: StoryApiModule): SeenStoriesUpdater {
            return SeenStoriesUpdater(storyNetworkModule)
        }

        @Provides
        @JvmStatic
        fun provideAnswerQuizRemoteDataSource(storyNetworkModule: StoryApiModule): QuizDataSource {
            return QuizDataSource(storyNetworkModule)
        }

        @Provides
        @JvmStatic
        fun provideCoilImageLoaderFactory(context: Context): ImageLoaderFactory {
            return AppImageLoaderFactory(context)
        }
    }

    /**
     * Consumers of StoryApi and StoryFeatureApi receive StoryApiImpl and StoryHomeEventHandler.
     * Both bindings are internal, so they are visible only within this Kotlin module.
     */
    @Binds
    internal abstract fun bindStoryApi(impl: StoryApiImpl): StoryApi

    @Binds
    internal abstract fun bindStoryFeatureApiImpl(impl: StoryHomeEventHandler): StoryFeatureApi

    @Binds
    abstract fun bindStoriesRepositoryImpl(impl: StoriesRepositoryImpl): StoriesRepository

    /**
     * di.factories.StoryStatusRepositoryImpl is bound to storystatus.StoryStatusRepository.
     */
    @Binds
    abstract fun bindStoryStatusRepository(impl: StoryStatusRepositoryImpl): StoryStatusRepository

    /**
     * The local contracts are imported under aliases. This binding and the next map
     * StoriesLocalDataSource and SeenStoriesLocalDataSource onto app.stories.StoriesLocalContract
     * and SeenStoriesLocalContract.
     */
    @Binds
    abstract fun bindStoriesLocalDataSourceImpl(impl: StoriesLocalDataSource): LocalStoriesDataSource

    @Binds
    abstract fun bindStoriesSeenLocalDataSourceImpl(impl: SeenStoriesLocalDataSource): LocalSeenStoriesDataSource

    @Binds
    abstract fun storyStatusLocalDataSourceImpl(impl: StoryStatusLocalDataSourceImpl): StoryStatusLocalDataSource

    @Binds
    abstract fun bindAnswerQuizRepository(impl: AnswerQuizRepositoryImpl): AnswerQuizRepository
}
