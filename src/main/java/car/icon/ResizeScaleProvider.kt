/*
 * Reads the dynamic icon scale from map config, uses 1.0 when it is null, and clamps the result to
 * 0.1–3.0.
 */
package car.icon

import factory.MapConfigManager
import javax.inject.Inject

internal class ResizeScaleProvider @Inject constructor(
    private val mapConfigManager: MapConfigManager,
) {
    fun getResizeScale(): Float {
        val scale = mapConfigManager.carDynamicIconScale ?: DEFAULT_RESIZE_SCALE
        // A configured 5.0 becomes 3.0, and 0.05 becomes 0.1.
        return scale.coerceIn(MIN_RESIZE_SCALE, MAX_RESIZE_SCALE)
    }

    companion object {
        const val DEFAULT_RESIZE_SCALE = 1.0f
        const val MIN_RESIZE_SCALE = 0.1f
        const val MAX_RESIZE_SCALE = 3.0f
    }
}
