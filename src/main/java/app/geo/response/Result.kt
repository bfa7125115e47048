/*
 * Gson-mapped geocoding result holding untyped components and a display name, both nullable.
 */
package app.geo.response

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("components")
    val components: List<Any>? = null,
    @SerializedName("displayName")
    val displayName: String? = null

)
