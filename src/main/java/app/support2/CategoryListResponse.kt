/*
 * Gson-mapped response carrying support categories and two separate subcategory lists, one of
 * frequent and one of ride subcategories.
 */
package app.support2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every list and each element in it may be null.
 */
data class CategoryListResponse(
        @SerializedName("categories") val categories: List<CategoryModel?>? = null,
        @SerializedName("frequent_sub_categories") val frequentSubcategories: List<SubcategoryModel?>? = null,
        @SerializedName("ride_sub_categories") val rideSubcategories: List<SubcategoryModel?>? = null
) : BaseResponse()
