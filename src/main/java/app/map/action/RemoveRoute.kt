package app.map.action

/**
 * Takes the drawn route off the map.
 */
data object RemoveRoute : MapAction {
    override fun toString(): String = "Remove"
}
