/*
 * Gson model holding label text in two variants, under JSON keys en and fa.
 */
package app.healthstate

import com.google.gson.annotations.SerializedName

data class HealthStateCtaText(@SerializedName("en")
                              val en: String?,
                              @SerializedName("fa")
                              val fa: String?)
