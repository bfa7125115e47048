/*
 * Gson maps the JSON keys total, warning and banned here; absent keys keep zero or false.
 */
package app.debt

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class DebtResponse(
    @SerializedName("total")
    val totalDebt: Long = 0,
    @SerializedName("warning")
    val hasWarnings: Boolean = false,
    @SerializedName("banned")
    val isBanned: Boolean = false
) : BaseResponse()
