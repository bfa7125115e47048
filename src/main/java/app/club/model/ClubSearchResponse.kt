/*
 * Gson-mapped search result that also carries the BaseResponse fields; products is null, not
 * empty, when missing.
 */
package app.club.model

import app.club.response.ClubCodeResponse
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClubSearchResponse(
    @SerializedName("products")
    val products: List<ClubCodeResponse>? = null
) : BaseResponse()
