/*
 * Map command that asks the map's marker manager to fade vehicles in and out, with duration and
 * start delay coming from value providers; no-op without a manager.
 */
package app.mapmarker

import animation.AnimationValueProvider
import app.command.MapCommand
import map.control.MapControl
import kotlin.time.Duration

class AnimateVehicleFadeCommand(
    override val mapId: Int,
    private val durationTime: AnimationValueProvider<Duration>,
    private val startDelayTime: AnimationValueProvider<Duration>
) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.animateFadeInOutVehicles(durationTime, startDelayTime)
    }
}
