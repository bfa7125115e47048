package cab.tallano.passenger.data.cab.price.contract

import cab.tallano.passenger.data.cab.CabCoordinate
import cab.tallano.passenger.data.cab.price.DEFAULT_CAB_VOUCHER
import cab.tallano.passenger.data.cab.price.DEFAULT_IS_PACKAGE_DELIVERY
import cab.tallano.passenger.data.cab.price.DEFAULT_WAITING_KEY
import app.cab.pricing2.CabCategoryPrices
import cab.tallano.passenger.data.cab.price.model.CabPriceItem
import app.cab.pricing2.CabServiceTypeItem
import app.cab.pricing2.CabServiceTypesCategory
import cab.tallano.core.data.model.Options

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable

/**
 * Contract for loading cab service-type categories and their prices for a set of map points.
 */
interface BasePriceContract {

    fun setOptions(option: Options)

    /**
     * Fetches the service type categories for the given points.
     * @param points Pairs of coordinate (Lat and Long).
     * @return result (result of categories [List<CabServiceTypesCategory>])
     */
    fun fetchServiceTypes(vararg points: LatLng): Observable<List<CabServiceTypesCategory>>

    /**
     * Checks whether categories for the given points are already fetched.
     * @return true if points are present!
     */
    fun hasCategoriesFetchedAlready(vararg points: LatLng): Boolean

    /**
     * In here we will set current selected service type category.
     */
    fun setUserCurrentSelectedCategory(category: CabServiceTypesCategory)

    fun getServiceTypeCategories(): List<CabServiceTypesCategory>

    /**
     * The return type is nullable, so callers must handle the case where no category is set.
     */
    fun getUserCurrentSelectedCategory(): CabServiceTypesCategory?

    fun getServiceType(serviceTypeId: Int): CabServiceTypeItem

    /**
     * Keyed by Int in a HashMap, so iteration order is not defined.
     */
    fun getAllCategoryPrices(): HashMap<Int, CabCategoryPrices>

    fun getCategoryPrices(category: CabServiceTypesCategory): CabCategoryPrices

    fun resetCategoriesAndPrices()

    fun resetOnlyPrices()

    fun resetOptions()

    /**
     * Returns the price item of the given service type.
     */
    fun getServiceTypePrice(serviceTypeId: Int): CabPriceItem

    /**
     * inHurry is a String, the same type as the IN_HURRY_ and HURRY_FLAG_ constants. requestTag is
     * an Int, like the tag in CabPriceFetchState.
     */
    fun fetchServiceTypePriceWithInHurry(requestTag: Int, points: List<CabCoordinate>, inHurry: String): Observable<Long>

    /**
     * Fetch category prices with necessary information from map.
     *
     * @return the prices of the category
     */
    fun fetchCategoryPrices(category: CabServiceTypesCategory, points: String, isRoundTrip: Boolean, isPackageDelivery: Boolean = DEFAULT_IS_PACKAGE_DELIVERY): Observable<CabCategoryPrices>

    fun fetchCategoryPricesWithVoucher(voucherCode: String): Observable<CabCategoryPrices>

    /**
     * Here points is a String, unlike the LatLng varargs of fetchServiceTypes. If voucherCode and
     * inHurry are left out, they are null through DEFAULT_CAB_VOUCHER and DEFAULT_WAITING_KEY.
     */
    fun fetchCategoryPricesWithOptions(isRoundTrip: Boolean, points: String, optionsCode: List<LatLng>,
                                       voucherCode: String? = DEFAULT_CAB_VOUCHER, inHurry: String? = DEFAULT_WAITING_KEY): Observable<CabCategoryPrices>

    /**
     * Check to see if prices are fetched already.
     * @return will be `true` if prices are fetched and available for the category.
     */
    fun categoryPricesAreAvailable(categoryId: Int): Boolean

    /**
     * Check to see if prices are fetched already.
     * @return will be `true` if prices are fetched for the category.
     */
    fun hasCategoryPricesFetchedAlready(category: CabServiceTypesCategory): Boolean

    fun applyCategoryPricesWithOptions()

    fun resetVoucher()
}
