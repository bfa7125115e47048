package app.ui.extensions

/** Dimension conversions on the system's display metrics, for code that holds no view or context. */
object DimensionUtils {
    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = app.ui.extensions.convertDpToPixel(dp)
}
