package app.layout.dto

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A pro page's content: its sections, each read by the content deserializer by its "type". The raw
 * body is kept by the request, so a caller parses it again with that deserializer.
 */
class FaqResponse2(
    @SerializedName("sections") val sections: List<HomeContentResponseType>?,
) : BaseResponse()
