package tallano.favorites

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * SaveFavoriteResponse
 */
data class SaveFavoriteResponse(
  @SerializedName("id")
  var favId: Int?,
  @SerializedName("message")
  var message: String?
) : BaseResponse()
