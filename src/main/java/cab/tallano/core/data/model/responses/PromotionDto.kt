package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/*
 * This class shows a data model for each promotion
 * It includes id, title, subtitle, category, ventureTDetailDto(DeepLink), ventureIcon,
 * usableTime, discount, campaignType, and remainedDate
 */
data class PromotionDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("category")
    val category: Int,
    @SerializedName("deep_link")
    val deepLink: VentureDetailDto,
    @SerializedName("venture_icon")
    val ventureIcon: String,
    @SerializedName("usableTime")
    val usableTime: String,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("campaign_type")
    val campaignType: Int,
    @SerializedName("remain_date_duration")
    val remainedDate: Long? = null
)
