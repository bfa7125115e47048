/*
 * Wires core services into a Dagger graph. Abstract @Binds methods map concrete repositories, data
 * managers and network modules onto the interfaces that other code injects. The companion's static
 * @Provides methods build objects that need setup: shared preferences, account and location
 * managers, the network client, device identifiers and coach-mark helpers. Several providers feed
 * one another. The network client built here goes into NetworkModules, which is then handed back
 * to NetworkTokenHelper, and SharedPreferencesManager backs the location repository, dynamic
 * endpoints and coach-mark adapter.
 */
package cab.snapp.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

import cab.snapp.SnappEventManager
import cab.snapp.authenticator.TallanoAccountManager
import cab.snapp.core.config.EventManagerConfig
import cab.snapp.core.config.NetworkTokenHelper
import cab.snapp.core.data.data_managers.CabRideRepository
import cab.snapp.core.data.data_managers.CabRideRepositoryContract
import cab.snapp.core.data.data_managers.TallanoCreditDataManager
import cab.snapp.core.data.data_managers.TallanoRideDataManager
import cab.snapp.core.data.data_managers.credit.CabCreditDataManager
import cab.snapp.core.data.data_managers.ride.CabRideDataManager
import cab.snapp.core.helper.BuildVariantHelper
import cab.snapp.core.helper.coachmark.CoachMarkManager
import cab.snapp.core.helper.coachmark.CoachMarkManagerImpl
import cab.snapp.core.helper.coachmark.CoachMarkRepository
import cab.snapp.core.helper.coachmark.CoachMarkRepositoryImpl
import cab.snapp.core.helper.coachmark.CoachMarkSharedPreferencesAdapter
import cab.snapp.core.helper.vendorService.AppVendorServiceHelper
import cab.tallano.core.helper.vendorService.GooglePlayServiceHelper
import cab.snapp.core.infra.location.TallanoLocationManager
import cab.snapp.core.infra.location.repo.TallanoLocationRepository
import cab.snapp.core.infra.network.NetworkModuleContract
import cab.snapp.core.infra.network.NetworkModules
import cab.snapp.core.unique_id.SnappDeviceUniqueId
import cab.snapp.core.unique_id.providers.appmetrica_id.AppMetricaIdProvider
import cab.snapp.core.unique_id.providers.device_id.DeviceIdProvider
import cab.snapp.core.unique_id.providers.firebase_id.FirebaseIdProvider
import cab.snapp.core.unique_id.providers.play_service.GooglePlayIdProvider
import cab.snapp.core.unique_id.providers.psudo_id.PsudoIdProvider
import cab.tallano.mapmodule.MapModule
import cab.snapp.qe.endpoints.DynamicEndpointsManager
import cab.snapp.report.analytics.Analytics
import crashlytics.CrashlyticsLogger as Crashlytics
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.snapp.snappSharePrefModule.SharedPreferencesManager
import cab.snapp.snapplocationkit.contract.SnappLocationProvider
import cab.snapp.snapplocationkit.exception.NoGmsOrHmsDetectedException
import cab.snapp.snapplocationkit.implementation.LocationServiceBuilder
import network.api.NetworkClient as SnappNetworkClient
import cab.snapp.snappnetwork.utils.SnappTLSUtils

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.iid.FirebaseInstanceId

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.ArrayList

import javax.inject.Named

import okhttp3.Interceptor

@Module
abstract class CoreModule {

    /**
     * Binding Application as Context lets every provider below that asks for a Context, such as
     * the event manager and network client, receive the application instance.
     */
    @Binds
    abstract fun getAppContext(application: Application): Context

    @Binds
    abstract fun getCabRideRepositoryContract(cabRideDataManager: CabRideRepository): CabRideRepositoryContract

    @Binds
    abstract fun getCanNetworkModuleContract(networkModule: NetworkModules): NetworkModuleContract

    @Binds
    abstract fun getRideDataManager(cabRideDataManager: CabRideDataManager) : TallanoRideDataManager

    @Binds
    abstract fun bindTallanoCreditDataManager(cabCreditDataManager: CabCreditDataManager) : TallanoCreditDataManager

    @Binds
    abstract fun bindCoachMarkRepository(coachMarkRepositoryImpl: CoachMarkRepositoryImpl): CoachMarkRepository

