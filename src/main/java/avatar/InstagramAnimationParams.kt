package avatar

import androidx.compose.ui.graphics.Color

/**
 * Represents the parameters used for configuring an Instagram-like animation.
 *
 * This data class contains information and settings needed to animate an avatar
 * border in a style similar to Instagram story rings. It encapsulates the
 * visual appearance, timing, and behavior of the animation.
 */
data class InstagramAnimationParams(
    val totalArcs: Int,
    val startDelayAmount: Long,
    val startDuration: Int,
    val endDurationFactor: Float,
    val waitDelay: Long,
    val startColor: Color,
    val endColor: Color,
) : AvatarBorder
