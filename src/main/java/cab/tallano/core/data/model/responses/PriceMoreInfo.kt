package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * This class is holding price more information data
 *
 * @property imageUrl data structure for holding information of
 * image url on the price info that is showing
 * @property description data structure for holding information of
 * description on the price info that is showing
 */
data class PriceMoreInfo(
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("body") val description: String,
    val title: String,
)
