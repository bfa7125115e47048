package analytics3

/**
 * Wraps a single Int resource id; nothing here checks it is valid.
 */
data class SmallNotificationResDrawable(val resId: Int)
