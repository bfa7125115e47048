/*
 * Gson wraps one optional TicketDetailModel under "ticket", with BaseResponse fields.
 */
package app.support2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class TicketDetailResponse (

    @SerializedName("ticket")
    val ticket: TicketDetailModel? = null

) : BaseResponse()
