package d1

import android.text.TextPaint
import kotlin.math.roundToInt

/** Compose text's paint helper under its short name: a float alpha set on a paint (NaN leaves it). */
object j_2 {
    @JvmStatic
    fun setAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
