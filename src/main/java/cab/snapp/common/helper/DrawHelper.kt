package cab.snapp.common.helper

/**
 * use this helper for generating Draw.Size of locations drawing on the maps for example,
 * this helper doing 2 mission for your logic, first of all provide UI as it's exactly designed by designers
 * second of all provide acceptable UI for different input screen sizes
 *
 */
class DrawHelper(val callback: DrawHelperCallback) {

    /**
     * generating Draw.Size for width according to target screen's width with respect artboard's width
     */
    fun convertToResponsiveX(value: Float): Float {
        // Value 36 on a 360-wide artboard is 10 percent, so a 1080-wide target gives 108. A zero
        // artboard width gives Infinity or NaN.
        val percentage = (value * 100f) / callback.getArtboardWidth()
        return (callback.getTargetWidth() * percentage) / 100f
    }

    /**
     * generating Draw.Size for height according to target screen's height with respect artboard's height
     */
    fun convertToResponsiveY(value: Float): Float {
        // Same proportion on the vertical axis, e.g. 64 on a 640-high artboard becomes 128 on a
        // 1280-high target.
        val percentage = (value * 100f) / callback.getArtboardHeight()
        return (callback.getTargetHeight() * percentage) / 100f
    }

    interface DrawHelperCallback {
        /**
         * current screen width should generate drawing according to it
         */
        fun getTargetWidth(): Float

        /**
         * current screen height should generate drawing according to it
         */
        fun getTargetHeight(): Float

        /**
         * artboard is the layout that designed by designers, its width is the reference for the drawing
         */
        fun getArtboardWidth(): Float

        /**
         * artboard is the layout that designed by designers, its height is the reference for the drawing
         */
        fun getArtboardHeight(): Float
    }

}
