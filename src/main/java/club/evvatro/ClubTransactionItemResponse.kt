/*
 * Gson model of one club transaction entry, mapping price, type, description and date from JSON
 * keys of the same names.
 */
package club.evvatro

import com.google.gson.annotations.SerializedName

data class ClubTransactionItemResponse(
    @SerializedName("price")
    var price: Long,

    @SerializedName("type")
    var type: Int,

    @SerializedName("description")
    var description: String,

    @SerializedName("date")
    var date: String
)
