package pricing

import app.cab.pricing2.CabCategoryPrices
import app.cab.pricing2.CabPriceItem
import app.cab.pricing2.CabServiceTypeItem as ServiceTypeItem
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import app.cab.pricing2.ServiceTypesResponse
import cab.tallano.core.data.model.CabCoordinate
import cab.snapp.core.data.model.MineTia
import cab.tallano.core.data.model.ServiceTypeOptions
import cab.tallano.core.data.model.ServiceTypeOptionsRequestDTO
import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO
import cab.tallano.core.data.model.responses.flexi.FlexiPriceResponse
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import result.NetworkResult
import java.util.HashMap

/**
 * Defines the contract for managing service categories and their pricing data.
 *
 * Responsibilities:
 * - Fetching service types and category prices from the network.
 * - Providing access to locally stored category and price data.
 * - Managing user selection logic and application state.
 */
interface CategoryPriceManager {
    // region Service Type (Category) and Options Methods

    /**
     * Fetches the list of available service types from the network.
     *
     * @param latLngs A varargs array of `TallanoLatLng` for which to fetch service types.
     *
     * @return `NetworkResult` containing the [ServiceTypesResponse] or an error.
     */
    suspend fun fetchServiceTypes(vararg latLngs: TallanoLatLng): NetworkResult<NetworkErrorException, ServiceTypesResponse>

    /**
     * Fetches available options for a given service type.
     *
     * @param request The data transfer object (DTO) containing the parameters for the service type options request.
     *
     * @return `NetworkResult` containing the available [ServiceTypeOptions] or an error if the call fails.
     */
    suspend fun fetchServiceTypesOptions(request: ServiceTypeOptionsRequestDTO): NetworkResult<NetworkErrorException, ServiceTypeOptions>

