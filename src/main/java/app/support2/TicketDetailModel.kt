package app.support2

import com.google.gson.annotations.SerializedName

/**
 * id is a String here, while subcategoryId is an Int keyed to SubcategoryModel.id. All other
 * fields are nullable, and relationInfo nests a TicketRelationInfo.
 */
data class TicketDetailModel (

    @SerializedName("id")
    val id: String,

    @SerializedName("sub_category_id")
    val subcategoryId: Int,

    @SerializedName("parent_category_title")
    val parentCategoryTitle: String? = null,

    @SerializedName("sub_category_title")
    val subcategoryTitle: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("answer")
    val answer: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("feedback")
    val feedback: Int? = null,

    @SerializedName("relation")
    val relation: Int? = null,

    @SerializedName("relation_value")
    val relationValue: String? = null,

    @SerializedName("relation_info")
    val relationInfo: TicketRelationInfo? = null,

    @SerializedName("answered_at")
    val answeredAt: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null

)
