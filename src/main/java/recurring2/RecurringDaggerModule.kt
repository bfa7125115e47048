/*
 * Dagger module wiring the recurring feature. Abstract @Binds methods map the repository
 * interfaces and RecurringModule to concrete types. The companion supplies the network module, the
 * two DataStores defined as Context extensions, and four use cases. The two read/update pairs use
 * separate repositories: one pair the proto repository, the other the preference repository.
 */
package recurring2

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import recurring.data.RecurringPreferenceRepository
import recurring.data.RecurringPreferenceRepositoryImp
import recurring.data.RecurringProtoPreferenceRepository
import recurring.data.RecurringProtoPreferenceRepositoryImp
import app.di.factories2.ApiConfig
import favorites2.FavoritesDataRepository
import recurring.RecurringModule
import network.SandBoxNetworkModule
import recurring.RecurringDataUseCase
import recurring.RecurringModelUpdater
import recurring.SortHintCounterUpdater
import recurring.SortHintCounterUseCase
import app.sandbox2.SandboxSupport

@Module
abstract class RecurringDaggerModule {
    @Binds
    abstract fun getRecurringModule(repository: FavoritesDataRepository): RecurringModule

    @Binds
    abstract fun bindRecurringProtoPreferenceRepository(implementation: RecurringProtoPreferenceRepositoryImp): RecurringProtoPreferenceRepository

    @Binds
    abstract fun bindRecurringPreferenceRepository(implementation: RecurringPreferenceRepositoryImp): RecurringPreferenceRepository

    @Module
    companion object {
        /**
         * No scope annotation is present, so each injection gets a new SandBoxNetworkModule.
         */
        @JvmStatic
        @Provides
        fun provideSuperappDataLayer(
            recurringNetworkModules: ApiConfig,
            application: Application,
            sandBoxManager: SandboxSupport
        ): SandBoxNetworkModule = SandBoxNetworkModule(recurringNetworkModules, application, sandBoxManager)

        /**
         * This returns the delegate-backed store, which holds one instance per process, so
         * repeated injections share the same DataStore.
         */
        @JvmStatic
        @Provides
        fun provideRecurringProtoDataStore(context: Context) = context.protoDataStore

        @JvmStatic
        @Provides
        fun provideRecurringPreferenceDataStore(context: Context) = context.preferenceDataStore

        /**
         * The read and update use cases both wrap RecurringProtoPreferenceRepository, so they
         * observe the same proto-backed data.
         */
        @JvmStatic
        @Provides
        fun provideGetRecurringModelUseCase(
            repository: RecurringProtoPreferenceRepository
        ): RecurringDataUseCase = RecurringDataUseCase(repository)

        @JvmStatic
        @Provides
        fun provideUpdateRecurringModelUseCase(
            repository: RecurringProtoPreferenceRepository
        ): RecurringModelUpdater = RecurringModelUpdater(repository)

        /**
         * The sort-hint counter use cases wrap the preferences-backed repository instead of the
         * proto one.
         */
        @JvmStatic
        @Provides
        fun provideGetSortHintCounterUseCase(
            repository: RecurringPreferenceRepository
        ): SortHintCounterUseCase = SortHintCounterUseCase(repository)

        @JvmStatic
        @Provides
        fun provideUpdateSortHintCounterUseCase(
            repository: RecurringPreferenceRepository
        ): SortHintCounterUpdater = SortHintCounterUpdater(repository)
    }
}
