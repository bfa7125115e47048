package faq

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** The club's questions and answers, and how many of them the club's home shows. */
data class ClubFaqResponse(
    @SerializedName("items") val items: List<FaqItemResponse>,
    @SerializedName("first_page_count") val firstPageCount: Int,
) : BaseResponse()
