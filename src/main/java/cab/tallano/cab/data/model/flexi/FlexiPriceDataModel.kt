package cab.tallano.cab.data.model.flexi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Flexi Price Data Model
 *
 * Combines configuration (title, description, etc.) with the list of price items.
 */
@Parcelize
data class FlexiPriceDataModel(
    val config: FlexiPriceConfig,
    val prices: List<FlexiPriceItem>
) : Parcelable {
    /**
     * Prints the same format the data class would generate; each price is shown through
     * FlexiPriceItem's own toString.
     */
    override fun toString(): String {
        return "FlexiPriceDataModel(config=$config, prices=$prices)"
    }
}
