package cab.tallano.superapp.data.network.home

import cab.snapp.superapp.data.network.home.HomeBaseSectionResponse
import cab.snapp.superapp.data.network.home.ServiceResponse
import com.google.gson.annotations.SerializedName

/**
 * A home section of type "service": its service icons, groups among them.
 */
open class ServiceSectionResponse(
    @SerializedName("items") var services: List<ServiceResponse>? = null
) : HomeBaseSectionResponse()
