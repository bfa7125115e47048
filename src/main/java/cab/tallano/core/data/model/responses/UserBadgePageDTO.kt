/*
 * Holds the page-level description text that Gson reads for the badges reply.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class UserBadgePageDTO(@SerializedName("description") val description: String)
