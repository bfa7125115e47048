/*
 * Carpooling preferences for kotlinx serialization; absent fields decode as not accepted, empty
 * string, onboarding shown.
 */
package cab.tallano.core.data.model.preferences

import kotlinx.serialization.Serializable

@Serializable
data class CarpoolingData(
  val isCarpoolingTcvAccepted: Boolean = false,
  val carpoolingTcv: String = "",
  val shouldShowCarpoolingOnboarding: Boolean = true
)