    @Module
    companion object {
        const val PACKAGE_NAME = "PACKAGE_NAME"

        @JvmStatic
        @Provides
        fun provideSharedPreferenceManager(application: Application): SharedPreferencesManager {
            return SharedPreferencesManager(application)
        }

        @JvmStatic
        @Provides
        fun provideEventManager(context: Context, eventManagerConfig: EventManagerConfig): SnappEventManager {
            return SnappEventManager(context, false, eventManagerConfig)
        }

        @JvmStatic
        @Provides
        fun provideSharedPreferences(
                application: Application
        ): SharedPreferences {
            // Opens a private preferences file that is separate from the "coach-mark-pref" file
            // opened by the coach-mark adapter provider.
            return application.getSharedPreferences("tallano-passenger-pref", Context.MODE_PRIVATE)
        }

        /**
         * None of these providers carries a scope annotation, so Dagger runs this method again
         * whenever it needs a new TallanoAccountManager, and initDefault is called each time
         * before getInstance reads the default back.
         */
        @JvmStatic
        @Provides
        fun provideTallanoAccountManager(
                application: Application,
                authenticatorActivityClass: Class<*>,
        ): TallanoAccountManager {
            TallanoAccountManager.initDefault(
                TallanoAccountManager.Builder()
                    .with(application)
                    .setAuthenticatorActivity(authenticatorActivityClass)
                    .build()
            )
            return TallanoAccountManager.getInstance()
        }

        @JvmStatic
        @Provides
        fun provideTallanoLocationDataManager(
                application: Application,
                sharedPreferences: SharedPreferencesManager,
                crashlytics: Crashlytics
        ): TallanoLocationManager {
            // Without GMS or HMS the builder throws; the failure is logged as non-fatal, and
            // TallanoLocationManager then gets a null provider next to the platform LocationManager.
            val tallanoLocationProvider: SnappLocationProvider? = try {
                LocationServiceBuilder(application)
                    .build()
            } catch (e: NoGmsOrHmsDetectedException) {
                e.printStackTrace()
                crashlytics.logNonFatalException(e)
                null
            }
            val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val tallanoLocationRepository = TallanoLocationRepository(sharedPreferences)
            return TallanoLocationManager(locationManager, tallanoLocationProvider, tallanoLocationRepository)
        }

        @JvmStatic
        @Provides
        fun provideTallanoNetworkClient(context: Context, networkTokenHelper: NetworkTokenHelper, tallanoAccountManager: TallanoAccountManager, analytics: Analytics): SnappNetworkClient {
            val interceptorList: MutableList<Interceptor> = ArrayList()
            // The Chucker interceptor is added only when BuildVariantHelper reports network
            // monitoring as enabled; otherwise the client gets an empty interceptor list.
            if (BuildVariantHelper.isNetworkMonitoringEnabled()) {
                // alwaysReadResponseBody(true) makes Chucker read response bodies for its log even
                // when the caller does not consume them.
                val chuckerInterceptor = ChuckerInterceptor.Builder(context)
                    .alwaysReadResponseBody(true)
                    .build()
                interceptorList.add(chuckerInterceptor)
            }
            // Token refresh is delegated to NetworkTokenHelper, and every request is forced onto
            // the socket factory built from the bundled certificate file and host pattern.
            return SnappNetworkClient.Builder()
                .withRefreshTokenAuthenticator(networkTokenHelper)
                .withInterceptors(interceptorList)
                .withDebugMode(false)
                .withTrustedCertificate(SnappTLSUtils.getSocketFactory(context, "ca.tallano.site.pem", "*.tallano.site"))
                .forceAllRequestsWithTrustedCertificate(true)
                .build()
        }

        @JvmStatic
        @Provides
        fun provideTallanoDeviceUniqueId(application: Application): SnappDeviceUniqueId {
            // Five identifier sources are combined into one SnappDeviceUniqueId; the Firebase
            // source wraps the FirebaseInstanceId singleton, and the Play-services and device
            // sources get the application context.
            return SnappDeviceUniqueId(
                    playServiceIdProvider = GooglePlayIdProvider(application.applicationContext),
                    deviceId = DeviceIdProvider(application.applicationContext),
                    pseudoIdProvider = PsudoIdProvider(),
                    firebaseIdProvider = FirebaseIdProvider(FirebaseInstanceId.getInstance()),
                    appMetricaIdProvider = AppMetricaIdProvider()
            )
        }

        @JvmStatic
        @Provides
        @Named(PACKAGE_NAME)
        fun providePackageName(context: Context): String {
            return context.packageName
        }

        @JvmStatic
        @Provides
        fun provideGooglePlayServiceHelper(
            context: Context,
            crashlytics: Crashlytics
        ): AppVendorServiceHelper {
            // The lambda receives whatever the helper reports through its callback and logs it as
            // non-fatal to both the AppMetrica and the Firebase crash providers.
            return GooglePlayServiceHelper(context.packageManager) {
                crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            }
        }

        @JvmStatic
        @Provides
        fun provideNetworkModules(
            networkClient: SnappNetworkClient,
            networkTokenHelper: NetworkTokenHelper,
            dynamicEndpointsManager: DynamicEndpointsManager
        ): NetworkModules {
            // NetworkModules needs the network client, while NetworkTokenHelper needs
            // NetworkModules even though the client already uses it as its refresh authenticator.
            // Setting the modules on the helper after construction closes that loop, so the helper
            // holds no modules until this provider has run.
            val networkModules = NetworkModules(networkClient, dynamicEndpointsManager)
            networkTokenHelper.setNetworkModules(networkModules)
            return networkModules
        }

        @JvmStatic
        @Provides
        fun provideDynamicEndpointsManager(sharedPreferencesManager: SharedPreferencesManager): DynamicEndpointsManager {
            // Dynamic endpoints are backed by the same SharedPreferencesManager type that the
            // location repository and the coach-mark adapter use.
            return DynamicEndpointsManager(sharedPreferencesManager)
        }

        @JvmStatic
        @Provides
        fun provideMapModule(): MapModule {
            return MapModule()
        }

        @JvmStatic
        @Provides
        fun provideCoachMarkManager(coachMarkRepository: CoachMarkRepository): CoachMarkManager {
            // A Handler on the main looper gives the manager a way to post work to the main
            // thread, whichever thread Dagger resolves this binding on.
            return CoachMarkManagerImpl(coachMarkRepository, Handler(Looper.getMainLooper()))
        }

        @JvmStatic
        @Provides
        fun provideCoachMarkSharedPreferencesAdapter(application: Application, sharedPreferencesManager: SharedPreferencesManager): CoachMarkSharedPreferencesAdapter =
            CoachMarkSharedPreferencesAdapter(
                application.getSharedPreferences(
                    "coach-mark-pref", Context.MODE_PRIVATE
                ), sharedPreferencesManager
            )
    }


}
