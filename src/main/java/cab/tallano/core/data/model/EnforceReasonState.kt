/*
 * Defaults to a hidden banner with reasons counted as satisfied.
 */
package cab.tallano.core.data.model

data class EnforceReasonState(
    val isBannerVisible: Boolean = false,
    val isReasonsSatisfied: Boolean = true,
)
