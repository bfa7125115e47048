/*
 * Gson reads a ride's point preview: the description text and an integer point count that defaults
 * to 0.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClubRidePointPreviewResponse(
    @SerializedName("description")
    val pointDescription: String,
    @SerializedName("point")
    val point: Int = 0
) : BaseResponse() {
    companion object {
        /**
         * The backslash stops Kotlin string interpolation, so the value is the literal text
         * $point.
         */
        const val POINT_PLACEHOLDER = "\$point"
        const val GEM_PLACEHOLDER = "\$gem"
    }
}
