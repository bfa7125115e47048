/*
 * Dagger wiring for coach marks. It binds the storage and queue interfaces to their
 * implementations, and provides a preferences DataStore, the manager and the migration source. The
 * DataStore takes its file from AppPreferenceUtils and runs a migration built from old shared
 * preferences before use.
 */
package app.modules

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import coachmark.CoachMarkManager
import coachmark.CoachMarkManagerImpl
import coachmark.CoachMarkQueue
import coachmark.CoachMarkQueueImpl
import coachmark.CoachMarkStorage
import coachmark2.CoachMarkPreferenceDataStore
import coachmark2.CoachMarkPreferenceRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
abstract class CoachMarkModule {

    @Binds
    abstract fun bindCoachMarkPreference(coachMarkPreferenceRepository: CoachMarkPreferenceRepository): CoachMarkStorage

    @Binds
    abstract fun bindCoachMarkRepository(coachMarkQueueImpl: CoachMarkQueueImpl): CoachMarkQueue

    @Module
    companion object {

        /**
         * Work runs in a scope built on the injected IO dispatcher. The migration runs before the
         * first read. A corrupt file is replaced by empty preferences rather than failing.
         */
        @JvmStatic
        @Provides
        fun provideCoachMarkPreferenceDataStore(
            context: Context,
            ioDispatcher: CoroutineDispatcher,
            coachMarkPreferenceMigrateFromSharedPreference: CoachMarkPreferenceDataStore
        ): DataStore<Preferences> =
            PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(coachMarkPreferenceMigrateFromSharedPreference.migration()),
                scope = CoroutineScope(ioDispatcher),
                produceFile = { AppPreferenceUtils.coachMarkPreferenceKeys(context = context) }
            )

        /**
         * The handler is tied to the main looper, so anything the manager posts through it runs on
         * the main thread.
         */
        @JvmStatic
        @Provides
        fun provideCoachMarkManager(coachMarkRepository: CoachMarkQueue): CoachMarkManager = CoachMarkManagerImpl(coachMarkRepository, Handler(Looper.getMainLooper()))

        /**
         * Hands the private coach-mark-pref shared preferences to the object whose migration()
         * feeds the DataStore above.
         */
        @JvmStatic
        @Provides
        fun provideCoachMarkPrivoNor(application: Application, context: Context) = CoachMarkPreferenceDataStore(context, application.getSharedPreferences("coach-mark-pref", Context.MODE_PRIVATE))
    }
}
