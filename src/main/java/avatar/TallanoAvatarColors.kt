package avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.takeOrElse

/**
 * Holds the color configurations for the avatar component.
 *
 * This class holds the color properties that define the visual appearance of the avatar under different
 * states or conditions. It includes properties to filter colors
 * for enabled or disabled states of the avatar image.
 *
 * @property backgroundColor The default background color of the avatar.
 * @property borderColor The color of the avatar's border.
 * @property defaultBackgroundColor The fallback background color of the avatar if the image is not enabled.
 * @property enableColorFilter The color filter applied to the image when the avatar is in an enabled state.
 * @property disableColorFilter The color filter applied to the image when the avatar is in a disabled state.
 */
class TallanoAvatarColors(
    val backgroundColor: Color,
    val borderColor: Color,
    val defaultBackgroundColor: Color,
    val enableColorFilter: ColorFilter?,
    val disableColorFilter: ColorFilter?,
) {
    /**
     * Returns a copy of these colors; unspecified colors fall back to the current ones.
     */
    fun copy(
        backgroundColor: Color = this.backgroundColor,
        borderColor: Color = this.borderColor,
        defaultBackgroundColor: Color = this.defaultBackgroundColor,
        enableColorFilter: ColorFilter? = this.enableColorFilter,
        disableColorFilter: ColorFilter? = this.disableColorFilter,
    ): TallanoAvatarColors = TallanoAvatarColors(
        backgroundColor.takeOrElse { this.backgroundColor },
        borderColor.takeOrElse { this.borderColor },
        defaultBackgroundColor.takeOrElse { this.defaultBackgroundColor },
        enableColorFilter,
        disableColorFilter,
    )

    /**
     * Retrieves the background color of the avatar based on its enabled state.
     *
     * If the avatar image is enabled, this function returns the `backgroundColor`.
     * If the avatar image is not enabled, it returns the `defaultBackgroundColor`.
     *
     * @param isImageEnabled A boolean indicating whether the avatar image is enabled.
     * @return The resolved background color based on the avatar state.
     */
    @Composable
    fun getBackgroundColor(isImageEnabled: Boolean): Color {
        return if (isImageEnabled) {
            backgroundColor
        } else {
            defaultBackgroundColor
        }
    }

    /**
     * Determines the color filter to be applied to the avatar image based on its enabled state.
     *
     * If the avatar image is enabled, the `enableColorFilter` is returned.
     * If the avatar image is disabled, the `disableColorFilter` is returned.
     *
     * @param isImageEnabled A boolean indicating whether the avatar image is enabled.
     * @return The appropriate `ColorFilter` to apply to the avatar image based on its state.
     */
    fun imageColorFilter(isImageEnabled: Boolean): ColorFilter? {
        // Either filter may be null, so one state can end up with no filter at all.
        return if (isImageEnabled) {
            enableColorFilter
        } else {
            disableColorFilter
        }
    }

    /**
     * Written by hand because this is not a data class; every property compared here must also
     * feed hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TallanoAvatarColors) return false
        // Colors are compared by value, so two instances built from equal colors are equal.
        if (backgroundColor != other.backgroundColor) return false
        if (borderColor != other.borderColor) return false
        if (defaultBackgroundColor != other.defaultBackgroundColor) return false
        // Filters are compared with equals on nullable values; two null filters count as equal.
        if (enableColorFilter != other.enableColorFilter) return false
        if (disableColorFilter != other.disableColorFilter) return false
        return true
    }

    /**
     * Combines the same five properties that equals checks, so equal instances always get equal
     * hash codes.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        // Each step is 31 * previous + next; hashes 2 and 3 give 31 * 2 + 3 = 65, so property
        // order changes the result.
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + defaultBackgroundColor.hashCode()
        // A null filter contributes 0, consistent with equals treating two null filters as equal.
        result = 31 * result + (enableColorFilter?.hashCode() ?: 0)
        result = 31 * result + (disableColorFilter?.hashCode() ?: 0)
        return result
    }
}
