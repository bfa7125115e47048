/*
 * Wraps the club home page under the "homepage" key; built without arguments, it holds a home with
 * zero points, empty lists, blank state objects and a false new-user flag.
 */
package app.club.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClubContentResponse(
    @SerializedName(value = "homepage")
    var homepage: ClubHomeResponse = ClubHomeResponse(
        0L, emptyList(), emptyList(), emptyList(), ClubEmptyStateResponse(), ClubPointInfoResponse(), null, null, false , null
    )
) : BaseResponse()
