/*
 * Gson-mapped paging info with total count, current page and page size, each optional.
 */
package app.support2

import com.google.gson.annotations.SerializedName

data class PagingModel(
        @SerializedName("count") val count: Int? = null,
        @SerializedName("page") val page: Int? = null,
        @SerializedName("page_size") val pageSize: Int? = null
)
