/*
 * Supplies GalmelorConfig with a location and with POST request builders. getLocation asks
 * LocationService for an approximate location with unlimited validity, RealTimeGpsOption(false)
 * and the last-ride-destination source kind, then returns its latitude and longitude. Each request
 * builder posts the given BaseRequest as the body to a path under ServerPaths.INSTANCE.galmelor on
 * the base network instance and expects a BaseResponse.
 */
package app.cyvomex

import app.galmelor.GalmelorConfig
import app.location3.ValidityPeriod
import app.network2.ServiceInstances
import app.constants.ServerPaths
import cab.snapp.core.infra.location.LocationRequestType
import cab.snapp.core.infra.location.LocationService
import network.api.RequestBuilder
import app.error.model.BaseRequest
import app.error.model.BaseResponse

import javax.inject.Inject

class GalmelorLocationProvider @Inject constructor(
    private val networkModules: ServiceInstances,
    private val tallanoLocationManager: LocationService
) : GalmelorConfig {

    override fun getLocation(): Pair<Double?, Double?> {
        val lastSearchedResultLoc = tallanoLocationManager.getApproximateLocationOrNull(
            ValidityPeriod.Unlimited,
            LocationRequestType.RealTimeGpsOption(false),
            LocationRequestType.LocationSourceKind.LastRideDestinationKind
        )?.location
        // When no location is returned, both values of the pair are null.
        return Pair(lastSearchedResultLoc?.latitude, lastSearchedResultLoc?.longitude)
    }

    override fun getCallBackActionRequestBuilder(request: BaseRequest): RequestBuilder<BaseResponse> {
        // The path is appended directly to ServerPaths.INSTANCE.galmelor, so that prefix must end with a
        // slash.
        return networkModules.baseInstance.POST(ServerPaths.INSTANCE.galmelor + "v1/callback", BaseResponse::class.java)
            .setPostBody(request)
    }

    /**
     * Works like the callback builder but targets v1/whatsup, so the same trailing-slash rule
     * applies to the prefix.
     */
    override fun getWhatsUpRequestBuilder(request: BaseRequest): RequestBuilder<BaseResponse> {
        return networkModules.baseInstance.POST(ServerPaths.INSTANCE.galmelor + "v1/whatsup", BaseResponse::class.java)
            .setPostBody(request)
    }

}
