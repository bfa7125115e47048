/*
 * Wraps an Int to name the two selection gestures, LongPress and TextHandleMove, whose instances
 * come from SelectionGestureValues; values() lists them in that order.
 */
package text.gesture

import runtime.Stable

/**
 * Types of possible selection gestures.
 */
@Stable
@JvmInline
internal value class GestureType(
    @Suppress("unused") private val value: Int
) {
    /**
     * Equality compares the wrapped Int, so any other value prints Invalid.
     */
    override fun toString(): String = when (this) {
        LongPress -> "LongPress"
        TextHandleMove -> "TextHandleMove"
        else -> "Invalid"
    }

    internal companion object {
        val LongPress: GestureType get() = SelectionGestureValues.LongPress
        val TextHandleMove: GestureType get() = SelectionGestureValues.TextHandleMove

        fun values(): List<GestureType> = listOf(
            LongPress,
            TextHandleMove,
        )
    }
}
