/*
 * Turns pin responses into a stream of formatted addresses for one map id. start stores the map id
 * and registers this observer with the map wrapper, and stop unregisters it. While registered,
 * onNewPinResponse pushes each accepted address into a shared flow that getAddress exposes as
 * read-only. A response is dropped when it belongs to another map, or when reverse address is
 * disabled for origin selection and the main screen is showing this map.
 */
package map2

import app.map.camera2.MapAddressManager
import app.map3.MapObserver
import app.map3.MapWrapperContract
import app.navigation.screen.ScreenStack2
import app.pin2.PinPayload
import app.ride.type.MapRideAdapter
import app.ride4.PinResponse
import config.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AddressObserver @Inject constructor(
    private val mapModuleWrapper: MapWrapperContract,
    private val configDataManager: RemoteConfig,
    private val mapRideAdapter: MapRideAdapter,
    private val mapScreenStack: ScreenStack2
) : MapObserver, MapAddressManager {

    override var mapId: Int? = null

    companion object

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails, and a slow collector only
     * gets the newest address.
     */
    private val addressFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun getAddress(): Flow<String> {
        return addressFlow.asSharedFlow()
    }

    /**
     * it's true if map reverse-address is disabled and user is selecting origin
     */
    override fun isReverseAddressDisabledForOriginSelection(): Boolean {
        return configDataManager.isMapReverseAddressDisabled && mapRideAdapter.isIdle()
    }

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload) {
        // Before start is called, mapId is null, so responses from any screen pass this check.
        mapId?.let {
            if (it != payload.currentScreen.mapId) return
        }
        if (isReverseAddressDisabledForOriginSelection()) {
            if (mapScreenStack.isCurrentMain()) {
                if (mapScreenStack.currentScreen.mapId == mapId) return
            }
        }
        // A null formatted address is emitted as an empty string.
        addressFlow.tryEmit(response.tallanoFormattedAddress.orEmpty())
    }

    override fun start(mapId: Int) {
        this.mapId = mapId
        mapModuleWrapper.registerMapObserver(observer = this)
    }

    override fun stop() {
        mapModuleWrapper.unregisterMapObserver(observer = this)
    }
}
