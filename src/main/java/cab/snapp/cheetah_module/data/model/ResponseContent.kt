package cab.snapp.cheetah_module.data.model

import com.google.gson.annotations.SerializedName

/**
 * This class is a model used to parse messages received from the API into
 */
data class ResponseContent(
    @SerializedName("text") val text: String?
)
