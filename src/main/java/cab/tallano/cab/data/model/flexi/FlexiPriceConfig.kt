package cab.tallano.cab.data.model.flexi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Flexi Price Configuration Model
 *
 * Holds the texts and settings that accompany the flexi price list.
 */
@Parcelize
data class FlexiPriceConfig(
    val title: String,
    val description: String,
    val confirmButtonText: String,
    val warningMessage: String?,
    val minSelectablePriceIndex: Int = 0
) : Parcelable
