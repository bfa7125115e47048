package app.sos.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class SosStatusResponse(
    @SerializedName("id") var sosId: String? = null,
    @SerializedName("status") var state: String? = null,
    @SerializedName("observant") var observant: String? = null
) : BaseResponse() {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SOSStatusResponse")
        sb.append('(')
        sb.append("sosId=" + sosId)
        sb.append(", state=" + state)
        // Null fields print as the text "null" because string concatenation converts them.
        sb.append(", observant=" + observant)
        sb.append(')')
        val sb2 = sb.toString()
        return sb2
    }
}
