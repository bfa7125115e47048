package faq

import com.google.gson.annotations.SerializedName

/** One of the club's questions with its answer, and its place in the list. */
data class FaqItemResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("position") val position: Int,
    @SerializedName("expandable") val isExpandable: Boolean,
)
