/*
 * Declares the home pager's Dagger graph: abstract @Binds methods map each concrete class to the
 * interface its consumers inject, and the companion object supplies values that must be built. The
 * preferences DataStore is created once and cached in a companion field, because DataStore allows
 * only one active instance per file and a second one on the same file fails.
 */
package `in`

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.migration.HomePagerPrivoNor
import app.superapp.api.ActivityLauncher
import app.superapp.api.AuthTokenProvider
import app.superapp.api.BackHandlingHolder
import app.superapp.api.BrowserUrlProvider
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.DeeplinkHandlerRegistry
import app.superapp.api.DeeplinkParser
import app.superapp.api.FeatureFlags
import app.superapp.api.HomeContentProvider
import app.superapp.api.OnBoardingStore
import app.superapp.api.PopupStateHolder
import app.superapp.api.ServiceFactory
import app.superapp.api.SuperAppApi
import app.superapp.api.SuperAppNavigator
import app.superapp.api.TabManager
import app.superapp.api.TabSelector
import app.superapp.contract.SuperAppApiContract
import app.superapp.data.SuperAppDataLayer
import app.superapp.data.SuperAppNetworkModule
import fn.HomeTooltipPreferencesImpl
import fn.OnboardingPreferencesImpl
import fn.SuperappContentRepositoryImpl
import app.superapp.deeplink.DeeplinkItemFactory
import repository.HomeTooltipRepository
import repository.OnboardingRepository
import repository.PreferenceStorage
import pn.HomePagerTabNavigator
import app.superapp.usecase.VenturePwaLauncherImpl
import app.superapp2.RxSchedulerProvider
import app.superapp2.SchedulerProvider
import app.superapp2.SuperappApiImpl
import crashlytics.CrashlyticsLogger
import dagger.Binds
import dagger.Module
import dagger.Provides
import deeplink6.DeeplinkHandlerImpl
import deeplink6.DeeplinkQueryImpl
import deeplink6.OnboardingCheckerImpl
import deeplink6.PopupStateHolderImpl
import deeplink6.SubFeatureFlagsProvider
import deeplink6.SuperAppConfigProvider
import deeplink6.SuperAppContentProvider
import deeplink6.SuperAppContractImpl
import deeplink6.SuperAppDeeplinkDispatcherImpl
import deeplink6.SuperAppJsbParamsFactory
import deeplink6.SuperAppNavigatorImpl
import deeplink6.SuperAppTabManager

@Module
internal abstract class HomePagerModule {

    @Binds
    abstract fun bindSchedulerProvider(impl: RxSchedulerProvider): SchedulerProvider

    @Binds
    abstract fun bindHomePagerContentApi(impl: SuperappApiImpl): SuperAppApi

    @Binds
    abstract fun bindSuperappContent(impl: SuperAppContentProvider): HomeContentProvider

    @Binds
    abstract fun bindSuperappContentRepository(impl: SuperappContentRepositoryImpl): PreferenceStorage

    @Binds
    abstract fun bindSuperAppDeeplinkStrategy(
        SuperAppDeeplinkDispatcherImpl: SuperAppDeeplinkDispatcherImpl
    ): DeeplinkDispatcher

    @Binds
    abstract fun bindSuperAppTabsFeatureHandler(
        SuperAppTabsFeatureHandlerProviderImpl: SuperAppTabManager
    ): TabManager

    @Binds
    abstract fun bindSuperAppDeeplinkQuery(
        DeeplinkQueryImpl: DeeplinkQueryImpl
    ): DeeplinkParser

    @Binds
    abstract fun bindVenturePwaLauncher(
        VenturePwaLauncherImpl: VenturePwaLauncherImpl
    ): ActivityLauncher

    @Binds
    abstract fun bindSuperAppTabsDeepLinkHandler(
        SuperAppTabsDeepLinkHandlerProviderImpl: DeeplinkHandlerImpl
    ): DeeplinkHandlerRegistry

    @Binds
    abstract fun bindSuperAppTabsApi(SuperAppTabsApiImpl: HomePagerTabNavigator): TabSelector

    @Binds
    abstract fun bindSuperAppNavigator(SuperAppNavigatorImpl: SuperAppNavigatorImpl): SuperAppNavigator

    @Binds
    abstract fun bindSuperappFeatureFlags(SuperappFeatureFlagsImpl: SubFeatureFlagsProvider): FeatureFlags

    @Binds
    abstract fun bindSuperAppApiContract(contract: SuperAppContractImpl): SuperAppApiContract

    /**
     * SuperAppContractImpl is bound a second time here, so both SuperAppApiContract and
     * BackHandlingHolder resolve to that class; changing one binding leaves the other still
     * pointing at it.
     */
    @Binds
    abstract fun bindSuperappBackHandlerApi(impl: SuperAppContractImpl): BackHandlingHolder

    @Binds
    abstract fun bindOnBoardingApi(impl: OnboardingCheckerImpl): OnBoardingStore

    @Binds
    abstract fun bindWelreDorTouchPointStateRepository(impl: HomeTooltipPreferencesImpl): HomeTooltipRepository

    @Binds
    abstract fun bindSuperAppOnboardingRepository(impl: OnboardingPreferencesImpl): OnboardingRepository

    @Binds
    abstract fun bindPwaConfigHelper(impl: SuperAppJsbParamsFactory): AuthTokenProvider

    @Binds
    abstract fun bindSuperappConfig(impl: SuperAppConfigProvider): BrowserUrlProvider

    @Binds
    abstract fun bindPopupStateApi(impl: PopupStateHolderImpl): PopupStateHolder

    @Module
    companion object {

        /**
         * Set on the first providePreferenceDataStore call and read on every later one; as a
         * companion field it lasts for the process, across component instances.
         */
        private var preferenceDataStore: DataStore<Preferences>? = null

        /**
         * There is no scope annotation, so Dagger calls this for every injection and each consumer
         * gets its own data layer.
         */
        @Provides
        @JvmStatic
        fun provideHomePagerDataLayer(
            networkModule: SuperAppNetworkModule,
            crashlytics: CrashlyticsLogger,
        ): SuperAppDataLayer {
            return SuperAppDataLayer(
                networkModule,
                crashlytics
            )
        }

        /**
         * Returns the DeeplinkItemFactory object itself, so every ServiceFactory injection gets
         * that one instance.
         */
        @Provides
        @JvmStatic
        fun provideDeeplinkSubjectCreator(): ServiceFactory = DeeplinkItemFactory

        @Provides
        @JvmStatic
        @Synchronized
        fun providePreferenceDataStore(
            context: Context,
            homePagerPrivoNorFromSharedPreference: HomePagerPrivoNor
        ): DataStore<Preferences> = preferenceDataStore ?: PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            migrations = listOf(
                homePagerPrivoNorFromSharedPreference.migration()
            ),
            produceFile = {
                context.preferencesDataStoreFile("home_pager_preferences")
            }
        ).also { preferenceDataStore = it }
    }
}
