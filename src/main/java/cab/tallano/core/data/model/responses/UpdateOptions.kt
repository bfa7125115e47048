/*
 * Wraps an optional MineTia under the options key, which stays null when absent.
 */
package cab.tallano.core.data.model.responses

import cab.snapp.core.data.model.MineTia
import com.google.gson.annotations.SerializedName

data class UpdateOptions(
    @SerializedName("options") val options: MineTia? = null,
)
