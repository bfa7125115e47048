/*
 * Caches ride service categories and their per-category prices for one route, fetching both
 * through the data layer as RxJava Observables. Service types must be fetched first: a successful
 * fetch stores the categories and the route coordinates, and marks every category NotFetched in
 * priceFetchStates. Category price requests then reuse those coordinates and are accepted only
 * while the category is NotFetched. Option and voucher changes go into temporary fields, are
 * priced with a temporary request, and become the user's options only when
 * applyCategoryPricesWithOptions copies them over. Stored prices are read back by category or by
 * service type id, and can be mapped into the older PriceModel and ServiceTypeModel shapes.
 */
package cab.snapp.passenger.data.cab.price

import cab.tallano.passenger.data.cab.CabCoordinate
import cab.tallano.passenger.data.cab.price.contract.BasePriceContract
import cab.tallano.passenger.data.cab.price.model.CabCategoryPrices
import cab.tallano.passenger.data.cab.price.model.CabPriceFetchState
import cab.tallano.passenger.data.cab.price.model.CabPriceItem
import cab.tallano.passenger.data.cab.price.model.CabPriceItemText
import cab.snapp.passenger.data.cab.price.model.CabPriceRequestDTO
import cab.snapp.passenger.data.cab.price.model.CabPriceResponseDTO
import cab.tallano.passenger.data.cab.price.model.CabPriceUserSelectedOptions
import cab.tallano.passenger.data.cab.price.model.CabServicePriceEntity
import cab.tallano.passenger.data.cab.price.model.CabServiceTypeItem
import cab.snapp.passenger.data.cab.price.model.CabServiceTypesCategory
import cab.snapp.passenger.data.cab.price.model.CabServiceTypesRequestDTO
import cab.snapp.passenger.data.cab.price.model.FetchCabPriceError
import cab.snapp.passenger.data.cab.price.model.FetchCabServiceTypesError
import cab.snapp.passenger.data.models.Options
import cab.snapp.passenger.data.models.RideWaiting
import cab.snapp.passenger.data.models.ServiceTypeModel
import cab.snapp.passenger.data.models.price.PriceModel
import cab.snapp.passenger.data.models.price.PriceTexts
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import locale.LocaleManager
import preferences.SharedPreferencesManager

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable

/**
 * Implements BasePriceContract; the constructor dependencies supply the network calls and the
 * locale string sent with service type requests.
 */
