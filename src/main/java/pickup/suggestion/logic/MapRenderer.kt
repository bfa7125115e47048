package pickup.suggestion.logic

import app.drawable2.MarkerCommand
import lifecycle.Lifecycle2

/**
 * What a pickup suggestions' state acts on: the markers to draw and the move to another state.
 */
interface MapRenderer {
    fun dispatchDrawCommand(drawCommand: MarkerCommand)

    fun changeState(state: Lifecycle2)
}
