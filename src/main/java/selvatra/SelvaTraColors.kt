/*
 * Holds the two segment colours the drawer reads, with value equality so equal pairs compare and
 * hash alike.
 */
package selvatra

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class SelvaTraColors(
    val activeSegmentColor: Color,
    val inactiveSegmentColor: Color,
) {
    // Unspecified colors keep the current value
    fun copy(
        activeSegmentColor: Color = this.activeSegmentColor,
        inactiveSegmentColor: Color = this.inactiveSegmentColor,
    ): SelvaTraColors = SelvaTraColors(
        activeSegmentColor.takeOrElse { this.activeSegmentColor },
        inactiveSegmentColor.takeOrElse { this.inactiveSegmentColor },
    )

    /**
     * Two instances are equal exactly when both colours match. This lets a remember keyed on
     * colors still hit when a new but equal object is passed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SelvaTraColors) return false
        if (activeSegmentColor != other.activeSegmentColor) return false
        if (inactiveSegmentColor != other.inactiveSegmentColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = activeSegmentColor.hashCode()
        // Combines the two colour hashes with the usual 31 multiplier so that hashCode agrees with
        // equals.
        result = 31 * result + inactiveSegmentColor.hashCode()
        return result
    }
}
