/*
 * On init, draws every cached pickup marker collapsed at the configured zoom level, with no
 * selected pickup passed; terminate does nothing.
 */
package lifecycle

import app.drawable2.MarkerCommand
import pickup.suggestion.logic.MapRenderer
import pickupcache.MapStateHolder
import zenlera.ZenleRaConfig
import javax.inject.Inject

internal class PickupsMapInitializer @Inject constructor(
    private val context: MapRenderer,
    private val cache: MapStateHolder,
    private val getZenleRaConfig: ZenleRaConfig,
) : Lifecycle2 {
    override fun init() {
        context.dispatchDrawCommand(
            MarkerCommand.CollapseMarkers(cache.all, getZenleRaConfig.zoomLevel)
        )
    }

    override fun terminate() = Unit
}
