package app.map.event

import io.reactivex.Observable
import map.weldelix.MapCommand

/** What the personalized places' renderers act on: the map events their owner hands them. */
typealias RenderAction = MapEvent

/**
 * The personalized places' context for the ride's owner: it keeps the renderer of the passenger's own
 * ride or a friend's, hands it the map events, and carries its draw commands to the map.
 */
interface RenderContext {
    fun dispatchDrawCommand(drawCommand: MapCommand)

    fun drawCommandObservable(): Observable<MapCommand>

    fun renderAction(action: RenderAction)

    fun start()

    fun stop()
}