class CabPriceDataManager(
    val tallanoDataLayer: TallanoDataLayer,
    val sharedPreferencesManager: SharedPreferencesManager,
    val localeManager: LocaleManager,
) : BasePriceContract {

    /**
     * Holds the price entity that the most recent resetCategoriesAndPrices replaced, so
     * getCachedServiceTypePrice can still answer after a reset.
     */
    var cachedPrices: CabServicePriceEntity? = null
    /**
     * Overwritten by every requestCategoryPrices call and reused by the option, voucher and
     * in-hurry price requests.
     */
    var isPackageDelivery = false
    /**
     * Route points of the last successful service type fetch; empty until one succeeds, which
     * fetchCategoryPrices checks before pricing.
     */
    private var coordinates: MutableList<CabCoordinate> = mutableListOf()
    private var categories: List<CabServiceTypesCategory> = emptyList()
    /**
     * Current committed prices, keyed by category id in categoryPrices.
     */
    private var servicePriceEntity = CabServicePriceEntity()
    var userSelectedOptions = CabPriceUserSelectedOptions()
    /**
     * Pending options used only by temporary price requests until applyCategoryPricesWithOptions
     * copies them into userSelectedOptions.
     */
    private var tempSelectedOptions = CabPriceUserSelectedOptions()
    var voucher: String? = DEFAULT_CAB_VOUCHER
    var tempVoucher: String? = DEFAULT_CAB_VOUCHER
    /**
     * Latest mapped result of a temporary price request, waiting to be committed.
     */
    private var tempOptionPriceEntity: CabCategoryPrices? = null

    /**
     * Each entry moves NotFetched, then Fetching(tag + 1), then Fetched(tag), or back to
     * NotFetched(tag) on error, so the request tag keeps growing across retries.
     */
    var priceFetchStates: HashMap<Int, CabPriceFetchState> = hashMapOf() //key: equals categoryId

    /**
     * The field initializers run first, so this moves the initial empty entity into cachedPrices
     * and starts with a fresh one.
     */
    init {
        resetCategoriesAndPrices()
        resetOptions()
    }

    override fun hasCategoriesFetchedAlready(vararg points: LatLng): Boolean {
        // The converted points are compared with the stored coordinates element by element and in
        // order; the same points in another order give false.
        return points.map { CabCoordinate(it.latitude, it.longitude) } == coordinates && categories.isNotEmpty()
    }

    override fun getServiceTypeCategories(): List<CabServiceTypesCategory> {
        return categories
    }

    override fun fetchServiceTypes(vararg points: LatLng): Observable<List<CabServiceTypesCategory>> {
        val pointsAsCoordinate = points.map { CabCoordinate(it.latitude, it.longitude) }
        // A call without points fails before any request is made.
        return if (points.isEmpty()) {
            Observable.error(FetchCabServiceTypesError.EmptyCoordinates())
        } else if (categories.isEmpty()) {
            requestServiceTypes(pointsAsCoordinate)
        } else if (pointsAsCoordinate == coordinates) {
            Observable.error(FetchCabServiceTypesError.AlreadyFetched())
        } else {
            // The reset happens before the request, so the old prices move to cachedPrices and all
            // fetch states are cleared even if the new request fails.
            resetCategoriesAndPrices()
            requestServiceTypes(pointsAsCoordinate)
        }
    }

    override fun hasCategoryPricesFetchedAlready(category: CabServiceTypesCategory): Boolean {
        // False both when the category has no entry and when its price list is empty.
        return servicePriceEntity.categoryPrices[category.categoryId]?.prices?.isNotEmpty() == true
    }

    override fun fetchCategoryPrices(
        category: CabServiceTypesCategory,
        voucher: String?,
        isPackageDelivery: Boolean,
        isTemporaryRequest: Boolean,
    ): Observable<CabCategoryPrices> {
        // Coordinates are empty until a service type fetch has succeeded, so prices cannot be
        // requested before that.
        return if (coordinates.isEmpty()) {
            Observable.error(FetchCabPriceError.CategoryInvalidData("Category data is invalid for request"))
        } else if (!isTemporaryRequest && priceFetchStates[category.categoryId] !is CabPriceFetchState.NotFetched) {
            Observable.error(FetchCabPriceError.DuplicateRequest("Duplicate price request"))
        } else {
            // Every option value is taken from the temporary or the committed options, depending
            // on isTemporaryRequest.
            requestCategoryPrices(
                category = category,
                voucher = voucher,
                isPackageDelivery = isPackageDelivery,
                selectedRoundTrip = if (isTemporaryRequest) tempSelectedOptions.selectedRoundTrip else userSelectedOptions.selectedRoundTrip,
                extraDestination = if (isTemporaryRequest) tempSelectedOptions.extraDestination else userSelectedOptions.extraDestination,
                hurryFlag = if (isTemporaryRequest) tempSelectedOptions.hurryFlag else userSelectedOptions.hurryFlag,
                waitingKey = if (isTemporaryRequest) tempSelectedOptions.selectedWaitingKey else userSelectedOptions.selectedWaitingKey,
                isTemporaryRequest = isTemporaryRequest,
            )
        }
    }

    override fun fetchCategoryPricesWithOptions(
        isRoundTrip: Boolean,
        waitingKey: String?,
        extraPoints: List<LatLng>,
        voucher: String?,
        hurryFlag: String?,
    ): Observable<CabCategoryPrices> {
        // A null voucher falls back to the committed voucher, so the temporary request keeps it.
        tempVoucher = voucher ?: this.voucher
        tempSelectedOptions.extraDestination = extraPoints.map { CabCoordinate(it.latitude, it.longitude) }
        tempSelectedOptions.selectedRoundTrip = isRoundTrip
        tempSelectedOptions.selectedWaitingKey = waitingKey
        tempSelectedOptions.hurryFlag = hurryFlag

        // The category comes from tempSelectedOptions, which setUserCurrentSelectedCategory fills;
        // with none set the call fails with a DuplicateRequest error carrying the category
        // message.
        return if (tempSelectedOptions.selectedCategory != null)
            fetchCategoryPrices(tempSelectedOptions.selectedCategory!!, tempVoucher, isPackageDelivery, true)
        else
            Observable.error(FetchCabPriceError.DuplicateRequest("Category Not Selected for fetching price with options"))
    }

    /**
     * Reprices with the committed options and a new voucher through the temporary path; the
     * voucher is committed only when applyCategoryPricesWithOptions runs.
     */
    override fun fetchCategoryPricesWithVoucher(voucher: String): Observable<CabCategoryPrices> {
        return fetchCategoryPricesWithOptions(
            isRoundTrip = userSelectedOptions.selectedRoundTrip,
            waitingKey = userSelectedOptions.selectedWaitingKey,
            extraPoints = userSelectedOptions.extraDestination.map { LatLng(it.lat, it.lng) },
            voucher = voucher,
            hurryFlag = userSelectedOptions.hurryFlag
        )
    }

    /**
     * Prices one service type for caller-given coordinates instead of the stored ones, with the
     * committed options and the given hurryFlag; it leaves priceFetchStates and the stored prices
     * untouched.
     */
    override fun fetchServiceTypePriceWithInHurry(
        serviceTypeId: Int,
        coordinates: List<CabCoordinate>,
        hurryFlag: String?,
    ): Observable<Long> {

        val priceObservable = createPriceObservable(
            generateRequest(
                serviceTypeIds = listOf(serviceTypeId),
                coordinates = coordinates,
                extraDestination = userSelectedOptions.extraDestination,
                voucher = voucher,
                isRoundTrip = userSelectedOptions.selectedRoundTrip,
                waitingKey = userSelectedOptions.selectedWaitingKey,
                isPackageDelivery = isPackageDelivery,
                hurryFlag = hurryFlag
            )
        )

        return priceObservable
            .map {
                // single() throws unless the response holds exactly one price, and inside map that
                // reaches the subscriber as an error.
                val newPriceServiceTypePrice = it.prices.single()
                newPriceServiceTypePrice.totalPrice
            }.hide()
    }

    /**
     * Commits the temporary result into the currently selected category's entry when both exist,
     * then copies the pending options and voucher; fetch states are not changed.
     */
    override fun applyCategoryPricesWithOptions() {
        servicePriceEntity.apply {
            tempOptionPriceEntity?.let { cp ->
                getUserCurrentSelectedCategory()?.let {
                    servicePriceEntity.categoryPrices[it.categoryId] = cp
                }
            }
        }

        // selectedCategory is not copied, because setUserCurrentSelectedCategory already keeps
        // both option objects on the same category.
        userSelectedOptions.apply {
            extraDestination = tempSelectedOptions.extraDestination
            selectedRoundTrip = tempSelectedOptions.selectedRoundTrip
            selectedWaitingKey = tempSelectedOptions.selectedWaitingKey
            hurryFlag = tempSelectedOptions.hurryFlag
        }

        voucher = tempVoucher
    }

    override fun getServiceType(serviceTypeId: Int): CabServiceTypeItem? {
        // Searches the services of every category in category order and returns the first with a
        // matching id, or null.
        return categories.map { it.services }.flatten().firstOrNull { it.serviceTypeId == serviceTypeId }
    }

    override fun getCategoryPrices(category: CabServiceTypesCategory): CabCategoryPrices? {
        return servicePriceEntity.categoryPrices[category.categoryId]
    }

    override fun getAllCategoryPrices(): HashMap<Int, CabCategoryPrices> {
        return servicePriceEntity.categoryPrices
    }

    /**
     * Both option objects get the category so that temporary requests price the same category the
     * user selected.
     */
    override fun setUserCurrentSelectedCategory(category: CabServiceTypesCategory) {
        userSelectedOptions.selectedCategory = category
        tempSelectedOptions.selectedCategory = category
    }

    override fun getUserCurrentSelectedCategory(): CabServiceTypesCategory? {
        return userSelectedOptions.selectedCategory
    }

    /**
     * Clearing the states also makes price requests for old category ids fail as duplicates until
     * service types are fetched again; coordinates are left as they are.
     */
    override fun resetCategoriesAndPrices() {
        cachedPrices = servicePriceEntity
        servicePriceEntity = CabServicePriceEntity()
        priceFetchStates.clear()
        categories = emptyList()
    }

    /**
     * Categories stay, and every current category is marked NotFetched so that fetchCategoryPrices
     * accepts it again.
     */
    override fun resetOnlyPrices() {
        servicePriceEntity.resetPriceFields()
        categories.forEach {
            priceFetchStates[it.categoryId] = CabPriceFetchState.NotFetched()
        }
    }

    /**
     * Null options change nothing. Round trip is on only when roundTripPrice is above 0.0, and an
     * extra destination replaces the list with a single point only when present.
     */
    override fun setOptions(options: Options?) {
        options?.let {
            userSelectedOptions.selectedRoundTrip = it.roundTripPrice > 0.0
            it.extraDestination?.let { extraDestination ->
                userSelectedOptions.extraDestination = listOf(
                    CabCoordinate(
                        extraDestination.lat,
                        extraDestination.lng
                    )
                )
            }
            // The waiting key and hurryFlag are overwritten even when the options carry null for
            // them.
            userSelectedOptions.selectedWaitingKey = it.tallanoWaiting?.key
            userSelectedOptions.hurryFlag = it.hurryFlag
        }
    }

    /**
     * Only the committed options are reset; the temporary options keep their values.
     */
    override fun resetOptions() {
        userSelectedOptions.reset()
    }

    override fun resetVoucher() {
        voucher = DEFAULT_CAB_VOUCHER
    }

    override fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem? {
        // Searches every stored category's prices; the first match follows the map's iteration
        // order, and null is returned when none matches.
        val allCategory = servicePriceEntity.categoryPrices.values

        return allCategory.map {
            it.prices
        }.flatten().firstOrNull { it.serviceTypeId == serviceTypeId }
    }

    fun getCachedServiceTypePrice(serviceTypeId: Int): CabPriceItem? {
        // Same search over the prices held before the last reset, null when nothing was cached.
        val allCategory = cachedPrices?.categoryPrices?.values

        return allCategory?.map {
            it.prices
        }?.flatten()?.firstOrNull { it.serviceTypeId == serviceTypeId }
    }

    override fun categoryPricesAreAvailable(categoryId: Int): Boolean {
        // Same test as hasCategoryPricesFetchedAlready, but keyed by id.
        return servicePriceEntity.categoryPrices[categoryId]?.prices?.isNotEmpty() ?: false
    }

    //region *** Helper Methods Goes Here

    private fun requestServiceTypes(pointsAsCoordinate: List<CabCoordinate>): Observable<List<CabServiceTypesCategory>> {
        val coordinateList = pointsAsCoordinate.map { it.toCabCoordinateDto() }
        // The service type and app version code are fixed values; the language comes from the
        // locale manager.
        val reqDto = CabServiceTypesRequestDTO(
            coordinates = coordinateList,
            serviceType = 1,
            appVersionCode = 237,
            lang = localeManager.realCurrentActiveLocaleString
        )
        // The mapping runs on each emitted response and replaces the stored categories.
        return tallanoDataLayer
            .fetchCabServiceTypeCategories(reqDto).map {
                //Mapping ...
                categories = it.categories.map {
                    val category = CabServiceTypesCategory(
                        categoryId = it.categoryId,
                        categoryName = it.categoryName ?: "",
                        categoryAnalyticsId = it.categoryAnalyticsId ?: "",
                        serviceList = (it.services ?: emptyList()).map {
                            CabServiceTypeItem(
                                serviceTypeId = it.type,
                                name = it.name,
                                analyticsId = it.analyticsId,
                                description = it.description,
                                isMineTiaEnabled = it.isMineTiaEnabled,
                                canUseVoucher = it.canUseVoucher,
                                photoUrl = it.photoUrl,
                                isNew = it.isNew,
                                comingSoon = it.comingSoon
                            )
                        }
                    )
                    // Each service gets a reference back to its parent category.
                    category.services.forEach {
                        it.category = category
                    }
                    category
                }

                // Coordinates change only after a successful response, so a failed request keeps
                // the previous ones.
                coordinates.clear()
                coordinates.addAll(pointsAsCoordinate)
                // Every new category starts NotFetched, which is what lets fetchCategoryPrices
                // accept it.
                categories.forEach {
                    updatePriceFetchState(it.categoryId, CabPriceFetchState.NotFetched())
                }
                categories
            }
    }

    private fun requestCategoryPrices(
        category: CabServiceTypesCategory,
        voucher: String?,
        isPackageDelivery: Boolean,
        selectedRoundTrip: Boolean,
        waitingKey: String?,
        extraDestination: List<CabCoordinate>,
        hurryFlag: String?,
        isTemporaryRequest: Boolean = false,
    ): Observable<CabCategoryPrices> {
        // Stored for later option, voucher and in-hurry requests.
        this.isPackageDelivery = isPackageDelivery
        // Tag of the category's last request, or 0 when the category has no state.
        val lastRequestTag = priceFetchStates[category.categoryId]?.requestTag ?: 0
        val categoryServices: List<Int> = category.services.map { it.serviceTypeId }
        // generateRequest sends lastRequestTag + 1, the same value stored next; for example, a
        // state of Fetched(2) sends tag "3" and stores Fetching(3).
        val priceRequest = generateRequest(
            serviceTypeIds = categoryServices,
            coordinates = coordinates,
            extraDestination = extraDestination,
            voucher = voucher,
            isRoundTrip = selectedRoundTrip,
            waitingKey = waitingKey,
            isPackageDelivery = isPackageDelivery,
            requestTag = lastRequestTag,
            hurryFlag = hurryFlag
        )
        updatePriceFetchState(category.categoryId, CabPriceFetchState.Fetching(lastRequestTag + 1))
        return createPriceObservable(priceRequest).map { cabPriceResponseDTO ->
            val requestTag = priceFetchStates[category.categoryId]?.requestTag ?: 0
            // The tag is read from the current state when the response arrives, so it belongs to
            // the newest request for this category, not always to this one.
            updatePriceFetchState(
                category.categoryId,
                CabPriceFetchState.Fetched(requestTag)
            )
            // Only temporary responses overwrite tempOptionPriceEntity, and
            // applyCategoryPricesWithOptions commits whichever was mapped last.
            val mappedPrices = mapPriceDtoToCabCategoryPrice(category, cabPriceResponseDTO)
            if (isTemporaryRequest) {
                // Temporary results never touch servicePriceEntity; they wait here to be
                // committed.
                tempOptionPriceEntity = mappedPrices
                requireNotNull(tempOptionPriceEntity)
            } else {
                // Example: requests tagged "3" and "4" are both in flight, so the state holds 4;
                // response "3" is mapped but not stored, and the caller gets the prices stored so
                // far.
                servicePriceEntity.apply {
                    // Only the response of the latest request updates the prices
                    if (requestTag.toString() == cabPriceResponseDTO.tag) {
                        categoryPrices[category.categoryId] = mappedPrices
                    }
                }
                // Returns the stored entry, or a category with an empty price list when nothing
                // has been stored yet.
                servicePriceEntity.categoryPrices[category.categoryId] ?: CabCategoryPrices(category, emptyList())
            }

        }.doOnError {
            // Going back to NotFetched lets a retry pass the duplicate check, and keeping the tag
            // means the next request still gets a larger one.
            updatePriceFetchState(
                category.categoryId,
                CabPriceFetchState.NotFetched(priceFetchStates[category.categoryId]?.requestTag ?: 0)
            )
        }.hide()
    }

    private fun generateRequest(
        serviceTypeIds: List<Int>,
        coordinates: List<CabCoordinate>,
        extraDestination: List<CabCoordinate>,
        voucher: String?,
        isRoundTrip: Boolean,
        waitingKey: String?,
        isPackageDelivery: Boolean,
        requestTag: Int = 0,
        hurryFlag: String?
    ): CabPriceRequestDTO {
        // Extra destinations are appended after the route points, and the tag is sent as
        // requestTag + 1; cabType is "-1" when a hurryFlag is given, otherwise "0".
        return CabPriceRequestDTO(
            categoryServices = serviceTypeIds,
            coordinates = listOf(coordinates, extraDestination).flatten(),
            voucherCode = voucher,
            isRoundTrip = isRoundTrip,
            waitingKey = waitingKey,
            isSpecialDelivery = isPackageDelivery,
            needsApproval = null,
            tag = "${requestTag + 1}",
            hurryFlag = hurryFlag,
            cabType = if (hurryFlag != null) "-1" else "0"
        )
    }

    private fun createPriceObservable(reqDTO: CabPriceRequestDTO): Observable<CabPriceResponseDTO> {
        // Uses the same fixed app version code and service type as the service type request.
        return tallanoDataLayer.fetchCabServiceTypeCategoryPrice(
            dto = reqDTO,
            appVersionCode = 237,
            serviceType = 1
        )
    }

    private fun updatePriceFetchState(categoryId: Int, cabPriceFetchState: CabPriceFetchState) {
        priceFetchStates[categoryId] = cabPriceFetchState
    }

    fun mapPriceDtoToCabCategoryPrice(
        category: CabServiceTypesCategory,
        cabPriceResponseDTO: CabPriceResponseDTO,
    ): CabCategoryPrices {
        // Missing price texts become empty strings, and both serviceTypeId and type take the
        // response's type value.
        return CabCategoryPrices(
            category,
            cabPriceResponseDTO.prices.map {
                CabPriceItem(
                    serviceTypeId = it.type,
                    type = it.type,
                    rawFare = it.rawFare,
                    totalPrice = it.totalPrice,
                    isSurged = it.isSurged,
                    isFreeRide = it.isFreeRide,
                    isDiscountedPrice = it.isDiscountedPrice,
                    surgeText = CabPriceItemText(
                        it.priceTexts?.surgeText ?: "",
                        it.priceTexts?.surgeFooterText ?: ""
                    ),
                    surgeLink = it.priceTexts?.surgeLink ?: "",
                    freeRideText = CabPriceItemText(
                        it.priceTexts?.freeRideText ?: "",
                        it.priceTexts?.freeRideFooterText ?: ""
                    ),
                    discountText = CabPriceItemText(
                        it.priceTexts?.discountedText ?: "",
                        it.priceTexts?.discountedFooterText ?: ""
                    ),
                    promotionText = CabPriceItemText(
                        it.priceTexts?.promotionMessage ?: "",
                        it.priceTexts?.promotionMessage ?: ""
                    ),
                    discountAndSurgeText = CabPriceItemText(
                        it.priceTexts?.discountAndSurgeText ?: "",
                        it.priceTexts?.discountAndSurgeFooterText ?: ""
                    ),
                    voucherType = it.voucherType,
                    isEnabled = it.isEnabled,
                    isHurryEnabled = it.isHurryEnabled
                )
            },
            confirmBeforeSpecialRide = cabPriceResponseDTO.confirmBeforeRide,
            messageForConfirmSpecialRide = cabPriceResponseDTO.confirmBeforeRideMessage,
            availableWaitingItems = cabPriceResponseDTO.waitingItems.map {
                // Each waiting item from the response is copied field by field into a RideWaiting.
                RideWaiting().apply {
                    key = it.key
                    price = it.price
                    text = it.text
                }
            }
        )
    }

    fun isConfirmationNeeded() : Boolean {
        // first() throws NoSuchElementException when no category prices are stored, and with
        // several entries the answer comes from whichever comes first in the map's iteration
        // order.
        return servicePriceEntity.categoryPrices.values.first().shouldUserConfirmRide
    }

    fun getConfirmationMessage() : String {
        // Same first-entry lookup as isConfirmationNeeded, with the same exception when no prices
        // are stored.
        return servicePriceEntity.categoryPrices.values.first().messageForConfirmRide
    }

    fun mapCabServiceTypeToOldModel(cabServiceTypeItem: CabServiceTypeItem): ServiceTypeModel {
        // Copies the shared fields into a new ServiceTypeModel; fields the older model has beyond
        // these keep their defaults.
        return ServiceTypeModel().apply {
            stImageURl = cabServiceTypeItem.photoUrl
            stDesc = cabServiceTypeItem.description
            serviceType = cabServiceTypeItem.serviceTypeId
            stName = cabServiceTypeItem.name
            isMineTiaEnabled = cabServiceTypeItem.isMineTiaEnabled
            canUseVoucher = cabServiceTypeItem.canUseVoucher
            isNew = cabServiceTypeItem.isNew
        }
    }

    fun mapCabPriceItemsToOldPriceModels(prices: List<CabPriceItem>): List<PriceModel> {
        // Converts each price into the older model, keeping the list order.
        return prices.map {
            PriceModel().apply {
                // toInt() keeps only the low 32 bits of the price value.
                totalPrice = it.totalPrice.toInt()
                isSurged = it.isSurged
                isFreeRide = it.isFreeRide
                isDiscountedPrice = it.isDiscountedPrice
                totalPrice = it.totalPrice.toInt()
                voucherType = it.voucherType
                // The service is looked up across all stored categories; when none matches, a
                // blank ServiceTypeModel is used, and isEnabled comes from the price item.
                service = categories.map { item -> item.services }.flatten()
                    .firstOrNull { s -> s.serviceTypeId == it.serviceTypeId }?.let { mapCabServiceTypeToOldModel(it) }?.apply {
                        isEnabled = it.isEnabled
                    } ?: ServiceTypeModel()
                priceTexts = PriceTexts().apply {
                    discountedText = it.discountText.text
                    discountedFooterText = it.discountText.description
                    freeRideText = it.freeRideText.text
                    freeRideFooterText = it.freeRideText.description
                    promotionMessage = it.promotionText.text
                    promotionMessageFooter = it.promotionText.description
                    surgeText = it.surgeText.text
                    surgeFooterText = it.surgeText.description
                }
            }
        }
    }

    fun getMineTiaCount(serviceTypeId: Int): Int {
        // Counts the active options; for example, with round trip, an extra destination, a waiting
        // key, hurryFlag "2" and a price with isHurryEnabled, service type 3 gives 4 and service
        // type 5 gives 2.
        var itemsCount = if (userSelectedOptions.selectedRoundTrip) 1 else 0

        // For service type 5, extra destinations and waiting are not counted.
        if (serviceTypeId != 5) {
            itemsCount += if (userSelectedOptions.extraDestination.isNotEmpty()) 1 else 0
            itemsCount += if (userSelectedOptions.selectedWaitingKey != null) 1 else 0
        }

        // The hurry option counts only when a stored price for this service type exists and has
        // isHurryEnabled.
        if (userSelectedOptions.hurryFlag == "2") {
            val serviceTypePrice = getServiceTypePrice(serviceTypeId)
            serviceTypePrice?.let {
                if (it.isHurryEnabled) itemsCount++
            }
        }

        return itemsCount
    }

    fun rideVoucherIsSet(): Boolean {
        // Both null and the empty string count as no voucher.
        return !voucher.isNullOrEmpty()
    }

    fun getWaitingItems(): List<RideWaiting> {
        // Same first-entry lookup as isConfirmationNeeded, so it throws when no category prices
        // are stored.
        return servicePriceEntity.categoryPrices.values.first().availableWaitingItems
    }
    //endregion
}
