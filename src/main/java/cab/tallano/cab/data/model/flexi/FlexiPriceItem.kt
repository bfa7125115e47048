package cab.tallano.cab.data.model.flexi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Individual Flexi Price Item
 *
 * Represents a single selectable price option.
 */
@Parcelize
data class FlexiPriceItem(
    val rawPrice: Long?,
    val finalPrice: Long,
    val isWaningEnabled: Boolean,
    val step: Int
) : Parcelable {
    /**
     * Matches the generated data class format; a missing rawPrice prints as "null".
     */
    override fun toString(): String = "FlexiPriceItem(rawPrice=$rawPrice, finalPrice=$finalPrice, isWaningEnabled=$isWaningEnabled, step=$step)"
}
