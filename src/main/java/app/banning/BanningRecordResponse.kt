/*
 * Gson wrapper for the banning_records array; it stays null when the key is absent.
 */
package app.banning

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class BanningRecordResponse(
    @SerializedName("banning_records")
    val records: List<BanningRecordItem>? = null
) : BaseResponse()
