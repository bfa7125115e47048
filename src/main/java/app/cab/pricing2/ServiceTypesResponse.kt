/*
 * Holds the category list parsed from a service types response.
 */
package app.cab.pricing2

import app.error.model.BaseResponse
import cab.tallano.core.data.model.annotations.ServiceTypeCategory
import com.google.gson.annotations.SerializedName

class ServiceTypesResponse : BaseResponse {
    @ServiceTypeCategory
    @SerializedName("categories")
    var categories: List<CabServiceTypesCategoryDTO> = emptyList()

    /**
     * With this no-argument constructor, categories starts as an empty list and stays so when the
     * categories key is absent.
     */
    constructor()

    /**
     * Builds a response from given categories without parsing JSON.
     */
    constructor(categories: List<CabServiceTypesCategoryDTO>) {
        this.categories = categories
    }
}
