/*
 * Gson fills this nullable list from the "sub_categories" array, alongside BaseResponse fields.
 */
package app.support2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class SubcategoryListResponse (

    @SerializedName("sub_categories")
    val subcategories: List<SubcategoryModel>? = null

) : BaseResponse()
