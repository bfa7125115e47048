/*
 * Gson maps one optional subcategory from "sub_category", plus BaseResponse fields.
 */
package app.support2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class SubcategoryDetailResponse (

    @SerializedName("sub_category")
    val subcategory: SubcategoryModel? = null

) : BaseResponse()
