package mapanimation

import app.command.MapCommand
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import mapmove.ApiMoveListener

/**
 * Builds options whose listener brackets the animation with API move begin and end events.
 */
internal fun createMapAnimationOptions(
    duration: Long,
    onApiMoveListener: ApiMoveListener,
    callback: MapCommand.AnimationCallback? = null,
): MapAnimationOptions {
    return MapAnimationOptions.Builder()
        .duration(duration)
        .animatorListener(ApiMoveAnimatorListener(onApiMoveListener, callback))
        .build()
}
