/*
 * Gson maps one subcategory object. SubcategoryDetailResponse carries a single one, and
 * SubcategoryListResponse carries a list of them.
 */
package app.support2

import com.google.gson.annotations.SerializedName

/**
 * id, parentId and feedback are non-null Ints, so a missing key reads as 0 rather than null.
 */
data class SubcategoryModel (
    @SerializedName("id")
    val id: Int,

    @SerializedName("parent_id")
    val parentId: Int,

    @SerializedName("parent_title")
    val parentTitle: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("relation")
    val relation: Int? = null,

    @SerializedName("is_new")
    val isNew: Boolean? = null,

    @SerializedName("feedback")
    val feedback: Int = 0
)
