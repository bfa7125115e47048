/*
 * Carries a single notification category as a plain string.
 */
package notification

data class MilanexNotification(val category: String)
