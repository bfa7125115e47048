/*
 * Gson model of a rich text list; JSON "style" becomes meta, and "items" stays items.
 */
package dto

import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

data class RichTextListDto(

    @SerializedName("style")
    val meta: RichTextStyle?,

    @SerializedName("items")
    val items: List<RichTextItem>?
) : DeeplinkTarget
