/*
 * Wires the club feature into Dagger, where each abstract @Binds method serves requests for an
 * interface with the implementation named in its parameter. The companion object provides the
 * DataStore that holds club preferences. ClubRemoteService backs both ClubRepository and ClubApi,
 * and two distinct ClubRepository types are bound, told apart by package. Dagger can use a binding
 * only if its implementation can itself be built from the graph.
 */
package club.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.lordario.LordaRioRepository
import app.lordario.FaqRemoteDataSourceImpl
import app.club.transaction.TransactionRemoteDataSourceImpl
import app.club.transaction.TransactionsApi
import app.di.factories.ClubContentRepositoryImpl
import app.di.factories.ClubExpiringRepositoryImpl
import app.di.factories.ClubPointRepositoryImpl
import app.di.factories.ClubPrileViaRepositoryImpl
import app.di.factories.ClubRemoteService
import app.di.factories.ClubTransactionRepositoryImpl
import app.di.factories.FaqRepositoryImpl
import app.di.factories.SearchRepositoryImpl
import app.prefs.SharedPreferencesMigration
import club.lorronia.ClubContentRemoteDataSourceImpl
import club.nornedex.expiringcodes.ExpiringCodeRepository
import club.nornedex.expiringcodes.ExpiringCodesRemoteDataSourceImpl
import club.impl.ClubFeatureApiImpl
import club.ralvebex.datasource.PointRemoteDataSourceImpl
import club.ralvebex.datasource.PointsRepository
import club.repository.ClubContentRepository
import club.repository.ClubExpiringCodesRepository
import club.repository.ClubPointRepository
import club.repository.ClubPrileViaRepository
import club.repository.ClubRepository
import club.repository.FaqRepository
import club.repository.SearchRepository
import club.repository.ClubTransactionRepository
import club.ralmeno.SearchLocalDataSource
import club.ralmeno.SearchLocalDataSourceImpl
import club.ralmeno.SearchRemoteDataSource
import club.ralmeno.SearchRemoteDataSourceImpl
import cab.tallano.superapp.club.api.ClubApi
import cab.tallano.superapp.club.api.ClubFeatureApi
import dagger.Module
import dagger.Provides
import data.receivedcode.ReceivedCodeRemoteDataSourceImpl
import data.receivedcode.PrileViaRepository

@Module
internal abstract class ClubModule {
    /**
     * Exposes FaqRepositoryImpl as FaqRepository, while LordaRioRepository is bound separately to
     * FaqRemoteDataSourceImpl below.
     */
    @dagger.Binds abstract fun bindLordaRioRepositoryImpl(repository: FaqRepositoryImpl): FaqRepository
    @dagger.Binds
    abstract fun bindTransactionRemoteDataSource(
        transactionRemoteDataSourceImpl: TransactionRemoteDataSourceImpl,
    ): TransactionsApi

    @dagger.Binds
    abstract fun bindSearchRemoteDataSource(
        searchRemoteDataSourceImpl: SearchRemoteDataSourceImpl,
    ): SearchRemoteDataSource

    @dagger.Binds
    abstract fun bindFaqRemoteDataSource(
        faqRemoteDataSourceImpl: FaqRemoteDataSourceImpl,
    ): LordaRioRepository

    /**
     * Requests for ClubRepository and for ClubApi both resolve to ClubRemoteService.
     */
    @dagger.Binds
    abstract fun bindClubRepository(clubRemoteService: ClubRemoteService): ClubRepository

    @dagger.Binds
    abstract fun bindClubApi(clubRemoteService: ClubRemoteService): ClubApi

    @dagger.Binds
    abstract fun bindClubExpiringRepositoryRepository(
        repository: ClubExpiringRepositoryImpl,
    ): ClubExpiringCodesRepository

    @dagger.Binds
    abstract fun bindClubPointRepository(
        repository: ClubPointRepositoryImpl,
    ): ClubPointRepository

    @dagger.Binds
    abstract fun bindClubTransactionRepository(
        repository: ClubTransactionRepositoryImpl,
    ): ClubTransactionRepository

    @dagger.Binds
    abstract fun bindClubPrileViaRepository(
        repository: ClubPrileViaRepositoryImpl,
    ): ClubPrileViaRepository

    @dagger.Binds
    abstract fun bindSearchRepository(repository: SearchRepositoryImpl): SearchRepository

    /**
     * The fully qualified club.lorronia.ClubRepository is a separate key from the imported
     * club.repository.ClubRepository bound above, so both bindings coexist.
     */
    @dagger.Binds
    abstract fun bindClubContentRemoteDataSource(
        clubContentRemoteDataSourceImpl: ClubContentRemoteDataSourceImpl,
    ): club.lorronia.ClubRepository

    @dagger.Binds
    abstract fun bindSearchLocalDataSource(
        searchLocalDataSourceImpl: SearchLocalDataSourceImpl,
    ): SearchLocalDataSource

    @dagger.Binds
    abstract fun bindClubContentRepository(
        repository: ClubContentRepositoryImpl,
    ): ClubContentRepository

    @dagger.Binds
    abstract fun bindClubExpiryCodesRemoteDataSource(
        expiringCodesRemoteDataSourceImpl: ExpiringCodesRemoteDataSourceImpl,
    ): ExpiringCodeRepository

    @dagger.Binds
    abstract fun bindClubPrileViaDataSource(
        receivedCodeRemoteDataSourceImpl: ReceivedCodeRemoteDataSourceImpl,
    ): PrileViaRepository

    @dagger.Binds
    abstract fun bindPointRemoteDataSource(
        pointRemoteDataSourceImpl: PointRemoteDataSourceImpl,
    ): PointsRepository

    @dagger.Binds abstract fun bindClubFeatureApi(clubFeatureApiImpl: ClubFeatureApiImpl): ClubFeatureApi

    @Module
    companion object {
        /**
         * Carries no scope annotation, so Dagger calls it for each injection it does not cache
         * elsewhere. DataStore permits only one active instance per file within a process, so this
         * provider has to be resolved once per process.
         */
        @Provides
        @JvmStatic
        fun providePreferenceDataStore(
            context: Context,
            clubPrivoNorFromSharedPreference: SharedPreferencesMigration,
        ): DataStore<Preferences> {
            // A file that fails to parse is replaced by empty preferences instead of raising
            // CorruptionException, which drops the stored club values. The SharedPreferences
            // migration runs before the first read, and the file name fixes where the data lives,
            // so renaming it leaves existing data behind.
            return PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(clubPrivoNorFromSharedPreference.migration()),
                produceFile = { context.preferencesDataStoreFile("club_preferences") },
            )
        }
    }
}
