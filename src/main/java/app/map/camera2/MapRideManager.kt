package app.map.camera2

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * The ride's map manager as the main unit and its reporters use it: the map's centre, the ride
 * state's markers and routes, and the camera's bounds. `map2.QuaraVanController` implements it.
 */
interface MapRideManager {
    val centerLatitude: Double
    val centerLongitude: Double

    fun startRideManager(mapId: Int, activityContext: Context)

    fun stopRideManager()

    fun onNewRideState(cabState: Int, centerOnUser: Boolean)

    fun handleNewServiceType()

    fun onMineTiaChanged()

    fun onNewRideReAllotment()

    fun setSoftKeyboardIsOpen(isKeyboardOpen: Boolean)

    fun setPaddings(left: Float, top: Float, right: Float, bottom: Float)

    fun updateDriverMarker()

    fun terminateElmeRio()

    fun cameraBoundsOutput(): Flow<CameraAction>

    fun dispose()
}
