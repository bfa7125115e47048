/*
 * Gson maps a page of TicketItem entries, plus optional PagingModel metadata from "meta" and
 * BaseResponse fields.
 */
package app.support2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class TicketListResponse (
    @SerializedName("meta")
    val meta: PagingModel? = null,

    @SerializedName("tickets")
    val tickets: List<TicketItem>

) : BaseResponse()
