package app.drawing

import app.map.action.MapAction
import io.reactivex.Observable

/**
 * Responsible to dispatch draw commands
 *
 * (Written again as Kotlin: its implementation overrides the latest dispatch state as a property.)
 */
interface MapDrawDispatcher {

    /**
     * Dispatch draw command
     *
     * @param action draw command
     */
    fun dispatchDrawCommand(action: MapAction)

    /**
     * Cancel all pending draw commands
     */
    fun cancelAllPendingDrawCommands()

    /**
     * Get latest dispatch state
     *
     * @return latest dispatch state
     */
    val lastDispatchState: DispatchState

    /**
     * Check dispatch state
     *
     * @return dispatch state observable
     */
    fun getDispatchState(): Observable<DispatchState>
}
