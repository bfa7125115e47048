/*
 * A call-to-action link whose URL and text may each be null.
 */
package app.health

data class HealthStateCta(
    val url: String?,
    val text: String?
)
