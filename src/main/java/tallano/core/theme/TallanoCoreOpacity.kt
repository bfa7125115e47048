/*
 * Holds the alpha values applied to disabled content and containers.
 */
package tallano.core.theme

data class TallanoCoreOpacity(
    val disabledContentAlpha: Float,
    val disabledContainerAlpha: Float
)
