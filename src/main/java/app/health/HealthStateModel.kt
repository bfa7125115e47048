/*
 * A health-state message with a non-null call-to-action and an access flag.
 */
package app.health

data class HealthStateModel(
    val message: String,
    val cta: HealthStateCta,
    val isIranAccess: Boolean
)
