package tallano.favorites

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * SaveFavoriteRequest
 */
data class SaveFavoriteRequest(
  @SerializedName("name")
  var name: String?,
  @SerializedName("lat")
  var lat: String?,
  @SerializedName("lng")
  var lng: String?,
  @SerializedName("detailed_address")
  var detailedAddress: String?
) : BaseRequest()
