package cab.tallano.core.data.model.requests.price

import com.google.gson.annotations.SerializedName

/**
 * The passenger's debt as the price answer reports it: its notice (title, description, icon, a
 * link to more) with its kind (a warning or a ban) and the total owed.
 */
data class CabDebtDetailDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("more_information_link") val moreInformationLink: String? = null,
    @SerializedName("error_type") val errorType: Int? = null,
    @SerializedName("total_debt") val totalDebt: Long? = null,
)
