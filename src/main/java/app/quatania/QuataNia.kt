/*
 * QuataNia has three cases: Large and Small each carry a center point, a duration and an animation
 * flag, while WithoutQuataNia carries nothing.
 */
package app.quatania

import cab.tallano.map.latlng.TallanoLatLng
import kotlin.time.Duration

sealed class QuataNia {
    data class LargeQuataNia(
        val centerZone: TallanoLatLng,
        val duration: Duration,
        val withAnimation: Boolean,
    ) : QuataNia()

    data class SmallQuataNia(
        val centerZone: TallanoLatLng,
        val duration: Duration,
        val withAnimation: Boolean,
    ) : QuataNia()

    data object WithoutQuataNia : QuataNia()
}
