package app.map.action

/**
 * A drawing action for the map (move, jump, animated move, way points), queued by the draw-command
 * dispatcher.
 */
interface MapAction
