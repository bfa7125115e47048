/*
 * Section whose services list comes from the JSON "items" key and may be null.
 */
package dto

import com.google.gson.annotations.SerializedName

data class ServiceSectionDto(
    @SerializedName("items") val services: List<SeeMoreInfo>?
) : Section()
