/*
 * Gson-mapped image URL, title and description for an empty state, each optional and defaulting to
 * null.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class EmptyStateDataDto(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val description: String? = null
)
