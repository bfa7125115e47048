package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * This class is holding price tip data
 *
 * @property tip data structure for holding information of
 * text body on the price tip that is showing
 */
data class PriceTip(
    @SerializedName("body") val tip: String,
)
