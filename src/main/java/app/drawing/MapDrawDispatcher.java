package app.drawing;

import app.map.action.MapAction;

import io.reactivex.Observable;

/**
 * Responsible to dispatch draw commands
 *
 */
public interface MapDrawDispatcher {

    /**
     * Dispatch draw command
     *
     * @param action draw command
     */
    void dispatchDrawCommand(MapAction action);

    /**
     * Cancel all pending draw commands
     */
    void cancelAllPendingDrawCommands();

    /**
     * Get latest dispatch state
     *
     * @return latest dispatch state
     */
    DispatchState getLastDispatchState();

    /**
     * Check dispatch state
     *
     * @return dispatch state observable
     */
    Observable<DispatchState> getDispatchState();
}
