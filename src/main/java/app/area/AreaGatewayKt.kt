package app.area

import android.location.Location
import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Extension function for [AreaGateway] objects. Adds an optional gate to the front of the gateway's list of gates,
 * if [addOptionalGate] is true.
 *
 * @param addOptionalGate A boolean indicating whether to add an optional gate.
 * @return A new [AreaGateway] with the optional gate added if necessary.
 */
fun AreaGateway.addOptionalGateIfNeeded(addOptionalGate: Boolean): AreaGateway {
    // A null gate list becomes empty, so the result always holds a list. The receiver's list is
    // copied, not changed.
    return copy(gates = (this.gates?.toMutableList() ?: mutableListOf()).apply {
        // Index 0 puts the optional gate first. Nothing checks for presence, so calling this twice
        // adds it twice.
        if (addOptionalGate) add(0, GateConstants.OPTIONAL_GATE)
    })
}

/**
 * Extension function for a list of [Gate] objects. Calculates the maximum latitude and longitude coordinates
 * from the list of gates.
 *
 * @return A [TallanoLatLng] object containing the maximum latitude and longitude coordinates.
 * @throws NoSuchElementException if the list is empty.
 */
fun List<Gate>.calculateMaxCoordinates(): TallanoLatLng {
    // GeoJSON order is [lng, lat], so index 1 is latitude and each gate needs at least two values.
    // Latitude and longitude are maximised separately. For example, gates [51.3, 35.7] and [51.4,
    // 35.6] give latitude 35.7 and longitude 51.4, a point neither gate has.
    return TallanoLatLng(
        lat = maxOf { it.coordinates[1] },
        lng = maxOf { it.coordinates[0] },
    )
}

/**
 * Extension function for a list of coordinates represented as a list of doubles.
 * Calculates the maximum value of the difference between latitude (or longitude)
 * in the list and the provided value from the latitude (or longitude) of the center point (or other points).
 *
 * @param toAxis The value from the latitude (or longitude) of the center point (or other points) to compare with the latitude (or longitude) in the list.
 * @param fromAxis The value from the latitude (or longitude) of the center point (or other points) to compare with the latitude (or longitude) in the list.
 * @return The maximum value of the difference between latitude (or longitude) in the list and the center point and other points.
 */
fun List<Double>.calculateMaxLatDistance(toAxis: Double, fromAxis: Double): Double {
    val latitude = get(1) // The value get(0) represents longitude and get(1) represents latitude in GeoJson.
    // Returns the larger gap to either axis value. For example, latitude 35.7 with toAxis 35.5 and
    // fromAxis 35.8 gives max(0.2, 0.1) = 0.2.
    return max(abs(latitude - toAxis), abs(latitude - fromAxis))
}

/**
 * Extension function for a list of coordinates represented as a list of doubles.
 * Calculates the maximum value of the difference between latitude (or longitude)
 * in the list and the provided value from the longitude (or latitude) of the center point (or other points).
 *
 * @param toAxis The value from the longitude (or latitude) of the center point (or other points) to compare with the longitude (or latitude) in the list.
 * @param fromAxis The value from the longitude (or latitude) of the center point (or other points) to compare with the longitude (or latitude) in the list.
 * @return The maximum value of the difference between longitude (or latitude) in the list and the center point and other points.
 */
fun List<Double>.calculateMaxLngDistance(toAxis: Double, fromAxis: Double): Double {
    val longitude = get(0) // The value get(0) represents longitude and get(1) represents latitude in GeoJson.
    // Same as the latitude case, but reads index 0. For example, 51.4 against 51.0 and 51.5 gives
    // 0.4.
    return max(abs(longitude - toAxis), abs(longitude - fromAxis))
}

/**
 * Extension function for a list of [Gate] objects. Calculates the minimum latitude and longitude coordinates
 * from the list of gates.
 *
 * @return A [TallanoLatLng] object containing the minimum latitude and longitude coordinates.
 * @throws NoSuchElementException if the list is empty.
 */
fun List<Gate>.calculateMinCoordinates(): TallanoLatLng {
    // Mirrors calculateMaxCoordinates. Together they bound the gates in a box whose corners need
    // not be gate points.
    return TallanoLatLng(
        lat = minOf { it.coordinates[1] },
        lng = minOf { it.coordinates[0] },
    )
}

/**
 * Extension function for a list of [Gate] objects within an [AreaGateway]. Calculates the gate
 * closest to the given [target] location.
 *
 * @param target The target location.
 * @return The [Gate] closest to the target location, or null if the list is empty.
 */
fun List<Gate>.findNearestGateToTargetOrNull(target: Location): Gate? {
    // On equal distances, the first gate in list order wins.
    return this.minByOrNull {
        val otherLocation = Location("point").apply {
            // A gate with fewer than two values keeps Location's default 0.0/0.0, so its distance
            // is measured to that point rather than skipped.
            if (it.coordinates.size >= 2) {
                latitude = it.coordinates[1]
                longitude = it.coordinates[0]
            }
        }
        target.distanceTo(otherLocation).toDouble()
    }
}

/**
 * Extension function for a [Gate] object that calculates the target location,
 * which can be either the centroid or a specific point on the gate.
 *
 * @param isCentroid A boolean indicating whether to use the centroid location.
 * @param areaGateway The [AreaGateway] whose centroid is used.
 * @return A [TallanoLatLng] object containing the target latitude and longitude coordinates.
 */
fun Gate.getTargetLatLng(
    isCentroid: Boolean,
    areaGateway: AreaGateway,
): TallanoLatLng {
    return if (isCentroid) {
        TallanoLatLng(
            lat = areaGateway.centroidLat,
            lng = areaGateway.centroidLng,
        )
    } else {
        // Missing values fall back to 0.0 instead of throwing. A single value sets only the
        // longitude, leaving latitude at 0.0.
        var latitude = 0.0
        var longitude = 0.0
        if (1 < coordinates.size) {
            latitude = coordinates[1]
        }
        if (coordinates.size > 0) {
            longitude = coordinates[0]
        }
        TallanoLatLng(
            lat = latitude,
            lng = longitude,
        )
    }
}

/**
 * Extension function for an [AreaGateway] object that removes the optional gate from its list of gates,
 * if it exists.
 *
 * @return A new [AreaGateway] with the optional gate removed, or this one if it has no gates.
 */
fun AreaGateway.removeOptionalGateIfPresent(): AreaGateway {
    // Every occurrence is removed, matched by equality. A null list returns the receiver itself.
    return gates?.let { gates ->
        copy(gates = gates.filter {
            it != GateConstants.OPTIONAL_GATE
        })
    } ?: this
}

/**
 * Extension function to convert the area's GeoJSON polygon coordinates to a [Polygon].
 *
 * @receiver Area whose GeoJSON polygon coordinates are converted.
 * @return The polygon built from the coordinates, or null if there are none.
 */
fun AreaGateway.toPolygon(): Polygon? {
    // Each ring is a list of [lng, lat] pairs, and a pair with fewer than two values throws. A
    // null coordinates list yields null.
    return coordinates?.map { coordinates ->
        coordinates.map { point ->
            Point.fromLngLat(point[0], point[1])
        }
    }?.let {
        Polygon.fromLngLats(it)
    }
}
