package app.map.model

/**
 * Constructor order is top, left, bottom, right; use named arguments or the factories so that
 * sides are not swapped.
 */
data class Padding(
    val top: Int,
    val left: Int,
    val bottom: Int,
    val right: Int,
) {
    /**
     * For example, symmetric(2, 5) gives top = bottom = 2 and left = right = 5.
     */
    companion object {
        /**
         * Creates a [Padding] from left, right, top, and bottom values.
         */
        fun fromLRTB(left: Int, right: Int, top: Int, bottom: Int): Padding =
            Padding(top, left, bottom, right)

        /**
         * Creates a [Padding] with the same value for all sides.
         */
        fun all(value: Int): Padding = Padding(value, value, value, value)

        /**
         * Creates a [Padding] with the same value for vertical and horizontal sides.
         */
        fun symmetric(vertical: Int, horizontal: Int): Padding =
            Padding(vertical, horizontal, vertical, horizontal)
    }
}
