/*
 * Holds the ride-pricing state for a cab booking flow and calls RideService for service-type
 * categories, category prices, flexi prices and single-service-type prices. Categories fetched for
 * a set of points are mapped by mapCabServiceTypeResponseToItsList, which also records those
 * points and marks every category ready for a price request. Price requests then send those points
 * plus the user's options, and onGetCategoryPricesSucceed turns each reply into CabCategoryPrices.
 * A per-category request tag in priceFetchStates lets only the reply to the newest request replace
 * stored prices. Options and voucher exist as a committed copy and a temp copy, and
 * applyCategoryPricesWithOptions copies the temp copy over the committed one.
 */
package app.cab.pricing

import app.cab.pricing2.CabCategoryPrices
import app.cab.pricing2.CabDebtDetail
import app.cab.pricing2.CabPriceItem
import app.cab.pricing2.CabPriceItemText
import app.cab.pricing2.CabPriceUserSelectedOptions
import app.cab.pricing2.CategoryException
import app.cab.pricing2.CategoryPriceStore
import app.cab.pricing2.CategoryStateException
import app.cab.pricing2.PriceRequestConstants
import app.cab.pricing2.CabServiceTypeItem as ServiceTypeItem
import app.cab.pricing2.CabServiceTypesCategory as ServiceTypesCategory
import app.cab.pricing2.ServiceTypesRequestDTO
import app.cab.pricing2.ServiceTypesResponse
import app.cab.pricing2.TaggedRequest
import cab.tallano.core.data.model.CabCoordinate
import cab.tallano.core.data.model.Flexi
import cab.snapp.core.data.model.MineTia
import cab.tallano.core.data.model.RideWaiting
import cab.tallano.core.data.model.ServiceTypeModel
import cab.tallano.core.data.model.ServiceTypeOptions
import cab.tallano.core.data.model.ServiceTypeOptionsRequestDTO
import cab.tallano.core.data.model.price.PriceModel
import cab.tallano.core.data.model.price.PriceTexts
import cab.tallano.core.data.model.requests.flexi.FlexiPriceRequest
import cab.tallano.core.data.model.requests.price.CabPriceRequestDTO
import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO
import cab.tallano.core.data.model.responses.flexi.FlexiPriceResponse
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.network2.RideService
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import locale.LocaleManager
import pricing.CategoryPriceManager
import result.NetworkResult
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * One instance holds the categories, prices, options and request tags that all of its methods read
 * and write, so every step from fetching categories to pricing has to go through the same
 * instance.
 */
