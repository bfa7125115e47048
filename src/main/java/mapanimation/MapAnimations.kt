/*
 * Builds Mapbox animation options from an Int of milliseconds, with a listener that reports API
 * move begin and end and forwards end and cancel events to the optional callback.
 */
package mapanimation

import app.command.MapCommand
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import app.map.source.ApiMoveListener

internal fun Int.createMapAnimationOptions(
    onApiMoveListener: ApiMoveListener,
    callback: MapCommand.AnimationCallback? = null,
): MapAnimationOptions {
    return MapAnimationOptions.Builder()
        .duration(toLong())
        .animatorListener(ApiMoveAnimatorListener(onApiMoveListener, callback))
        .build()
}