    /**
     * Fetches the price of a service type with the "in hurry" option.
     *
     * @param serviceTypeId Id of selected service type.
     * @param locations List of the locations for this ride.
     * @param origin The origin of the request
     *
     * @return `NetworkResult` containing the [CabPriceResponseDTO] or an error if the call fails.
     */
    suspend fun fetchServiceTypePriceWithInHurry(
        serviceTypeId: Int,
        locations: List<CabCoordinate>,
        origin: String
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO>

    /**
     * Fetches the price of a service type with waiting.
     *
     * @param serviceTypeId Id of selected service type.
     * @param locations List of the locations for this ride.
     * @param origin The origin of the request
     *
     * @return `NetworkResult` containing the [CabPriceResponseDTO] or an error if the call fails.
     */
    suspend fun fetchServiceTypePriceInWaiting(
        serviceTypeId: Int,
        locations: List<CabCoordinate>,
        origin: String
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO>

    /**
     * Fetches a list of price categories for the given locations.
     *
     * @param category The category to retrieve the price for.
     * @param origin The origin of the request.
     * @param isMineTia A flag indicating whether to compute prices for different ride options.
     * @param shouldUseCache A flag indicating whether cached prices may be used.
     *
     * @return [NetworkResult] containing the [CabPriceResponseDTO] or an error.
     */
    suspend fun fetchCategoryPrices(
        category: ServiceTypesCategory,
        origin: String,
        isMineTia: Boolean,
        shouldUseCache: Boolean = false
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO>

    /**
     * Fetches Flexi prices for ride hailing.
     *
     * @param serviceTypeId Id of selected service type.
     * @param origin The origin of the request.
     *
     * @return [NetworkResult] containing the FlexiPriceResponse or an error.
     */
    suspend fun fetchFlexiPrices(
        serviceTypeId: Int,
        origin: String
    ): NetworkResult<NetworkErrorException, FlexiPriceResponse>

    /**
     * Fetches category prices based on provided options and locations.
     *
     * @param originInfo A map containing origin information required for the price request.
     * @param booleanOptions A map of boolean options for the price request.
     * @param locations A list of [TallanoLatLng] representing the pickup and destination points.
     * @param origin The origin of the request.
     * @param destination The destination of the request.
     * @param category The category to fetch prices for.
     * @param shouldUseCache Determines whether to use cached data instead of making a new request.
     *
     * @return [NetworkResult] containing the [CabPriceResponseDTO] or an error.
     */
    suspend fun fetchCategoryPricesWithOptions(
        originInfo: Map<String, String>,
        booleanOptions: Map<String, Boolean>,
        locations: List<TallanoLatLng>,
        origin: String? = null,
        destination: String? = null,
        category: ServiceTypesCategory,
        shouldUseCache: Boolean = true
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO>

    /**
     * Fetches category prices using a voucher.
     *
     * @param voucher A string representing the voucher code to post to API.
     * @param category The category to retrieve prices for.
     *
     * @return [NetworkResult] containing the [CabPriceResponseDTO] or an error.
     */
    suspend fun fetchCategoryPricesWithVoucher(
        voucher: String,
        category: ServiceTypesCategory
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO>

    // region Local Storage Retrieval Methods

    /**
     * Retrieves the price information for a specific category from local storage.
     *
     * @param category The category to retrieve the price for.
     *
     * @return A [CabCategoryPrices] that represents the category price data.
     */
    fun getCategoryPrices(category: ServiceTypesCategory): CabCategoryPrices

    /**
     * Returns the category associated with a specific service type ID.
     *
     * @param serviceTypeId The internal ID of the service type.
     *
     * @return A [ServiceTypesCategory] that represents the selected or available category item.
     */
    fun getSelectedCategory(serviceTypeId: Int): ServiceTypesCategory

    /**
     * Returns the service type associated with a specific service type ID.
     *
     * @param serviceTypeId The internal ID of the service type.
     *
     * @return A [ServiceTypeItem] that represents the selected or available service type.
     */
    fun getServiceType(serviceTypeId: Int): ServiceTypeItem?

    /**
     * Retrieves the list of service type categories.
     *
     * @return A list of [ServiceTypesCategory]s.
     */
    fun getServiceTypeCategories(): List<ServiceTypesCategory>

    /**
     * Returns the price and discount information associated with a specific service type ID.
     *
     * @param serviceTypeId The internal ID of the service type.
     *
     * @return A [CabPriceItem] that represents the selected or available price item.
     */
    fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem?

    /**
     * Checks whether the list of categories is available.
     *
     * @return `true` if categories have already been fetched and are available; otherwise, `false`.
     */
    fun categoriesAreAvailable(): Boolean

    /**
     * Checks if the prices for a specific service type have already been fetched.
     *
     * @param serviceTypeId The internal ID of the service type for which to check price availability.
     *
     * @return `true` if prices are available; otherwise, `false`.
     */
    fun categoryPricesAreAvailable(serviceTypeId: Int): Boolean

    /**
     * Retrieves a map containing category prices for all available categories.
     *
     * @return A [HashMap] where the key is the category ID and the value is the associated category price data.
     */
    fun getAllCategoryPrices(): HashMap<Int, CabCategoryPrices>?

    /**
     * Retrieves the currently selected user category for ride hailing.
     *
     * @return The [ServiceTypesCategory] representing the user's current selection.
     */
    fun getUserCurrentSelectedCategory(): ServiceTypesCategory?

    /**
     * Sets the currently selected user category for ride hailing.
     *
     * @param category The [ServiceTypesCategory] to set as the user's selection.
     */
    fun setUserCurrentSelectedCategory(category: ServiceTypesCategory?)

    // region Data Storage Update Methods

    /**
     * Maps a [ServiceTypesResponse] to a list of [ServiceTypesCategory] objects.
     *
     * @param cabServiceTypeDTO The [ServiceTypesResponse] object to map.
     * @param locations A varargs array of [TallanoLatLng] points providing context for the mapping.
     *
     * @return A list of mapped [ServiceTypesCategory] objects.
     */
    fun mapCabServiceTypeResponseToItsList(cabServiceTypeDTO: ServiceTypesResponse, vararg locations: TallanoLatLng): List<ServiceTypesCategory>

    /**
     * Handles the successful fetching of price data for a specific category.
     *
     * @param priceResponse The [cab.snapp.core.data.model.requests.price.CabPriceResponseDTO] representing the fetched price data.
     * @param categoryId The [ServiceTypesCategory] from which the data was fetched.
     * @param isMineTia A flag indicating whether this data corresponds to ride options.
     *
     * @return The [CabCategoryPrices] model mapped from [cab.snapp.core.data.model.requests.price.CabPriceResponseDTO].
     */
    fun onGetCategoryPricesSucceed(
        priceResponse: CabPriceResponseDTO,
        categoryId: ServiceTypesCategory,
        isMineTia: Boolean = false
    ): CabCategoryPrices

    /**
     * Handles the failure scenario when price data fetching fails.
     *
     * @param category The [ServiceTypesCategory] for which the price data fetch failed.
     */
    fun onGetCategoryPricesFailed(category: ServiceTypesCategory)

    // endregion

    /** Updates flexi prices for the currently selected category item. */
    fun updateFlexiPrices(flexiPrices: List<FlexiPriceResponse.FlexiPrice>?)

    /** Resets the managed options for the category pricing service. */
    fun resetOptions()

    /** Resets the managed voucher for the category pricing service. */
    fun resetVoucher()

    /** Resets the managed categories and category prices for the category pricing service. */
    fun resetCategoriesAndPrices()

    /** Clears ALL prices information of the category pricing system. */
    fun resetOnlyPrices()

    /**
     * Saves category prices without making a network request.
     *
     * @param originInfo A map containing origin-related information.
     * @param booleanOptions A map of boolean options.
     * @param locations A list of [TallanoLatLng] representing relevant locations.
     * @param origin The origin of the request.
     * @param destination The destination of the request.
     */
    fun saveCategoryPricesWithoutRequest(originInfo: Map<String, String>, booleanOptions: Map<String, Boolean>, locations: List<TallanoLatLng>, origin: String, destination: String)

    /**
     * Applies category prices using stored options.
     */
    fun applyCategoryPricesWithOptions()

    /** Checks whether categories for new coordinates are available for use. */
    fun hasCategoriesFetchedAlready(vararg locations: TallanoLatLng): Boolean

    /** Checks whether all the needed prices for a category are available for use. */
    fun hasCategoryPricesFetchedAlready(categoryId: ServiceTypesCategory): Boolean

    /** Sets the managed [cab.snapp.core.data.model.MineTia] for a category. */
    fun setOptions(options: MineTia)
}
