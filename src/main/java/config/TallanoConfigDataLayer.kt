/*
 * Builds the passenger config POST request and exposes it two ways: as a suspend call returning a
 * NetworkResult, or as an Rx Observable. Both go through buildConfigRequest, so each call gathers
 * fresh device, carrier and locale details. The request is marked unauthenticated when no user is
 * authorized.
 */
package config

import android.app.Application
import android.content.Context
import android.os.Build
import network.api.RequestBuilder
import app.account.auth.AuthManager
import cab.tallano.core.data.model.requests.LocationModel
import cab.tallano.core.data.model.requests.PassengerConfigRequest
import cab.tallano.core.data.model.responses.ConfigResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.ui.extensions.getCarrierName
import app.ui.extensions.getDeviceMACAddress
import app.ui.extensions.getDeviceName
import app.ui.extensions.getSecureDeviceIdString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.LocaleManager
import app.network2.ApiEndpoints
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import app.network.request.asSafeCoroutineBuilder
import result.NetworkResult
import io.reactivex.Observable

open class TallanoConfigDataLayer @Inject constructor(
    private val networkModules: ServiceInstances,
    private val accountHelper: AuthManager
) : BaseNetworkService(), ConfigRepository {

    override suspend fun getConfigSuspend(context: Context?, model: LocationModel?): NetworkResult<out NetworkErrorException, ConfigResponse> {
        // The request is built inside the IO context, so the device lookups also run off the
        // caller's thread. Failures come back typed as NetworkErrorException in the NetworkResult.
        return withContext(Dispatchers.IO) {
            asSafeCoroutineBuilder(requestBuilder = buildConfigRequest(context, model)).execute()
        }
    }

    override fun getConfig(context: Context?, model: LocationModel?): Observable<ConfigResponse>? {
        // Unlike the suspend variant, the request is built immediately on the calling thread,
        // before anyone subscribes.
        return createNetworkObservable(requestBuilder = buildConfigRequest(context, model))
    }

    private fun buildConfigRequest(context: Context?, model: LocationModel?): RequestBuilder<ConfigResponse> {
        // If the context is null or its application context is not an Application, the MAC,
        // carrier and device id all stay null and are sent that way.
        val application = context?.applicationContext as? Application
        val deviceMac = application?.getDeviceMACAddress()
        val carrierName = application?.getCarrierName()
        val deviceId = application?.getSecureDeviceIdString()
        val deviceOSVersion: String = Build.VERSION.RELEASE
        val deviceName: String = getDeviceName()
        val appVersion = 295
        val currentLanguage = LocaleManager.getInstance().currentActiveLocaleString
        val configRequest = PassengerConfigRequest(
            deviceMac = deviceMac,
            carrierName = carrierName,
            appVersion = appVersion,
            deviceId = deviceId,
            deviceOSVersion = deviceOSVersion,
            deviceName = deviceName,
            languageHeader = currentLanguage,
            locationModel = model
        )

        // Authorization is checked per build, so a login between calls changes how the next
        // request authenticates.
        val isLoggedIn = accountHelper.isUserAuthorized()

        var request = networkModules.baseInstance.POST(
            ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.config, ConfigResponse::class.java
        )
        // setDontNeedAuthentication returns the builder, so its result replaces request. Logged-in
        // users keep the default authenticated request.
        if (!isLoggedIn) {
            request = request.setDontNeedAuthentication()
        }
        request.setPostBody(configRequest)

        return request
    }
}
