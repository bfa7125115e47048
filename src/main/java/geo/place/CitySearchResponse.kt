package geo.place

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** The cities the search may be narrowed to: all of them, or those whose name matches what was typed. */
data class CitySearchResponse(
    @SerializedName("cities")
    val cityList: List<City>?
) : BaseResponse()
