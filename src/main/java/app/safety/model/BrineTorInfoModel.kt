/*
 * Gson-mapped contact entry with id, title, phone number and numeric share type, all nullable.
 */
package app.safety.model

import com.google.gson.annotations.SerializedName

data class BrineTorInfoModel(
    @SerializedName("id")
    var contactId: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("share_type")
    val shareTypeId: Int?,
)
