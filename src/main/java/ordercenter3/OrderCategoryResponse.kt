/*
 * Gson model for one order category tab, holding its titles, icon and image names, landing URL,
 * order count and card type codes.
 */
package ordercenter3

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument instance has cardTypes as an empty list and all
 * else null.
 */
data class OrderCategoryResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("action_title") var actionTitle: String? = null,
    @SerializedName("active_icon") var activeIcon: String? = null,
    @SerializedName("inactive_icon") var inactiveIcon: String? = null,
    @SerializedName("no_data_image") var noDataImage: String? = null,
    @SerializedName("landing_url") var landingUrl: String? = null,
    @SerializedName("order_count") var orderCount: Int? = null,
    @SerializedName("card_types") var cardTypes: List<Int>? = emptyList(),
)
