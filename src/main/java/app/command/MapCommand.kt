package app.command

import com.mapbox.common.location.IncompatibleGooglePlayServicesLocationVersion
import map.control.MapControl

/**
 * A change to one map (named by [mapId]), carried out on that map's control. Written in Kotlin,
 * so that the commands' properties override [mapId] and [doesCommandIncludeAnimation].
 */
interface MapCommand {
    /**
     * Callers must handle IncompatibleGooglePlayServicesLocationVersion, which execute may throw.
     */
    @Throws(IncompatibleGooglePlayServicesLocationVersion::class)
    fun execute(mapControl: MapControl)

    val mapId: Int

    /**
     * False unless the command says it animates the camera.
     */
    val doesCommandIncludeAnimation: Boolean
        get() = false

    interface AnimationCallback {
        fun onAnimationEnd()

        fun onAnimationCancel()
    }
}
