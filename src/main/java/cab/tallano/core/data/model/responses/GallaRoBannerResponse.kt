package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The campaigns the ride's banner shows (null or empty: none).
 */
class GallaRoBannerResponse(@SerializedName("campaigns") val campaigns: List<CampaignModel>? = null) : BaseResponse()
