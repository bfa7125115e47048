/*
 * Gson-mapped list of past search predictions under the JSON "items" key; the list itself may be
 * null.
 */
package geo.place

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class SearchHistoryResponse(
    @SerializedName("items")
    val items: List<Prediction>?
) : BaseResponse() {
    override fun toString(): String {
        return "SearchHistoryResponseDto(items=$items)"
    }
}
