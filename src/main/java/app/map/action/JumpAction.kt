/*
 * Map action for a direct jump to raw coordinates with a bearing.
 */
package app.map.action

data class JumpAction(val lat: Double, val lng: Double, val bearing: Float) : MapAction {
    override fun toString(): String = "Jump(lat=$lat, lng=$lng, bearing=$bearing)"
}
