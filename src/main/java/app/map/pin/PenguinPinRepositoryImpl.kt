/*
 * Sends one pin request for a map location to the location service. It returns the parsed
 * response, or null when the call fails, and logs the failure as a non-fatal crash report. The
 * client is read from LocationNetworkModule on every call, so a rebuilt client is picked up.
 * RemoteConfig decides whether the zoom value is sent.
 */
package app.map.pin

import crashlytics.CrashlyticsLogger
import app.network.request.asSafeCoroutineBuilder
import app.network2.BaseNetworkService
import app.pin.PinProvider
import app.ride4.PinRequest
import app.ride4.PinResponse
import cab.tallano.map.latlng.TallanoLatLng
import config.RemoteConfig
import javax.inject.Inject
import result.catch
import result.then

class PenguinPinRepositoryImpl @Inject constructor(
    private val networkModule: LocationNetworkModule,
    private val crashlytics: CrashlyticsLogger,
    private val configDataManager: RemoteConfig
) : BaseNetworkService(), PinProvider {

    /**
     * Retrieves the current pin data of passenger.
     *
     * @param location [TallanoLatLng]
     * @param includeAddress Boolean
     * @param includeVehicles Boolean
     * @param includeCampaigns Boolean
     * @param ridePreviewID Int
     * @param radius Float
     *
     * @return [PinResponse]
     */
    override suspend fun getPin(
        location: TallanoLatLng,
        includeAddress: Boolean,
        includeVehicles: Boolean,
        includeCampaigns: Boolean,
        ridePreviewID: Int,
        radius: Float
    ): PinResponse? {
        // This is set only by the success branch. It stays null on failure, which tells the caller
        // that no pin is available.
        var success: PinResponse? = null
        networkModule.locationInstance.POST("/v1/passenger/pin/service", PinResponse::class.java).apply {
            // The include flags are sent as 1 or 0. The ride preview id is sent only when vehicles
            // are requested and is 0 otherwise. zoomLevel is -1 when isMapPinguinZoomEnabled
            // returns false.
            setPostBody(PinRequest(
                location.lat,
                location.lng,
                if (includeAddress) 1 else DEFAULT_VALUE,
                if (includeVehicles) 1 else DEFAULT_VALUE,
                if (includeCampaigns) 1 else DEFAULT_VALUE,
                if (includeVehicles) ridePreviewID else DEFAULT_VALUE,
                zoomLevel = if (configDataManager.isMapPinguinZoomEnabled()) radius else -1f
            ))
        }.asSafeCoroutineBuilder().execute()
            .then { result ->
                success = result
            }.catch {
                crashlytics.logNonFatalException(it)
            }
        return success
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
