/*
 * Gson-mapped payload that holds the suggestion count, suggestion ids, a tag-tile flag stored as
 * an integer and an optional select type.
 */
package pickup.suggestion.model

import app.di.models.RankedLocation
import com.google.gson.annotations.SerializedName

data class ZenleRaPayload(
        @SerializedName("suggestion_count") var suggestionCount: Int? = null,
        @SerializedName("suggestion_ids") val suggestionIds: List<String>,
        @SerializedName("is_tagtile") val isTagTile: Int,
        @SerializedName("select_type") var selectType: Int? = null
) : RankedLocation