class CabPriceRepository @Inject constructor(
    val tallanoDataLayer: RideService,
    val localeManager: LocaleManager,
) : CategoryPriceManager {

    /**
     * Holds the price store that was current before the last resetCategoriesAndPrices. It stays
     * null until the first reset and is the store that getCachedServiceTypePrice searches.
     */
    var cachedPrices: CategoryPriceStore? = null
    /**
     * The prices most recently built by onGetCategoryPricesSucceed, for whichever category they
     * came from. applyCategoryPricesWithOptions stores them under the user's selected category.
     */
    private var lastCategoryPrice: CabCategoryPrices? = null

    /**
     * Every requestCategoryPrices call overwrites this, so later requests that read it
     * (calculatePrice, fetchCategoryPricesWithOptions, and the waiting and hurry requests) reuse
     * the flag from the last category price request.
     */
    var isPackageDelivery: Boolean = false

    /**
     * Copied into every CabPriceRequestDTO that buildPriceRequest creates.
     */
    var isSuperAppRecommendedRide = false

    /**
     * This property keeps the submitted points to request prices.
     */
    private val requestedCoordinates: MutableList<CabCoordinate> = mutableListOf()

    /**
     * This property keeps the fetched categories from latest request.
     */
    override var serviceTypeCategories: List<ServiceTypesCategory> = emptyList()
        /**
         * Only mapCabServiceTypeResponseToItsList fills this, and only resetCategoriesAndPrices
         * empties it.
         */
        private set

    /**
     * This property keeps a list of previous fetched categories.
     */
    private val previousCategories: AtomicReference<List<ServiceTypesCategory>> =
        AtomicReference(emptyList())

    /**
     * This property keeps the prices of every category.
     */
    private var currentPrices: CategoryPriceStore = CategoryPriceStore()

    /**
     * This property keeps the selected by user all options and specifications.
     * These data are used to construct a price request.
     */
    var userSelectedOptions: CabPriceUserSelectedOptions = CabPriceUserSelectedOptions()

    /**
     * This property keeps the temp selected by user all options and specifications.
     * They are applied to [userSelectedOptions] by [applyCategoryPricesWithOptions].
     */
    private val tempSelectedOptions: CabPriceUserSelectedOptions = CabPriceUserSelectedOptions()

    /**
     * This property keeps the voucher code.
     * This property is used to construct a price request.
     */
    var voucher: String? = PriceRequestConstants.DEFAULT_CAB_VOUCHER

    /**
     * This property keeps the temp voucher code.
     * This property is used to construct a price request.
     */
    var tempVoucher: String? = PriceRequestConstants.DEFAULT_CAB_VOUCHER

    /**
     * This property keeps the price fetching state of categories.
     * After every price re-fetch, the prices of category are saved if the returned response
     * tag is same as this property[TaggedRequest.RequestTagSecond].
     */
    var priceFetchStates: HashMap<Int, TaggedRequest> = HashMap()

    /**
     * Has no replay and a one-slot buffer that drops the oldest value, so tryEmit neither fails
     * nor suspends. A collector that subscribes late misses earlier TTLs. Fed from the ttlInSecond
     * of each successful price reply.
     */
    private val priceTtlSource = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)
    val priceTtl: SharedFlow<Int> = priceTtlSource.asSharedFlow()

    /** A signal for each price [calculatePrice] brings, as the priced TTL's flow drops the oldest. */
    private val priceUpdatesSource = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Like priceTtl it replays nothing, so only collectors already active when a price arrives see
     * the signal.
     */
    val priceUpdates: SharedFlow<Unit> = priceUpdatesSource.asSharedFlow()

    /**
     * The passenger's chosen category priced again with their options, the hurry flag among them (the
     * waiting screen's hurry offer); a price that comes back is signalled on [priceUpdates].
     */
    suspend fun calculatePrice(): NetworkResult<NetworkErrorException, CabPriceResponseDTO> {
        // Without a selected category no request is sent, and a failure carrying
        // CategoryRequestException is returned.
        val category = userSelectedOptions.selectedCategory ?: return NetworkResult.Failure(
            NetworkErrorException.ServerErrorException(errorModel = CategoryException.CategoryRequestException("Category Not Selected")),
        )
        // Uses the committed options and voucher, not the temp ones. It goes through
        // requestCategoryPrices, so the category's request tag advances as for any other category
        // price request. The signal is emitted only on Success, and failures are returned
        // unchanged.
        return requestCategoryPrices(userSelectedOptions.selectOptions, userSelectedOptions.booleanOptions,
            userSelectedOptions.extraDestination, voucher, userSelectedOptions.hurryFlag, category, isPackageDelivery)
            .also { if (it is NetworkResult.Success) priceUpdatesSource.tryEmit(Unit) }
    }

    /**
     * Applies the last fetched prices to the current selected category,
     * then copies the temp options and voucher to the user selected ones.
     */
    override fun applyCategoryPricesWithOptions() {

        // The entry is replaced only when both built prices and a selected category exist.
        // Otherwise the stored prices stay as they were, and only the options below are copied.
        lastCategoryPrice?.let { categoryPrices ->
            getUserCurrentSelectedCategory()?.let { category ->
                currentPrices.categoryPrices.put(category.categoryId, categoryPrices)
            }
        }

        // selectedCategory is not copied here; setUserCurrentSelectedCategory already writes it
        // into both copies.
        userSelectedOptions.apply {
            extraDestination = tempSelectedOptions.extraDestination
            selectOptions = tempSelectedOptions.selectOptions
            booleanOptions = tempSelectedOptions.booleanOptions
            hurryFlag = tempSelectedOptions.hurryFlag
        }

        // tempVoucher is set by fetchCategoryPricesWithOptions or
        // saveCategoryPricesWithoutRequest, each falling back to the voucher current at that time.
        // If neither has run, this just writes the temp copy back.
        voucher = tempVoucher
    }

    /**
     * Build [CabPriceRequestDTO] from given parameters.
     */
    @Suppress("LongParameterList")
    private fun buildPriceRequest(
        serviceTypeIds: List<Int>,
        requestedCoords: List<CabCoordinate>,
        extraDestination: List<CabCoordinate>,
        voucher: String?,
        selectOptions: Map<String, String>?,
        booleanOptions: Map<String, Boolean>?,
        packageDelivery: Boolean,
        requestTag: Int,
        hurryFlag: String?,
        priorityFlagValue: Int,
        imeiFromUser: String?,
    ): CabPriceRequestDTO = CabPriceRequestDTO(
        serviceTypes = serviceTypeIds,
        points = mutableListOf(requestedCoords, extraDestination).flatten(),
        voucherCode = voucher,
        selectOptions = selectOptions.orEmpty(),
        booleanOptions = booleanOptions.orEmpty(),
        isPackageDelivery = packageDelivery,
        destinationPlaceId = null,
        tag = (requestTag + 1).toString(),
        hurryFlag = hurryFlag,
        isInHurry = if (hurryFlag != null) "-1" else "0",
        isSuperAppRecommendedRide = isSuperAppRecommendedRide,
        page = priorityFlagValue,
        hri = imeiFromUser,
    )

    /**
     * Call network layer to fetch prices with given parameters.
     */
    private suspend fun requestCategoryPrices(
        selectOptions: Map<String, String>?,
        booleanOptions: Map<String, Boolean>?,
        extraDestination: List<CabCoordinate>,
        voucher: String?,
        hurryFlag: String?,
        category: ServiceTypesCategory,
        packageDelivery: Boolean,
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO> {

        // The flag is recorded before the request is built, so later requests that take no flag
        // argument reuse it.
        isPackageDelivery = packageDelivery
        // A missing entry counts as tag 0. Example: a category stored as RequestTagDefault(2)
        // gives requestTag 2, buildPriceRequest sends tag "3", and the entry becomes
        // RequestTagSecond(3).
        val requestTag: Int = if (priceFetchStates[category.categoryId] is TaggedRequest) {
            priceFetchStates[category.categoryId]?.requestTag ?: 0
        } else {
            0
        }

        // Points are requestedCoordinates followed by the extra destinations. The tag sent is
        // requestTag + 1. Page is 0 and no hri is sent for category prices.
        val priceRequestDTO = buildPriceRequest(
            serviceTypeIds = category.services.map(ServiceTypeItem::serviceTypeId),
            requestedCoords = requestedCoordinates,
            extraDestination = extraDestination,
            voucher = voucher,
            selectOptions = selectOptions,
            booleanOptions = booleanOptions,
            packageDelivery = packageDelivery,
            requestTag = requestTag,
            hurryFlag = hurryFlag,
            priorityFlagValue = 0,
            imeiFromUser = null,
        )

        // Stored before the network call, so a second request started before this one returns
        // reads the advanced tag. This lets onGetCategoryPricesSucceed tell an older reply from
        // the newest. It also makes fetchCategoryPrices without temp options refuse further
        // requests for this category.
        priceFetchStates[category.categoryId] =
            TaggedRequest.RequestTagSecond(requestTag = requestTag + 1)

        // The result is returned as is. The tag state only moves on when the caller passes a
        // success to onGetCategoryPricesSucceed or a failure to onGetCategoryPricesFailed.
        return tallanoDataLayer.fetchCabServiceTypeCategoryPrice(priceRequestDTO, 295, 1)
    }

    /**
     * Call network layer to fetch service types by given coordinates.
     */
    private suspend fun requestServiceTypes(
        requestedCoords: List<CabCoordinate>,
    ): NetworkResult<NetworkErrorException, ServiceTypesResponse> {
        // Coordinates are converted to their DTO form in the order they were given.
        val cabCoordinates = requestedCoords.map(CabCoordinate::toCabCoordinateDto)
        val language = localeManager.getRealCurrentActiveLocaleString()
        val cabServiceTypesRequestDTO = ServiceTypesRequestDTO(
            destinations = cabCoordinates,
            version = 1,
            clientVersion = 295,
            language = language,
        )
        // Nothing is stored here. The points are recorded only when the reply goes through
        // mapCabServiceTypeResponseToItsList.
        return tallanoDataLayer.fetchCabServiceTypeCategories(cabServiceTypesRequestDTO)
    }

    /**
     * Indicates that list of service type isn't empty.
     */
    override fun categoriesAreAvailable(): Boolean {
        // serviceTypeCategories is never null, so this is just a non-empty check.
        return serviceTypeCategories.isNullOrEmpty().not()
    }

    /**
     * Indicates that the price of this category is available in [CategoryPriceStore] or not.
     */
    override fun categoryPricesAreAvailable(categoryId: Int): Boolean {
        // False when the category has no entry or its entry holds an empty price list.
        return currentPrices.categoryPrices[categoryId]?.prices?.isEmpty()?.not() ?: false
    }

    /**
     * Refuses when no points have been recorded. Unless temp options are used, it also refuses
     * while a request for this category is in flight or after its reply has been handled.
     * Otherwise it sends the request through requestCategoryPrices.
     */
    override suspend fun fetchCategoryPrices(
        category: ServiceTypesCategory,
        voucher: String?,
        packageDelivery: Boolean,
        useTempOptions: Boolean,
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO> {
        // requestedCoordinates is only filled by mapCabServiceTypeResponseToItsList, so prices
        // cannot be requested before categories have been mapped for some points.
        if (requestedCoordinates.isEmpty()) {
            return NetworkResult.Failure(
                NetworkErrorException.ServerErrorException(
                    errorModel = CategoryException.InvalidCategoryDataException(
                        "Category data is invalid for request"
                    )
                )
            )
        }

        // Only RequestTagDefault lets a committed-options request through. RequestTagSecond (sent,
        // not answered), RequestTagFirst (answered) and a missing entry all fail with "Duplicate
        // price request". Temp-option requests skip this check, so previews can be sent
        // repeatedly, and each one advances the tag.
        if (useTempOptions.not() &&
            priceFetchStates[category.categoryId] !is TaggedRequest.RequestTagDefault
        ) {
            return NetworkResult.Failure(
                NetworkErrorException.ServerErrorException(
                    errorModel = CategoryException.CategoryRequestException("Duplicate price request")
                )
            )
        }

        // The voucher comes from the argument, not from the chosen options copy.
        val options = if (useTempOptions) tempSelectedOptions else userSelectedOptions

        return requestCategoryPrices(
            selectOptions = options.selectOptions,
            booleanOptions = options.booleanOptions,
            extraDestination = options.extraDestination,
            voucher = voucher,
            hurryFlag = options.hurryFlag,
            category = category,
            packageDelivery = packageDelivery,
        )
    }

    /**
     * Stores the given options and voucher as the temp copy, then prices the category with them.
     * The committed options stay untouched until applyCategoryPricesWithOptions.
     */
    override suspend fun fetchCategoryPricesWithOptions(
        selectOptions: Map<String, String>?,
        booleanOptions: Map<String, Boolean>?,
        extraDestination: List<TallanoLatLng>,
        voucher: String?,
        hurryFlag: String?,
        category: ServiceTypesCategory,
        useTempOptions: Boolean,
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO> {

        // A null voucher keeps the committed voucher, so passing null never drops a voucher from
        // the temp request.
        tempVoucher = voucher ?: this.voucher
        tempSelectedOptions.apply {
            // Extra points are converted to CabCoordinate, and null option maps become empty maps.
            this.extraDestination = extraDestination.map { CabCoordinate(it.lat, it.lng) }
            this.selectOptions = selectOptions.orEmpty()
            this.booleanOptions = booleanOptions.orEmpty()
            this.hurryFlag = hurryFlag
        }

        // The check uses the temp copy's selected category, set by setUserCurrentSelectedCategory.
        // The category actually priced is the argument, which may be a different one.
        return if (tempSelectedOptions.selectedCategory != null) {

            // isPackageDelivery is whatever the last category price request left.
            fetchCategoryPrices(
                category = category,
                voucher = tempVoucher,
                packageDelivery = isPackageDelivery,
                useTempOptions = useTempOptions,
            )
        } else {
            NetworkResult.Failure(
                NetworkErrorException.ServerErrorException(
                    errorModel = CategoryException.CategoryRequestException(
                        "Category Not Selected for fetching price with options"
                    )
                )
            )
        }
    }

    /**
     * Reprices with the committed options but a new voucher. Because it goes through
     * fetchCategoryPricesWithOptions, the committed options are copied into the temp copy and the
     * voucher becomes tempVoucher, ready for applyCategoryPricesWithOptions to commit.
     */
    override suspend fun fetchCategoryPricesWithVoucher(
        voucher: String?,
        category: ServiceTypesCategory,
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO> {

        val selectOptions = userSelectedOptions.selectOptions
        val booleanOptions = userSelectedOptions.booleanOptions
        // Converted to TallanoLatLng only because fetchCategoryPricesWithOptions takes that type,
        // and it converts the points back.
        val extraDestinations = userSelectedOptions.extraDestination.map { TallanoLatLng(it.lat, it.lng) }

        return fetchCategoryPricesWithOptions(
            selectOptions = selectOptions,
            booleanOptions = booleanOptions,
            extraDestination = extraDestinations,
            voucher = voucher,
            hurryFlag = userSelectedOptions.hurryFlag,
            category = category,
        )
    }

    /**
     * Requests flexi prices for one service type over the stored points followed by the committed
     * extra destinations, with the committed select and boolean options. updateFlexiPrices can
     * apply the reply to the stored prices.
     */
    override suspend fun fetchFlexiPrices(
        serviceTypeId: Int,
        voucherCode: String?
    ): NetworkResult<NetworkErrorException, FlexiPriceResponse> {
        return tallanoDataLayer.fetchFlexiPrices(
            FlexiPriceRequest(
                version = 1,
                os = 295,
                points = mutableListOf(
                    requestedCoordinates,
                    userSelectedOptions.extraDestination,
                ).flatten(),
                serviceTypes = listOf(serviceTypeId),
                hri = voucherCode.orEmpty(),
                voucherCode = voucher,
                selectOptions = userSelectedOptions.selectOptions.orEmpty(),
                booleanOptions = userSelectedOptions.booleanOptions.orEmpty(),
            )
        )
    }

    /**
     * Prices one service type over the given coordinates instead of requestedCoordinates, outside
     * the per-category tag flow.
     */
    override suspend fun fetchServiceTypePriceInWaiting(
        serviceTypeId: Int,
        coordinates: List<CabCoordinate>,
        imeInfo: String?
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO> {

        // Always sends tag "1" (requestTag 0), no hurry flag, page 1 and the given hri. It never
        // touches priceFetchStates, so it neither blocks nor is blocked by category requests.
        val priceRequestDTO = buildPriceRequest(
            serviceTypeIds = listOf(serviceTypeId),
            requestedCoords = coordinates,
            extraDestination = userSelectedOptions.extraDestination,
            voucher = voucher,
            selectOptions = userSelectedOptions.selectOptions,
            booleanOptions = userSelectedOptions.booleanOptions,
            packageDelivery = isPackageDelivery,
            requestTag = 0,
            hurryFlag = null,
            priorityFlagValue = 1,
            imeiFromUser = imeInfo,
        )

        return tallanoDataLayer.fetchCabServiceTypeCategoryPrice(priceRequestDTO, 295, 1)
    }

    /**
     * Request prices with [hurryFlag] param.
     */
    override suspend fun fetchServiceTypePriceWithInHurry(
        serviceTypeId: Int,
        coordinates: List<CabCoordinate>,
        hurryFlag: String?,
    ): NetworkResult<NetworkErrorException, CabPriceResponseDTO> {

        // Same as the waiting request except for page 0, no hri and the given hurry flag.
        // buildPriceRequest sends isInHurry "-1" when the flag is non-null and "0" otherwise.
        val priceRequestDTO = buildPriceRequest(
            serviceTypeIds = listOf(serviceTypeId),
            requestedCoords = coordinates,
            extraDestination = userSelectedOptions.extraDestination,
            voucher = voucher,
            selectOptions = userSelectedOptions.selectOptions,
            booleanOptions = userSelectedOptions.booleanOptions,
            packageDelivery = isPackageDelivery,
            requestTag = 0,
            hurryFlag = hurryFlag,
            priorityFlagValue = 0,
            imeiFromUser = null,
        )

        return tallanoDataLayer.fetchCabServiceTypeCategoryPrice(priceRequestDTO, 295, 1)
    }

    /**
     * Requests categories for the given points unless those points are the ones already loaded.
     */
    override suspend fun fetchServiceTypes(
        vararg coordinates: TallanoLatLng,
    ): NetworkResult<NetworkErrorException, ServiceTypesResponse> {

        val requestedCoords = coordinates.map { CabCoordinate(it.lat, it.lng) }
        // An empty point list fails with EmptyCoordinatesException before any request is sent.
        if (coordinates.isEmpty()) {
            return NetworkResult.Failure(
                NetworkErrorException.ServerErrorException(
                    errorModel = CategoryStateException.EmptyCoordinatesException()
                )
            )
        }

        // Branches are checked in order. If no categories are loaded (including right after
        // resetCategoriesAndPrices), the request goes out straight away. The same points as the
        // last mapped reply, compared with List equality and so in the same order, fail with
        // CategoryAlreadyFetchedException. Other points first move the current categories and
        // prices to the previous fields, then request.
        return when {
            serviceTypeCategories.isEmpty() -> requestServiceTypes(requestedCoords)
            requestedCoords == requestedCoordinates -> NetworkResult.Failure(
                NetworkErrorException.ServerErrorException(
                    errorModel = CategoryStateException.CategoryAlreadyFetchedException()
                )
            )
            else -> {
                resetCategoriesAndPrices()
                requestServiceTypes(requestedCoords)
            }
        }
    }

    /**
     * Requests to fetch all category and service-type option list by given parameters.
     */
    override suspend fun fetchServiceTypesOptions(
        serviceTypeOptionsRequestDto: ServiceTypeOptionsRequestDTO,
    ): NetworkResult<NetworkErrorException, ServiceTypeOptions> {
        // Passed straight through; nothing here is cached or recorded.
        return tallanoDataLayer.fetchServiceTypesOptions(serviceTypeOptionsRequestDto)
    }

    /**
     * Returns currentPrices' map as is, so puts made through it show up in later lookups. After
     * resetCategoriesAndPrices a new store replaces it.
     */
    override fun getAllCategoryPrices(): HashMap<Int, CabCategoryPrices> {
        return currentPrices.categoryPrices
    }

    /**
     * Looks only in the store saved by the last resetCategoriesAndPrices. Returns null before any
     * reset or when no stored category priced this service type. If several categories hold it,
     * the first in the map's iteration order wins.
     */
    fun getCachedServiceTypePrice(serviceTypeId: Int): CabPriceItem? {
        return cachedPrices?.categoryPrices
            ?.values
            ?.flatMap { it.prices }
            ?.find { it.serviceTypeId == serviceTypeId }
    }

    /**
     * Receives the prices of category by category id.
     */
    override fun getCategoryPrices(category: ServiceTypesCategory): CabCategoryPrices? {
        return currentPrices.categoryPrices[category.categoryId]
    }

    /**
     * Returns a message if user needs confirmation before starting ride.
     */
    fun getConfirmationMessage(): String? {
        // firstOrNull over a HashMap's values picks by the map's iteration order, which HashMap
        // does not tie to insertion order. With prices for several categories this reads one of
        // them, and with no stored prices it returns null.
        return currentPrices.categoryPrices.values.firstOrNull()?.messageForConfirmRide
    }

    /**
     * Returns a debt detail if user has a debt.
     */
    fun getDebtDetail(): CabDebtDetail? {
        // Same first-entry rule as getConfirmationMessage. Returns null when no prices are stored
        // or the entry has no debt.
        return currentPrices.categoryPrices.values.firstOrNull()?.debtDetail
    }

    /**
     * Returns an empty string when the id is null, no stored price matches, or the flexi config
     * has no button text.
     */
    fun getFlexiButtonText(serviceTypeId: Int?): String {
        return serviceTypeId?.let { stId -> getServiceTypePrice(stId) }
            ?.flexi
            ?.config
            ?.buttonText
            .orEmpty()
    }

    /**
     * Returns an empty string when the id is null or no stored price matches.
     */
    fun getHurryButtonText(serviceTypeId: Int?): String {
        return serviceTypeId?.let { stId -> getServiceTypePrice(stId) }
            ?.priorityOfferButton.orEmpty()
    }

    /**
     * Returns current [ServiceTypesCategory] if contains required service type.
     */
    override fun getSelectedCategory(serviceTypeId: Int): ServiceTypesCategory? {
        // Searches only the current categories, not previousCategories, and returns the first
        // category listing the id. Returns null after resetCategoriesAndPrices until new
        // categories are mapped.
        return serviceTypeCategories.find { category ->
            category.services.map(ServiceTypeItem::serviceTypeId).contains(serviceTypeId)
        }
    }

    override fun getServiceType(serviceTypeId: Int): ServiceTypeItem? {

        // Falls back to the categories saved by the last resetCategoriesAndPrices, so service type
        // details stay available while new categories are being fetched.
        val categories = if (categoriesAreAvailable()) {
            serviceTypeCategories
        } else {
            previousCategories.get()
        }

        return categories
            .flatMap { it.services }
            .find { it.serviceTypeId == serviceTypeId }
    }

    /**
     * Receives the price of service type.
     */
    override fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem? {
        // Searches every stored category. When the same service type is priced in several, the
        // first in the map's iteration order wins.
        return currentPrices.categoryPrices.values
            .flatMap { it.prices }
            .find { it.serviceTypeId == serviceTypeId }
    }

    /**
     * Receives the category selected in the temp options.
     */
    fun getTempSelectedOptionsCategory(): ServiceTypesCategory? {
        // setUserCurrentSelectedCategory writes this together with the committed category.
        return tempSelectedOptions.selectedCategory
    }

    /**
     * Receives current selected category by user.
     */
    override fun getUserCurrentSelectedCategory(): ServiceTypesCategory? {
        return userSelectedOptions.selectedCategory
    }

    /**
     * Returns the waiting items of the first category prices.
     */
    fun getWaitingItems(): List<RideWaiting> {
        // first() throws NoSuchElementException when no category prices are stored, so callers
        // have to check for prices first. With several entries stored it reads whichever the
        // HashMap yields first.
        return currentPrices.categoryPrices.values.first().availableWaitingItems
    }

    override fun hasCategoriesFetchedAlready(vararg points: TallanoLatLng): Boolean {
        // True only when the points match the last mapped points in the same order and categories
        // are loaded. The comparison relies on CabCoordinate equality.
        return points.map { CabCoordinate(it.lat, it.lng) } == requestedCoordinates &&
            serviceTypeCategories.isNullOrEmpty().not()
    }

    /**
     * Indicates that the price of this category was fetched and is available in [CategoryPriceStore] or not.
     */
    override fun hasCategoryPricesFetchedAlready(category: ServiceTypesCategory): Boolean {
        // Same test as categoryPricesAreAvailable, taking the category instead of its id.
        return currentPrices.categoryPrices[category.categoryId]?.prices?.isEmpty()?.not() ?: false
    }

    /**
     * Returns true if the fetched prices require ride confirmation.
     */
    fun isConfirmationNeeded(): Boolean {
        // Reads the first stored entry as getConfirmationMessage does. False when no prices are
        // stored.
        return currentPrices.categoryPrices.values.firstOrNull()?.shouldUserConfirmRide ?: false
    }

    /**
     * Indicates that is flexi price available or not.
     */
    fun isFlexiPriceAvailable(serviceTypeId: Int?, inPrice: Int?): Boolean {
        // True only when a stored price exists, its flexi is enabled with at least one step, and
        // inPrice is not the highest step. Example: with steps 1, 2, 3, inPrice 2 gives true and
        // inPrice 3 gives false. A null serviceTypeId gives false.
        return serviceTypeId
            ?.let(::getServiceTypePrice)
            ?.flexi
            ?.takeIf(Flexi::isEnabled)
            ?.prices
            ?.isNullOrEmpty()
            ?.not() == true
                && isLastStepOfFlexi(serviceTypeId, inPrice).not()
    }

    /**
     * Checks that the item in [serviceTypeId] is hurry enabled and not flexi enabled.
     */
    fun isHurryPriceAvailable(serviceTypeId: Int?): Boolean {
        // Non-null only when a stored price has hurry enabled and flexi disabled, so flexi takes
        // precedence over hurry.
        return serviceTypeId
            ?.let(::getServiceTypePrice)
            ?.takeIf(CabPriceItem::isHurryEnabled)
            ?.takeIf { it.flexi.isEnabled.not() } != null
    }

    /**
     * Indicates that is flexi price at last step or not.
     */
    fun isLastStepOfFlexi(serviceTypeId: Int?, inPrice: Int?): Boolean {
        // Compares inPrice with the largest step. With no price or no steps the largest is null,
        // so the result is true only when inPrice is also null. A null serviceTypeId gives false.
        return serviceTypeId
            ?.let { getServiceTypePrice(it)?.flexi?.prices?.maxByOrNull(Flexi.Price::step)?.step == inPrice }
            ?: false
    }

    /**
     * Indicates that is service type enabled for flexi or not.
     */
    fun isServiceTypeFlexiEnabled(serviceTypeId: Int?): Boolean {
        // Reads the category's service item, not the price, so it answers before prices arrive and
        // falls back to previous categories as getServiceType does.
        return serviceTypeId
            ?.let(::getServiceType)
            ?.isFlexiEnabled == true
    }

    /**
     * Checks that the item in [serviceTypeId] is hurry enabled or not.
     */
    fun isServiceTypeHurryEnabled(serviceTypeId: Int?): Boolean {
        // Uses the service item from getServiceType rather than the price item that
        // isHurryPriceAvailable reads.
        return serviceTypeId
            ?.let(::getServiceType)
            ?.isHurryEnabled == true
    }

    /**
     * Map new [CabPriceItem] model to old price model for compatibility.
     */
    fun mapCabPriceItemsToOldPriceModels(
        prices: List<CabPriceItem>,
    ): List<PriceModel> = prices.map { cabPriceItem ->

        PriceModel().apply {
            totalPrice = cabPriceItem.totalPrice.toInt()
            surged = cabPriceItem.isSurged
            freeRide = cabPriceItem.isFreeRide
            discountedPrice = cabPriceItem.isDiscountedPrice
            totalPrice = cabPriceItem.totalPrice.toInt()
            voucherType = cabPriceItem.voucherType

            // The service comes from the current categories only. With no match, as after
            // resetCategoriesAndPrices, a model with an empty name is used. The enabled flag comes
            // from the price, not the category.
            service = serviceTypeCategories
                .flatMap { it.services }
                .find { it.serviceTypeId == cabPriceItem.serviceTypeId }
                ?.let(::mapCabServiceTypeToOldModel)
                ?.apply { enabled = cabPriceItem.isEnabled }
                ?: ServiceTypeModel(name = "")

            // The promotion text and description map to promotionText and promotionMessage.
            // onGetCategoryPricesSucceed fills both from the same promotionMessage.
            priceTexts = PriceTexts(
                freeRideText = cabPriceItem.freeRideText.text,
                freeRideFooterText = cabPriceItem.freeRideText.description,
                surgeText = cabPriceItem.surgeText.text,
                surgeFooterText = cabPriceItem.surgeText.description,
                discountedText = cabPriceItem.discountText.text,
                discountedFooterText = cabPriceItem.discountText.description,
                promotionText = cabPriceItem.promotionText.text,
                promotionMessage = cabPriceItem.promotionText.description,
            )
        }
    }

    /**
     * Maps [ServiceTypesResponse] to its list.
     * set the values of categories and services that are received from backend.
     * update [priceFetchStates] by [ServiceTypesCategory] list that are fetched.
     */
    override fun mapCabServiceTypeResponseToItsList(
        cabServiceTypesResponseDTO: ServiceTypesResponse,
        vararg points: TallanoLatLng,
    ): List<ServiceTypesCategory> {

        // Points are recorded from the arguments, not from the response. Pass the same points the
        // categories were requested for, because fetchServiceTypes and hasCategoriesFetchedAlready
        // compare against them.
        val coordinates = points.map { CabCoordinate(it.lat, it.lng) }
        // A category whose services are null gets an empty list.
        val categories = cabServiceTypesResponseDTO.categories.map { category ->

            val services = category.services?.map { service ->
                ServiceTypeItem(
                    serviceTypeId = service.type,
                    name = service.name,
                    analyticsId = service.analyticsId,
                    description = service.description,
                    isMineTiaEnabled = service.isMineTiaEnabled,
                    canUseVoucher = service.canUseVoucher,
                    photoUrl = service.photoUrl,
                    isNew = service.isNew,
                    comingSoon = service.comingSoon,
                    serviceTypeTcv = service.serviceTypeTcv,
                    isMireVikEnabled = service.isMireVikEnabled,
                    needAdditionalInfo = service.needAdditionalInfo,
                    isHurryEnabled = service.isHurryEnabled,
                    isFlexiEnabled = service.isFlexiEnabled,
                )
            }.orEmpty()

            // Null category names and analytics ids become empty strings.
            ServiceTypesCategory(
                categoryId = category.categoryId,
                categoryName = category.categoryName.orEmpty(),
                categoryAnalyticsId = category.categoryAnalyticsId.orEmpty(),
                services = services,
            ).apply {
                // Each service item gets a back reference to its owning category. This is set
                // afterwards because the services list is built before the category exists.
                services.forEach { serviceItem -> serviceItem.category = this }
            }
        }

        // Replaces the categories wholesale. previousCategories is not touched here, only by
        // resetCategoriesAndPrices.
        serviceTypeCategories = categories
        // Cleared and refilled in place because the list is a val. fetchCategoryPrices checks this
        // list for being non-empty.
        requestedCoordinates.apply {
            clear()
            addAll(coordinates)
        }

        // add service type to map tags.
        serviceTypeCategories.forEach { category ->
            priceFetchStates[category.categoryId] = TaggedRequest.RequestTagDefault()
        }

        // Every mapped category now has RequestTagDefault, so committed-option price requests are
        // allowed for all of them. States for categories missing from this reply keep whatever
        // they held.
        return serviceTypeCategories
    }

    /**
     * Maps [ServiceTypeItem] model to old [ServiceTypeModel].
     */
    fun mapCabServiceTypeToOldModel(
        cabServiceTypeItem: ServiceTypeItem,
    ): ServiceTypeModel = ServiceTypeModel(
        id = cabServiceTypeItem.serviceTypeId,
        photoUrl = cabServiceTypeItem.photoUrl,
        description = cabServiceTypeItem.description,
        mineTiaEnabled = cabServiceTypeItem.isMineTiaEnabled,
        canUseVoucher = cabServiceTypeItem.canUseVoucher,
        name = cabServiceTypeItem.name,
        isNew = cabServiceTypeItem.isNew,
    )

    /**
     * Update [priceFetchStates] by last [TaggedRequest] if it was failed.
     */
    override fun onGetCategoryPricesFailed(category: ServiceTypesCategory) {
        // A missing entry counts as 0. The counter is kept while the state goes back to Default,
        // so fetchCategoryPrices accepts a new request and its tag keeps rising past any reply
        // still in flight.
        val requestTag = if (priceFetchStates[category.categoryId] is TaggedRequest) {
            priceFetchStates[category.categoryId]?.requestTag ?: 0
        } else {
            0
        }
        priceFetchStates[category.categoryId] = TaggedRequest.RequestTagDefault(requestTag)
    }

    /**
     * Load the validate price data and constructs [CabCategoryPrices]
     * and also override the property of [CategoryPriceStore]
     * Then return required category prices.
     */
    @Suppress("ComplexMethod")
    override fun onGetCategoryPricesSucceed(
        cabPriceResponseDTO: CabPriceResponseDTO,
        category: ServiceTypesCategory,
        returnLast: Boolean,
    ): CabCategoryPrices {

        // Reads the tag stored by the newest requestCategoryPrices for this category, which may be
        // newer than the one this reply answers.
        val requestTag = if (priceFetchStates[category.categoryId] is TaggedRequest) {
            priceFetchStates[category.categoryId]?.requestTag ?: 0
        } else {
            0
        }
        // Marks the category as answered. RequestTagFirst is not Default, so committed-option
        // requests for it are refused until resetOnlyPrices, a failure or a new category mapping
        // resets it.
        priceFetchStates[category.categoryId] = TaggedRequest.RequestTagFirst(requestTag)

        val priceItems = mutableListOf<CabPriceItem>()

        // Each price entry becomes a CabPriceItem. Null texts and null flexi fields become empty
        // strings, a false flag or an empty step list.
        cabPriceResponseDTO.prices.forEach { price ->
            priceItems.add(
                CabPriceItem(
                    categoryId = category.categoryId,
                    serviceTypeId = price.type,
                    rawFare = price.rawFare,
                    rawFareLowerBound = price.rawFareLowerBound,
                    totalPrice = price.totalPrice,
                    priceLowerBound = price.priceLowerBound,
                    isSurged = price.isSurged,
                    isFreeRide = price.isFreeRide,
                    isDiscountedPrice = price.isDiscountedPrice,
                    surgeText = CabPriceItemText(
                        text = price.priceTexts?.surgeText.orEmpty(),
                        description = price.priceTexts?.surgeFooterText.orEmpty(),
                    ),
                    surgeLink = price.priceTexts?.surgeLink.orEmpty(),
                    freeRideText = CabPriceItemText(
                        text = price.priceTexts?.freeRideText.orEmpty(),
                        description = price.priceTexts?.freeRideFooterText.orEmpty(),
                    ),
                    discountText = CabPriceItemText(
                        text = price.priceTexts?.discountedText.orEmpty(),
                        description = price.priceTexts?.discountedFooterText.orEmpty(),
                    ),
                    promotionText = CabPriceItemText(
                        text = price.priceTexts?.promotionMessage.orEmpty(),
                        description = price.priceTexts?.promotionMessage.orEmpty(),
                    ),
                    discountAndSurge = CabPriceItemText(
                        text = price.priceTexts?.discountAndSurgeText.orEmpty(),
                        description = price.priceTexts?.discountAndSurgeFooterText.orEmpty(),
                    ),
                    voucherType = price.voucherType,
                    isEnabled = price.isEnabled,
                    isHurryEnabled = price.isHurryEnabled,
                    priorityOfferButton = price.priceTexts?.priorityOfferButton.orEmpty(),
                    disabledReasonText = price.priceTexts?.disabledReason.orEmpty(),
                    serviceTypeTcv = price.serviceTypeTcv,
                    arrivalEta = price.arrivalEta.orEmpty(),
                    flexi = Flexi(
                        isEnabled = price.flexi?.isEnabled == true,
                        config = Flexi.Config(
                            buttonText = price.flexi?.config?.buttonText.orEmpty(),
                            dialogTitle = price.flexi?.config?.dialogTitle.orEmpty(),
                            dialogDescription = price.flexi?.config?.dialogDescription.orEmpty(),
                            dialogConfirmButtonText = price.flexi?.config
                                ?.dialogConfirmButtonText.orEmpty(),
                            dialogWarningMessage = price.flexi?.config?.dialogWarningMessage.orEmpty(),
                        ),
                        prices = price.flexi?.prices?.map {
                            Flexi.Price(
                                rawPrice = it.rawPrice,
                                finalPrice = it.finalPrice,
                                warningEnabled = it.warningEnabled,
                                step = it.step,
                            )
                        }.orEmpty(),
                    ),
                )
            )
        }

        // Built on every success, stale or not, and kept for applyCategoryPricesWithOptions. A
        // missing intercityTcv becomes -1, and waiting prices are converted to doubles.
        lastCategoryPrice = CabCategoryPrices(
            category = category,
            prices = priceItems,
            shouldUserConfirmRide = cabPriceResponseDTO.confirmBeforeRide,
            messageForConfirmRide = cabPriceResponseDTO.confirmBeforeRideMessage,
            availableWaitingItems = cabPriceResponseDTO.waitingItems.map {
                RideWaiting(it.key, it.price.toDouble(), it.text)
            },
            intercityTcv = cabPriceResponseDTO.intercityTcv ?: -1,
            debtDetail = cabPriceResponseDTO.debtDetails?.let { CabDebtDetail.from(it) }
        )

        // Emitted for every successful reply, including ones whose prices end up not stored.
        cabPriceResponseDTO.ttlInSecond?.let(priceTtlSource::tryEmit)

        // Preview path: returns the freshly built prices without storing them. They reach
        // currentPrices only through applyCategoryPricesWithOptions.
        if (returnLast) {
            return requireNotNull(lastCategoryPrice)
        }

        // Stores only when the reply answers the newest request. Example: request A is sent with
        // tag "1", then B with "2", so the stored tag is 2. A's reply carries "1" and is dropped,
        // while B's carries "2" and is stored.
        if (requestTag.toString() == cabPriceResponseDTO.tag) {
            currentPrices.categoryPrices[category.categoryId] = requireNotNull(lastCategoryPrice)
        }

        // Falls back to an empty price list for the category when nothing was ever stored, so the
        // result is never null.
        return currentPrices.categoryPrices[category.categoryId]
            ?: CabCategoryPrices(category = category, prices = emptyList())
    }

    /**
     * Reset current list of categories & prices and assign them to previous property fields.
     */
    override fun resetCategoriesAndPrices() {
        // The current store moves to cachedPrices instead of being dropped, so
        // getCachedServiceTypePrice can still search it.
        cachedPrices = currentPrices
        // previousCategories feeds getServiceType while the category list is empty.
        previousCategories.set(serviceTypeCategories)
        currentPrices = CategoryPriceStore()
        // With all states cleared, fetchCategoryPrices without temp options refuses every category
        // until mapCabServiceTypeResponseToItsList adds Default entries again.
        // requestedCoordinates is kept.
        priceFetchStates.clear()
        serviceTypeCategories = emptyList()
    }

    /**
     * Clears only the list of categories prices.
     */
    override fun resetOnlyPrices() {
        // Keeps the categories and puts every one back to a no-argument RequestTagDefault, so
        // committed-option price requests are allowed again.
        currentPrices.resetPriceFields()
        serviceTypeCategories.forEach { category ->
            priceFetchStates[category.categoryId] = TaggedRequest.RequestTagDefault()
        }
    }

    /**
     * Reset all selected options.
     */
    override fun resetOptions() {
        // Only the committed copy is reset. The temp copy and both vouchers keep their values.
        userSelectedOptions.reset()
    }

    /**
     * Reset ride voucher value.
     */
    override fun resetVoucher() {
        // tempVoucher keeps its value, so a later applyCategoryPricesWithOptions can bring back a
        // staged voucher.
        voucher = PriceRequestConstants.DEFAULT_CAB_VOUCHER
    }

    /**
     * Returns true if the Voucher value is set.
     */
    fun rideVoucherIsSet(): Boolean {
        // Both null and empty count as unset.
        return voucher.isNullOrEmpty().not()
    }

    /**
     * Collects the selected options and category params
     * into the temp options without requesting prices.
     */
    override fun saveCategoryPricesWithoutRequest(
        selectedOptions: Map<String, String>,
        booleanOptions: Map<String, Boolean>,
        extraPoints: List<TallanoLatLng>,
        voucher: String?,
        hurryFlag: String?,
    ) {
        // Stages the values the same way as the first half of fetchCategoryPricesWithOptions, with
        // a null voucher keeping the committed one. applyCategoryPricesWithOptions commits them.
        tempVoucher = voucher ?: this.voucher
        tempSelectedOptions.apply {
            extraDestination = extraPoints.map { CabCoordinate(it.lat, it.lng) }
            this.selectOptions = selectedOptions
            this.booleanOptions = booleanOptions
            this.hurryFlag = hurryFlag
        }
    }

    /**
     * Iterates on all categories and check that are their prices fetched or not.
     */
    fun serviceTypePricesAreAvailable(): Boolean {

        // serviceTypeCategories is never null, so this only returns early for an empty list.
        if (serviceTypeCategories.isNullOrEmpty()) {
            return false
        }

        // Returns at the first category that has a non-empty stored price list.
        serviceTypeCategories.forEach { category ->
            if (hasCategoryPricesFetchedAlready(category)) {
                return true
            }
        }

        return false
    }

    /**
     * Sets all options that are selected by user.
     */
    override fun setOptions(options: MineTia?) {

        if (options == null) return

        // Replaces the committed options outright. The temp copy and the selected category are
        // left as they are.
        userSelectedOptions.apply {
            selectOptions = options.selectOptions
            booleanOptions = options.booleanOptions
            // Only the extra destination's address is read, so at most one extra destination is kept. A null
            // options value leaves everything unchanged.
            extraDestination = options.extraDestination?.value?.let {
                listOf(CabCoordinate(it.lat, it.lng))
            }.orEmpty()
            hurryFlag = options.hurryFlag
        }
    }

    /**
     * Sets current selected category by user.
     */
    override fun setUserCurrentSelectedCategory(category: ServiceTypesCategory) {
        // Both copies get the category, because fetchCategoryPricesWithOptions checks the temp
        // copy's category and applyCategoryPricesWithOptions stores prices under the committed
        // one.
        userSelectedOptions.selectedCategory = category
        tempSelectedOptions.selectedCategory = category
    }

    /**
     * Iterate on flexi prices and call [getServiceTypePrice] to find service type price by given id.
     * Then update it's flexi field.
     */
    override fun updateFlexiPrices(flexiPrices: List<FlexiPriceResponse.FlexiPrice>?) {
        // Changes the stored CabPriceItem objects in place, so later lookups see the new flexi
        // data. A null list does nothing.
        flexiPrices?.forEach { price ->
            val serviceTypeId = price.serviceTypeId?.toInt() ?: return@forEach
            val flexi = price.flexi ?: return@forEach
            getServiceTypePrice(serviceTypeId)?.flexi = flexi
        }
    }
}
