/*
 * Tells Dagger which implementation to supply for each interface the pro feature depends on, and
 * builds the feature's Preferences DataStore. Each abstract @Binds method maps a requested
 * interface to one implementation class, which Dagger must itself be able to construct. The
 * companion object adds the one provider that needs real construction logic, taking a Context and
 * a migration helper from the graph.
 */
package preferences.injection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.onboarding.OnboardingLocalDataSource
import app.onboarding.OnboardingLocalDataSourceImpl
import app.superapp.ErrorMessageSource
import app.superapp.WelreDorFacade
import app.superapp.SuperAppEventListener
import app.superapp.SuperAppRouter
import checkout.GallaRoPurchaseRemoteDataSource
import checkout.GallaRoPurchaseRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import faq.data.FaqRepositoryImpl
import faq.domain.FaqRepository
import faq.data.FaqRemoteDataSource
import faq.remote.FaqRemoteDataSourceImpl
import history.HistoryApi
import history.HistoryApiImpl
import history2.HistoryRepositoryImpl
import history3.OrderHistorySource
import onboarding.local.OnboardingDataSource
import onboarding.local.OnboardingDataSourceImpl
import payment.purchase.CompletePurchaseDataSource
import payment.purchase.WalletCompletePurchaseDataSource
import payment.wallet.data.CompletePurchaseRepositoryImpl
import payment.wallet.domain.PurchaseRepository as CompletePurchaseRepository
import pro.home.datasource.HomeRemoteDataSource
import pro.home.datasource.HomeRemoteDataSourceImpl
import pro.home.repository.WelreDorHomeRepository
import pro.impl.ProFeatureImpl
import pro.impl.ProSuperAppStrategyHandlerImpl
import pro.onboarding.WelreDorOnboardingRepositoryImpl
import pro.onboarding.domain.WelreDorOnboardingRepository
import pro.purchase.PurchaseRemoteDataSource
import pro.purchase.PurchaseRemoteDataSourceImpl
import purchase.contract.PurchaseRepositoryContract
import purchase.contract.SnappProHomeRepositoryContract
import purchase.data.PurchaseRepositoryImpl
import repository.pro.ErrorMessageRepositoryImpl
import repository.pro.OnBoardingRepositoryImpl
import repository.pro.SubscriptionRepositoryImpl
import repository.pro.domain.OnboardingRepository
import repository.pro.domain.SubscriptionRepository
import settings.migration.SharedPreferencesMigration as ProPrivoNorFromSharedPreference
import store.StoreService
import superapp.inridepurchase.GallaRoPurchaseRepositoryImpl

@Module
abstract class ProModule {

    @Binds
    abstract fun bindProFeatureImpl(feature: ProFeatureImpl): SuperAppEventListener

    /**
     * SubscriptionRepositoryImpl is also bound to SubscriptionRepository further down, so both
     * interfaces resolve to that class; whether they share one instance depends on its scope.
     */
    @Binds
    abstract fun bindProApi(repository: SubscriptionRepositoryImpl): WelreDorFacade

    @Binds
    abstract fun bindProErrorMessageNotifier(repository: ErrorMessageRepositoryImpl): ErrorMessageSource

    @Binds
    abstract fun bindProSuperAppStrategyHandlerImpl(handler: ProSuperAppStrategyHandlerImpl): SuperAppRouter

    @Binds
    abstract fun bindWelreDorOnboardingRepository(repository: WelreDorOnboardingRepositoryImpl): WelreDorOnboardingRepository

    /**
     * Here the bound class is WelreDorHomeRepository itself, not an Impl-suffixed type, and it
     * serves SnappProHomeRepositoryContract.
     */
    @Binds
    abstract fun bindWelreDorHomeRepository(repository: WelreDorHomeRepository): SnappProHomeRepositoryContract

    @Binds
    abstract fun bindOnboardingLocalDataSource(onboardingLocalDataSourceImpl: OnboardingLocalDataSourceImpl): OnboardingLocalDataSource

    @Binds
    abstract fun bindOnboardingLocalDataSourceImpl(dataSourceImpl: OnboardingDataSourceImpl): OnboardingDataSource

    @Binds
    abstract fun bindFaqRemoteDataSource(apiFaqService: FaqRemoteDataSourceImpl): FaqRemoteDataSource

    @Binds
    abstract fun bindFaqRepository(earningApi: FaqRepositoryImpl): FaqRepository

    @Binds
    abstract fun bindSubscriptionRepository(subscriptionRepository: SubscriptionRepositoryImpl): SubscriptionRepository

    @Binds
    abstract fun bindOnboardingRepository(repository: OnBoardingRepositoryImpl): OnboardingRepository

    /**
     * GallaRoPurchaseRepositoryImpl is what any StoreService request receives.
     */
    @Binds
    abstract fun bindGallaRoPurchaseRepository(repository: GallaRoPurchaseRepositoryImpl): StoreService

    @Binds
    abstract fun bindGallaRoPurchaseRemoteDataSource(source: GallaRoPurchaseRemoteDataSourceImpl): GallaRoPurchaseRemoteDataSource

    @Binds
    abstract fun bindWelreDorRemoteDataSource(source: HomeRemoteDataSourceImpl): HomeRemoteDataSource

    @Binds
    abstract fun bindCompletePurchaseByWalletRemoteDataSource(completePurchaseRemoteDataSource: WalletCompletePurchaseDataSource): CompletePurchaseDataSource

    /**
     * CompletePurchaseRepository is an import alias for payment.wallet.domain.PurchaseRepository,
     * a different key from PurchaseRepositoryContract, which is bound to PurchaseRepositoryImpl
     * below.
     */
    @Binds
    abstract fun bindCompletePurchaseByWalletRepository(walletRepository: CompletePurchaseRepositoryImpl): CompletePurchaseRepository

    @Binds
    abstract fun bindHistoryRepository(repository: HistoryRepositoryImpl): OrderHistorySource

    @Binds
    abstract fun bindHistoryRemoteDataSource(historyService: HistoryApiImpl): HistoryApi

    @Binds
    abstract fun bindPurchaseRepository(purchaseRepositoryImpl: PurchaseRepositoryImpl): PurchaseRepositoryContract

    @Binds
    abstract fun bindPurchaseRemoteDataSource(service: PurchaseRemoteDataSourceImpl): PurchaseRemoteDataSource

    @Module
    companion object {
        /**
         * Builds the DataStore over a file named pro_preferences in the app's datastore directory.
         * If that file is corrupt and cannot be read, the handler replaces its contents with empty
         * preferences instead of failing the read, so stored values are lost. The listed migration
         * runs before the first data is served. DataStore allows only one active instance per file
         * in a process.
         */
        @Provides
        @JvmStatic
        fun providePreferenceDataStore(
            context: Context,
            proPrivoNorFromSharedPreference: ProPrivoNorFromSharedPreference
        ): DataStore<Preferences> =
            PreferenceDataStoreFactory.create(corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(proPrivoNorFromSharedPreference.migration()),
                produceFile = { context.preferencesDataStoreFile("pro_preferences") })
    }
}
