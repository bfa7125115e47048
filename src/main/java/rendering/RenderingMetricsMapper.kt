package rendering

import android.util.SparseIntArray
import androidx.core.app.FrameMetricsAggregator

/** A screen's frames: all, slow (over 16 ms), frozen (over 700 ms) and the time spent frozen. */
data class RenderingMetrics(
    val totalFrames: Long,
    val slowFrames: Long,
    val frozenFrames: Long,
    val totalFreezeTimeMs: Long,
    val foregroundTimeMs: Long?,
)

object RenderingMetricsMapper {
    private const val SLOW_FRAME_MS = 16
    private const val FROZEN_FRAME_MS = 700

    /** Reads the total-duration histogram (frame ms to count); null when no frame was counted. */
    fun toRenderingMetrics(frameMetrics: Array<SparseIntArray>, durationMs: Long?): RenderingMetrics? {
        val totals = frameMetrics.getOrNull(FrameMetricsAggregator.TOTAL_INDEX) ?: return null
        var total = 0L
        var slow = 0L
        var frozen = 0L
        var freezeTime = 0L
        for (i in 0 until totals.size()) {
            val frameMs = totals.keyAt(i)
            val count = totals.valueAt(i).toLong()
            total += count
            if (frameMs > SLOW_FRAME_MS) slow += count
            if (frameMs > FROZEN_FRAME_MS) {
                frozen += count
                freezeTime += frameMs * count
            }
        }
        if (total == 0L) return null
        return RenderingMetrics(total, slow, frozen, freezeTime, durationMs)
    }
}
