/*
 * Four singleton states the draw command queue reports for its dispatch cycle.
 */
package app.drawing

sealed class DispatchState {
    object Busy : DispatchState()
    object Idle : DispatchState()
    object Ready : DispatchState()
    object Cancelled : DispatchState()
}
