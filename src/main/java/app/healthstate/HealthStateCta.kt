/*
 * Gson model for a call to action: a url and its label text, both nullable.
 */
package app.healthstate

import com.google.gson.annotations.SerializedName

data class HealthStateCta(@SerializedName("url")
                          val url: String?,
                          @SerializedName("text")
                          val text: HealthStateCtaText?)
