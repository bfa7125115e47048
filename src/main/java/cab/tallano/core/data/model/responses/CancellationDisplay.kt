/*
 * Models the display variants of a cancellation heads-up as a sealed hierarchy. The base holds
 * title, content and more-info text and link. Each subclass adds the fields for one display type,
 * and the deserializer picks the subclass from the response's display type. Subclasses call the
 * base constructor with no arguments, so the shared fields get their values only if Gson fills
 * them from the same JSON object.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

sealed class CancellationDisplay(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("more_info_url") val moreInfoUrl: String? = null,
    @SerializedName("more_info_text") val moreInfoText: String? = null
) {
    data class IllustrationDisplay(
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("penalized") val penalized: Boolean = false
    ) : CancellationDisplay()

    data class ProgressDisplay(
        @SerializedName("progress") val progress: Float? = null
    ) : CancellationDisplay()

    data class DriverDisplay(
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("driver_info") val driverInfo: CancellationFeeHeadsUpDriverInfo? = null,
        @SerializedName("penalized") val penalized: Boolean = false,
        @SerializedName("penalization_warn") val penalizationWarn: CancellationFeeHeadsUpPenalization? = null
    ) : CancellationDisplay()

    /**
     * Nested payload types that do not extend CancellationDisplay; DriverDisplay uses them for the
     * driver's photo and rate and for the penalty title and price.
     */
    data class CancellationFeeHeadsUpDriverInfo(
        @SerializedName("driver_image_url") val driverImageUrl: String? = null,
        @SerializedName("rate") val rate: Float? = null,
    )

    data class CancellationFeeHeadsUpPenalization(
        @SerializedName("title") val title: String? = null,
        @SerializedName("price") val price: String? = null,
    )
}
