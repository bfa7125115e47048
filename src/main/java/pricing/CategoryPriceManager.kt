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
    suspend fun fetchServiceTypes(vararg coordinates: TallanoLatLng): NetworkResult<NetworkErrorException, ServiceTypesResponse>

    /**
     * Fetches available options for a given service type.
     *
     * @param serviceTypeOptionsRequestDto The data transfer object (DTO) containing the parameters for the service type options request.
     *
     * @return `NetworkResult` containing the available [ServiceTypeOptions] or an error if the call fails.
     */
    suspend fun fetchServiceTypesOptions(serviceTypeOptionsRequestDto: ServiceTypeOptionsRequestDTO): NetworkResult<NetworkErrorException, ServiceTypeOptions>

    /**
     * Fetches the price of a service type with the "in hurry" option.
     *
     * @param serviceTypeId Id of selected service type.
     * @param coordinates List of the locations for this ride.
     * @param hurryFlag The hurry option's value.
     *
     * @return `NetworkResult` containing the [CabPriceResponseDTO] or an error if the call fails.
     */
    suspend fun fetchServiceTypePriceWithInHurry(
        serviceTypeId: Int,
        coordinates: List<CabCoordinate>,
        hurryFlag: String?
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO>

    /**
     * Fetches the price of a service type with waiting.
     *
     * @param serviceTypeId Id of selected service type.
     * @param coordinates List of the locations for this ride.
     * @param imeInfo The device's id, sent with this request only.
     *
     * @return `NetworkResult` containing the [CabPriceResponseDTO] or an error if the call fails.
     */
    suspend fun fetchServiceTypePriceInWaiting(
        serviceTypeId: Int,
        coordinates: List<CabCoordinate>,
        imeInfo: String?
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO>

    /**
     * Fetches a list of price categories for the given locations.
     *
     * @param category The category to retrieve the price for.
     * @param voucher The voucher code sent with the request.
     * @param packageDelivery Whether the ride delivers a package.
     * @param useTempOptions Whether the options not yet applied are sent.
     *
     * @return [NetworkResult] containing the [CabPriceResponseDTO] or an error.
     */
    suspend fun fetchCategoryPrices(
        category: ServiceTypesCategory,
        voucher: String?,
        packageDelivery: Boolean,
        useTempOptions: Boolean = false
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO>

    /**
     * Fetches Flexi prices for ride hailing.
     *
     * @param serviceTypeId Id of selected service type.
     * @param voucherCode The voucher code sent with the request.
     *
     * @return [NetworkResult] containing the FlexiPriceResponse or an error.
     */
    suspend fun fetchFlexiPrices(
        serviceTypeId: Int,
        voucherCode: String?
    ): NetworkResult<NetworkErrorException, FlexiPriceResponse>

    /**
     * Fetches category prices based on provided options and locations.
     *
     * @param selectOptions The chosen values of the select options.
     * @param booleanOptions A map of boolean options for the price request.
     * @param extraDestination The extra destinations after the requested points.
     * @param voucher The voucher code; null keeps the applied one.
     * @param hurryFlag The hurry option's value.
     * @param category The category to fetch prices for.
     * @param useTempOptions Whether the options set here are sent (else the applied ones).
     *
     * @return [NetworkResult] containing the [CabPriceResponseDTO] or an error.
     */
    suspend fun fetchCategoryPricesWithOptions(
        selectOptions: Map<String, String>?,
        booleanOptions: Map<String, Boolean>?,
        extraDestination: List<TallanoLatLng>,
        voucher: String?,
        hurryFlag: String?,
        category: ServiceTypesCategory,
        useTempOptions: Boolean = true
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
        voucher: String?,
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
    fun getCategoryPrices(category: ServiceTypesCategory): CabCategoryPrices?

    /**
     * Returns the category associated with a specific service type ID.
     *
     * @param serviceTypeId The internal ID of the service type.
     *
     * @return A [ServiceTypesCategory] that represents the selected or available category item.
     */
    fun getSelectedCategory(serviceTypeId: Int): ServiceTypesCategory?

    /**
     * Returns the service type associated with a specific service type ID.
     *
     * @param serviceTypeId The internal ID of the service type.
     *
     * @return A [ServiceTypeItem] that represents the selected or available service type.
     */
    fun getServiceType(serviceTypeId: Int): ServiceTypeItem?

    /**
     * The list of service type categories.
     */
    val serviceTypeCategories: List<ServiceTypesCategory>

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
     * @param categoryId The ID of the category for which to check price availability.
     *
     * @return `true` if prices are available; otherwise, `false`.
     */
    fun categoryPricesAreAvailable(categoryId: Int): Boolean

    /**
     * Retrieves a map containing category prices for all available categories.
     *
     * @return A [HashMap] where the key is the category ID and the value is the associated category price data.
     */
    fun getAllCategoryPrices(): HashMap<Int, CabCategoryPrices>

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
    fun setUserCurrentSelectedCategory(category: ServiceTypesCategory)

    // region Data Storage Update Methods

    /**
     * Maps a [ServiceTypesResponse] to a list of [ServiceTypesCategory] objects.
     *
     * @param cabServiceTypesResponseDTO The [ServiceTypesResponse] object to map.
     * @param points A varargs array of [TallanoLatLng] points providing context for the mapping.
     *
     * @return A list of mapped [ServiceTypesCategory] objects.
     */
    fun mapCabServiceTypeResponseToItsList(cabServiceTypesResponseDTO: ServiceTypesResponse, vararg points: TallanoLatLng): List<ServiceTypesCategory>

    /**
     * Handles the successful fetching of price data for a specific category.
     *
     * @param cabPriceResponseDTO The [CabPriceResponseDTO] representing the fetched price data.
     * @param category The [ServiceTypesCategory] from which the data was fetched.
     * @param returnLast Whether the prices are handed back unstored (options not applied yet).
     *
     * @return The [CabCategoryPrices] model mapped from [CabPriceResponseDTO].
     */
    fun onGetCategoryPricesSucceed(
        cabPriceResponseDTO: CabPriceResponseDTO,
        category: ServiceTypesCategory,
        returnLast: Boolean = false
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
     * @param selectedOptions The chosen values of the select options.
     * @param booleanOptions A map of boolean options.
     * @param extraPoints The extra destinations.
     * @param voucher The voucher code; null keeps the applied one.
     * @param hurryFlag The hurry option's value.
     */
    fun saveCategoryPricesWithoutRequest(selectedOptions: Map<String, String>, booleanOptions: Map<String, Boolean>, extraPoints: List<TallanoLatLng>, voucher: String?, hurryFlag: String?)

    /**
     * Applies category prices using stored options.
     */
    fun applyCategoryPricesWithOptions()

    /** Checks whether categories for new coordinates are available for use. */
    fun hasCategoriesFetchedAlready(vararg points: TallanoLatLng): Boolean

    /** Checks whether all the needed prices for a category are available for use. */
    fun hasCategoryPricesFetchedAlready(category: ServiceTypesCategory): Boolean

    /** Sets the managed [cab.snapp.core.data.model.MineTia] for a category. */
    fun setOptions(options: MineTia?)
}
