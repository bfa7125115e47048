package cab.tallano.core.data.model.responses.rideoption

import android.os.Parcelable
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The ride options offered for a service type, in titled sections.
 */
class RideOptionResponse(
    @SerializedName("sections") val ralviRenSections: List<RideOptionSection> = emptyList(),
) : BaseResponse()

/**
 * One section of [RideOptionResponse]: its name, titles and the options it holds.
 */
data class RideOptionSection(
    @SerializedName("name") val name: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("options") val optionItems: List<OptionItem> = emptyList(),
)

/**
 * One choice of a "select", "dialog" or "location" option: the label shown and the value sent.
 */
@Parcelize
data class Selection(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null,
) : Parcelable
