/*
 * Packages one circle's radius animation as a command. execute passes every stored argument to the
 * map control unchanged, so the animation starts only when the command is run.
 */
package mapcommand

import app.command.MapCommand
import app.map.model.InterpolateInfo
import kotlin.time.Duration
import map.control.MapControl

class StartCircleRadiusAnimationCommand(
    override val mapId: Int,
    private val circleId: String,
    private val duration: Duration,
    private val fromRadius: Float,
    private val toRadius: Float,
    private val zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>,
) : MapCommand {

    override fun execute(mapControl: MapControl) {
        mapControl.startCircleRadiusAnimation(circleId, duration, fromRadius, toRadius, zoomRadiusInterpolate)
    }
}
