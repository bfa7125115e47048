/*
 * Gson response model for the server's "frequents" and "places" lists. Either list is null when
 * its key is absent from the JSON.
 */
package tallano.favorites

import app.error.model.BaseResponse
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
  @SerializedName("frequents")
  var frequentPoints: MutableList<FrequentPointModel>?,
  @SerializedName("places")
  var favorites: MutableList<FavoriteModel>?
) : BaseResponse()
