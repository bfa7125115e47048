package app.debt2

import com.google.gson.annotations.SerializedName

/**
 * rideId is read from the JSON field "hri" and icon from "icon_path_png"; other fields keep their
 * names.
 */
data class DebtModel(
    /**
     * Title of this debt item.
     */
    @SerializedName("title")
    val title: String,

    /**
     * Description this debt item.
     */
    @SerializedName("description")
    val description: String,
    /**
     * Amount of this debt payment.
     */
    @SerializedName("amount")
    val amount: Double,
    /**
     * Ride id of this debt payment.
     */
    @SerializedName("hri")
    val rideId: String,
    /**
     * Icon path of this debt payment.
     */
    @SerializedName("icon_path_png")
    val icon: String,
)
