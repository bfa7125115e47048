/*
 * Holds the gap an avatar keeps between its border and its filled background, and compares
 * instances by that single Dp value, so two paddings of equal width are equal.
 */
package avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse

class AvatarPadding(
    val innerBorderPadding: Dp
) {
    // An unspecified padding keeps the current value
    fun copy(innerBorderPadding: Dp = this.innerBorderPadding): AvatarPadding =
        AvatarPadding(innerBorderPadding.takeOrElse { this.innerBorderPadding })

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarPadding) return false
        return innerBorderPadding == other.innerBorderPadding
    }

    /**
     * Hashes the same single field that equals compares.
     */
    override fun hashCode(): Int = innerBorderPadding.hashCode()
}
