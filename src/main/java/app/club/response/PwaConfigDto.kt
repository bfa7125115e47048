/*
 * Gson maps four nullable flags by JSON key; an absent key leaves null.
 */
package app.club.response

import com.google.gson.annotations.SerializedName

data class PwaConfigDto(
  @SerializedName("locale")
  val locale: Boolean?,
  @SerializedName("location")
  val location: Boolean?,
  @SerializedName("token")
  val token: Boolean?,
  @SerializedName("version")
  val version: Boolean?
)
