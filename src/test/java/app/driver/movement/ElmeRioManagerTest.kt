package app.driver.movement

import androidx.test.core.app.ApplicationProvider
import app.drive.DriveComponentImpl
import app.map.action.AddWayPoints
import app.map.action.AnimateMove
import app.map.action.JumpAction
import app.map.action.MoveAction
import app.ride.type.MapRideAdapter
import app.ride.type.RideType
import app.route.RouteFinder
import app.route.RouteResult
import config.RemoteConfig
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.passenger.BaseApplication
import io.reactivex.Observable
import maplog.LogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ElmeRioManagerTest {

    /** A ride the driver has accepted, read as the map's ride adapter gives it. */
    private val acceptedRide = Proxy.newProxyInstance(MapRideAdapter::class.java.classLoader, arrayOf(MapRideAdapter::class.java)) { _, method, _ ->
        when (method.name) {
            "isGallaRo", "isRideAccepted" -> true
            "getPassengerOrigin" -> TallanoLatLng(35.70, 51.40)
            "getRideId" -> "ride-7"
            "getServiceType" -> RideType.Eco(1)
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as MapRideAdapter

    private val noRoute = RouteFinder { _, _, _, _ -> Observable.empty() }
    private val noLogs = Proxy.newProxyInstance(LogHelper::class.java.classLoader, arrayOf(LogHelper::class.java)) { _, _, _ -> null } as LogHelper

    /**
     * The driver's locations in a ride (the config's smooth movement off): the marker jumps to each one
     * and the camera follows it, each command after the map reports the one before it drawn; once the
     * engine is terminated, locations draw nothing.
     */
    @Test
    fun theDriversLocationsJumpTheMarkerOneDrawnCommandAtATime() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val elmeRio = ElmeRioManager(DriveComponentImpl.Factory(acceptedRide, app.configDataManager(), noRoute, noLogs))

        val map = elmeRio.initialize()
        val drawn = map.receiveDrawCommand().test()
        assertTrue(elmeRio.isInitialized())
        elmeRio.move(LocationInfo(35.72, 51.42, bearing = 90, accuracy = 30, timeStamp = 100))
        drawn.assertValues(JumpAction(35.72, 51.42, 90f))

        map.onDrawCommandCompleted()
        assertEquals(MoveAction(listOf(TallanoLatLng(35.72, 51.42))), drawn.values().last())

        map.onDrawCommandCompleted()
        elmeRio.terminate()
        elmeRio.move(LocationInfo(35.73, 51.43, timeStamp = 110))
        assertFalse(elmeRio.isInitialized())
        assertEquals(2, drawn.values().size)
    }

    /**
     * The smooth movement (the config's switch on, the driver's fixes enhanced): the route from the
     * driver to the passenger is fetched and drawn, and the next fix on it moves the marker along the
     * route rather than jumping it.
     */
    @Test
    fun withSmoothMovementTheMarkerFollowsTheFetchedRoute() {
        val smoothOn = Proxy.newProxyInstance(RemoteConfig::class.java.classLoader, arrayOf(RemoteConfig::class.java)) { _, method, _ ->
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> method.name == "isZenlaFenAvailable" || method.name == "isZenlaFenPathAvailable"
                Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as RemoteConfig
        val route = listOf(TallanoLatLng(35.700, 51.40), TallanoLatLng(35.701, 51.40), TallanoLatLng(35.702, 51.40), TallanoLatLng(35.703, 51.40))
        val routes = mutableListOf<String>()
        val routeFinder = RouteFinder { id, from, to, _ ->
            routes += "$id ${from.lat} -> ${to.lat}"
            Observable.just(RouteResult.Success(route))
        }
        val elmeRio = ElmeRioManager(DriveComponentImpl.Factory(acceptedRide, smoothOn, routeFinder, noLogs))

        val map = elmeRio.initialize()
        val drawn = map.receiveDrawCommand().test()
        elmeRio.move(LocationInfo(35.700, 51.40, bearing = 0, accuracy = 15, timeStamp = 100))
        assertEquals(listOf("ride-7 35.7 -> 35.7"), routes)
        drawn.assertValues(AddWayPoints(route))

        map.onDrawCommandCompleted()
        elmeRio.move(LocationInfo(35.7015, 51.40, bearing = 0, accuracy = 15, timeStamp = 104))
        drawn.awaitCount(2)
        val move = drawn.values()[1] as AnimateMove
        assertEquals(TallanoLatLng(35.700, 51.40), move.startLocation)
        elmeRio.terminate()
    }
}
