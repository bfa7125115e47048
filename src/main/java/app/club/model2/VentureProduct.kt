/*
 * Holds a venture product as read from JSON through Gson. Each SerializedName gives the JSON key,
 * which often differs from the Kotlin name, such as enable_status for enabled. Every property is
 * mutable, and the class extends BaseResponse.
 */
package app.club.model2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

open class VentureProduct(
    @SerializedName("status") var status: String,
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("code") var code: String?,
    @SerializedName("venture_url") var ventureUrl: String?,
    @SerializedName("deep_link") var deeplink: String?,
    @SerializedName("user_product_disabled") var productDisabled: Boolean,
    @SerializedName("product_type") var productType: String?,
    @SerializedName("point") var point: Long?,
    @SerializedName("track_id") var trackId: String?,
    @SerializedName("image_url") var imageUrl: String?,
    @SerializedName("popup_message") var popupMessage: String?,
    @SerializedName("header") var header: String?,
    @SerializedName("enable_status") var enabled: Boolean?,
    @SerializedName("message_status") var statusMessage: String?,
    @SerializedName("limit") var limit: Int?,
    @SerializedName("limit_message") var limitMessage: String?,
) : BaseResponse() {
    /**
     * When Gson finds a no-arg constructor it uses it, so absent fields keep these defaults.
     * Strings become empty, productDisabled false, point 0 and limit 0, while enabled stays null.
     */
    constructor() : this("", "", "", "", "", "", false, "", 0L, "", "", "", "", null, "", 0, "")
}
