/*
 * Gson-mapped support category with a required numeric id, optional text and icon URL, and its
 * nested subcategories.
 */
package app.support2

import com.google.gson.annotations.SerializedName

data class CategoryModel(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("sub_categories") val subcategories: List<SubcategoryModel?>? = null
)
