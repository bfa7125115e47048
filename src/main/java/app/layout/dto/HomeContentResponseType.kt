package app.layout.dto

import com.google.gson.annotations.SerializedName

/**
 * A section of the pro home's content: the base that each section DTO extends; the deserializer
 * picks the subtype from "type" and keeps a bare one, tagged unknown, for a type it doesn't know.
 */
open class HomeContentResponseType {
    @SerializedName("type")
    var type: String? = null
}
