package app.map.action

import io.reactivex.Observable

/**
 * The drawing commands for the map, one at a time, each once the one before it is drawn.
 */
interface DrawCommandReceiver {
    fun receiveDrawCommand(): Observable<MapAction>
}
