package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * One category of the message centre; index orders the categories on the page.
 */
data class MessageCategoryDTO(
    @SerializedName("category_name")
    val categoryName: String,
    val index: Int,
    val messages: List<MessageDTO>
)
