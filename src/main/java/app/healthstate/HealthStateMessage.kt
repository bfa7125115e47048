/*
 * Gson model for a message in two variants, keyed en and fa.
 */
package app.healthstate

import com.google.gson.annotations.SerializedName

data class HealthStateMessage(@SerializedName("en") val en: String?, @SerializedName("fa") val fa: String?)
