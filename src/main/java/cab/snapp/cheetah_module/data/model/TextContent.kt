/*
 * Text-only content model implementing AbstractContent for parsed text messages.
 */
package cab.snapp.cheetah_module.data.model

import com.google.gson.annotations.SerializedName

data class TextContent(
    @SerializedName("text") val text: String
) : AbstractContent
