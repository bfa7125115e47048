/*
 * Gson maps the ticket "count" as a nullable Int that defaults to 0.
 */
package app.support2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class TicketCountResponse (

    @SerializedName("count")
    val count: Int? = 0

) : BaseResponse()
