/*
 * Gson model of one banning record. Each JSON key maps to a nullable property that defaults to
 * null, so a missing key leaves that property null.
 */
package app.banning

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class BanningRecordItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("reason_id")
    val reasonId: Int? = null,
    @SerializedName("is_permanent")
    val isPermanent: Boolean? = null,
    @SerializedName("duration_seconds")
    val duration: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("guide_url")
    val guidUrl: String? = null,
    @SerializedName("guide_url_text")
    val guidUrlText: String? = null
) : BaseResponse()
