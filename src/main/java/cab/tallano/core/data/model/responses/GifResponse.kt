package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The city's animations for the waiting page: one for rides, one for package deliveries.
 */
data class GifResponse(
    @SerializedName("waiting_gif")
    val waitingGif: String? = null,
    @SerializedName("waiting_package_gif")
    val waitingPackageGif: String? = null,
) : BaseResponse()
