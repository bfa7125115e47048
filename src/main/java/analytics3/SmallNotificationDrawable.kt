package analytics3

/**
 * Wraps an Int resource id so it compares by value.
 */
data class SmallNotificationDrawable(val resId: Int)
