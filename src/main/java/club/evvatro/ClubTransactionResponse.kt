/*
 * Gson model of a club transaction listing that extends BaseResponse: a points total, a reference
 * time, the transaction entries and filter items. Both lists default to empty but are nullable, so
 * readers must handle null.
 */
package club.evvatro

import app.club.response.FilterItemResponse
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClubTransactionResponse(
    @SerializedName("points")
    var points: Long = 0L,

    @SerializedName("referenceTime")
    var referenceTime: String? = null,

    @SerializedName("transactions")
    var transactions: List<ClubTransactionItemResponse>? = emptyList(),

    @SerializedName("filters")
    var filters: List<FilterItemResponse>? = emptyList(),
) : BaseResponse()
