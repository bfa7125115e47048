/*
 * Builds the home screen list from the fetched home content and keeps ride state in step with ride
 * and payment signals from SuperRideContract. getHomeContentItems maps each section type to list
 * items, each with an optional header. Up to four non-regular services are moved into
 * bottomBarServices, and a ride state is attached. The result is stored in homeData, which decides
 * between the normal and fresh fetch. getRideUpdate writes later states back into homeData.
 * getRideSummeryStatus shares its locking fields with both methods, and while locked it returns
 * the state stored in homeData.
 */
package cab.tallano.superapp.data

import android.graphics.Color

import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract
import cab.snapp.superapp.data.SuperAppDataManager
import cab.tallano.superapp.data.models.home.HomeData
import cab.tallano.superapp.data.models.home.HomeListItem
import cab.tallano.superapp.data.models.home.HomeRideState
import cab.tallano.superapp.data.models.home.HomeSectionHeader
import cab.tallano.superapp.data.models.home.HomeServices
import cab.tallano.superapp.data.models.home.banners.BannerSize
import cab.tallano.superapp.data.models.home.banners.HomeBannerPager
import cab.tallano.superapp.data.models.home.banners.HomeDynamicCards
import cab.tallano.superapp.data.models.home.banners.HomeSingleBanners
import cab.tallano.superapp.data.models.home.service.SingleService
import cab.snapp.superapp.data.network.home.BannerPagerSectionResponse
import cab.snapp.superapp.data.network.home.BannerSectionResponse
import cab.tallano.superapp.data.network.home.DynamicCardSectionResponse
import cab.snapp.superapp.data.network.home.HomeBaseSectionResponse
import cab.tallano.superapp.data.network.home.ServiceSectionResponse

import io.reactivex.Observable

import javax.inject.Inject

@SuppressWarnings("MagicNumber", "LongParameterList")
class SuperAppHomeDataManager @Inject constructor(
    private val superAppDataManager: SuperAppDataManager,
    private val superAppServicesDataManager: SuperAppServicesDataManager,
    private val superAppDynamicCardsDataManager: SuperAppDynamicCardsDataManager,
    private val superRideContract: SuperRideContract
) {

    /**
     * Stays null until the first non-null response is mapped, and after that every call to
     * getHomeContentItems uses fetchFreshHomeContent.
     */
    var homeData: HomeData? = null
    var bottomBarServices: MutableList<SingleService> = ArrayList()

    /**
     * once a driver-not-found or cancellation state is reported from a ride signal, it is kept
     * until the current ride state changes. payment updates never start such a lock.
     */
    private var isEnableLockingRideState = false
    /**
     * Holds the current ride state from when the lock was set, and the lock is released as soon as
     * the current ride state differs from it.
     */
    private var rideStateInLock: Int? = null

    /**
     * A blank title adds no header at all. A tint that Color.parseColor rejects gives a null
     * colour instead of failing the whole map. The header is always added just before its
     * section's item.
     */
    private fun addHeader(response: HomeBaseSectionResponse, list: MutableList<HomeListItem>) {
        if (response.title.isNullOrBlank()) return
        val color = response.tintColor?.let {
            try {
                Color.parseColor(it)
            } catch (ignore: Exception) {
                null
            }
        }
        list.add(HomeSectionHeader(response.title, response.subtitle, color, with(superAppServicesDataManager) { response.seeMore.toSingleService() }))
    }

    /**
     * Any key that matches no BannerSize falls back to MEDIUM.
     */
    private fun findBannerSize(key: Int): BannerSize = BannerSize.values().firstOrNull { it.key == key } ?: BannerSize.MEDIUM

    fun getHomeContentItems(): Observable<HomeData?> = (when (homeData) {
        null -> superAppDataManager.fetchHomeContent()
        else -> superAppDataManager.fetchFreshHomeContent()
    }).map { response ->
        if (response == null) return@map null
        // Passing null means this call can only report a locked state, an active ride stage,
        // INVOICE or EMPTY_RIDE_DISMISS, and never starts a new lock.
        val status = getRideSummeryStatus(null)
        val summery = superRideContract.recreateAndGetRideSummary()
        val rideState = HomeRideState(summery, status)
        val sections = ArrayList<HomeListItem>()
        // The bottom bar is rebuilt from scratch on each fetch instead of appending to the
        // previous list.
        bottomBarServices = ArrayList()
        response.sections.forEach { section ->
            when (section.type ?: return@forEach) {
                BANNER_TYPE -> {
                    section as BannerSectionResponse
                    if (section.banners.isNullOrEmpty()) return@forEach
                    val services = superAppServicesDataManager.listServiceBanners(section.banners)
                    if (services.isNullOrEmpty()) return@forEach
                    val size = findBannerSize(section.sectionSize)
                    val banner = HomeSingleBanners(size, services)
                    addHeader(section, sections)
                    sections.add(banner)
                }

                BANNER_PAGER_TYPE -> {
                    section as BannerPagerSectionResponse
                    // Only an explicitly empty list is skipped here, and null banners are still
                    // passed to listServiceBanners and filtered by its result.
                    if (section.banners?.isEmpty() == true) return@forEach
                    val services = superAppServicesDataManager.listServiceBanners(section.banners)
                    if (services.isNullOrEmpty()) return@forEach
                    val size = findBannerSize(section.sectionSize)
                    val pager = HomeBannerPager(size, services)
                    addHeader(section, sections)
                    sections.add(pager)
                }

                SERVICE_TYPE -> {
                    section as ServiceSectionResponse
                    val services = superAppServicesDataManager.listAllServices(section).toMutableList()
                    // Four slots (BOTTOM_BAR_TABS_COUNT - 1) are filled across all service
                    // sections in order. For example, if the first section has 2 non-regular
                    // services, both are taken and the next section supplies at most 2 more. Once
                    // 4 are taken, later sections are not checked. The services taken are removed
                    // from this section's own list.
                    if (bottomBarServices.size < BOTTOM_BAR_TABS_COUNT - 1) {
                        bottomBarServices.addAll(services.filter { !it.isRegular }.take((BOTTOM_BAR_TABS_COUNT - 1) - bottomBarServices.size))
                        services.removeAll(bottomBarServices)
                    }
                    // A section whose services all moved to the bottom bar gets neither a header
                    // nor an item.
                    if (services.isNullOrEmpty()) return@forEach
                    val serviceSection = HomeServices(section.title, services)
                    addHeader(section, sections)
                    sections.add(serviceSection)
                }

                DYNAMIC_CARD_TYPE -> {
                    section as DynamicCardSectionResponse

                    // A cached section keeps its already fetched banners. Otherwise a new section
                    // without banners is added, for getHomePageDynamicCards to fill.
                    val card = superAppDynamicCardsDataManager.getExistingDynamicCardSection(section.id)
                        ?: HomeDynamicCards(id = section.id, size = findBannerSize(section.size))

                    addHeader(section, sections)
                    sections.add(card)
                }
            }
        }
        // The result is cached before it is emitted, so getRideUpdate and the lock branch see this
        // ride state.
        val data = HomeData(bottomBarServices, rideState, sections)
        homeData = data
        data
    }

    /**
     * Checks run in a fixed priority: lock, searching, driver info, driver contact, payment, then
     * the driver-not-found and cancellation checks on rideStatus. For example, if a ride signal
     * reports driver-not-found while the current state is X, the result is DRIVER_NOT_FOUND. Later
     * calls return the stored state while the current state stays X, and return to normal
     * evaluation once it changes.
     */
    fun getRideSummeryStatus(rideStatus: Int?): Int {
        val currentRideState = superRideContract.getCurrentRideState()
        if (rideStateInLock == null || currentRideState != rideStateInLock) {
            isEnableLockingRideState = false
        }
        // While locked, the state stored in homeData is returned, or EMPTY_RIDE_DISMISS if no home
        // data exists yet.
        return if (isEnableLockingRideState) homeData?.rideState?.rideState ?: EMPTY_RIDE_DISMISS
        else when {
            superRideContract.shouldHandleSearchingForTallano() -> WAITING_ASSIGNING
            superRideContract.shouldHandleDriverInfo() -> DRIVER_ASSIGNED
            superRideContract.shouldHandleDriverContact() -> DRIVER_ARRIVING
            else -> if (superRideContract.shouldHandlePayment()) INVOICE else when (rideStatus) {
                null -> EMPTY_RIDE_DISMISS
                else -> {
                    if (superRideContract.shouldHandleDriverNotFound(rideStatus)) {
                        isEnableLockingRideState = true
                        rideStateInLock = superRideContract.getCurrentRideState()
                        DRIVER_NOT_FOUND
                    } else if (superRideContract.shouldHandleCancellation(rideStatus)) {
                        isEnableLockingRideState = true
                        rideStateInLock = superRideContract.getCurrentRideState()
                        RIDE_CANCELLATION
                    } else EMPTY_RIDE_DISMISS
                }
            }
        }
    }

    /**
     * Ride signals and payment signals are merged into one stream. Payment emissions that are
     * still loading are skipped. Every emitted state is written into homeData, which is the value
     * the lock branch returns.
     */
    fun getRideUpdate(): Observable<HomeRideState> = Observable.merge(
        superRideContract.getRideSignals().map { status ->
            val summery = superRideContract.recreateAndGetRideSummary()
            HomeRideState(summery, getRideSummeryStatus(status))
        },
        superRideContract.getPaymentSignals().flatMap { payment ->
            if (payment.isLoading()) Observable.empty() else {
                val summery = superRideContract.recreateAndGetRideSummary()
                // The payment is attached to a freshly recreated summary, so the emitted state
                // carries the latest payment.
                summery.ridePaymentEntity = payment
                val status = getRideSummeryStatus(null)
                Observable.just(HomeRideState(summery, status))
            }
        }
    ).doOnNext { homeData?.rideState = it }

    companion object {
        private const val BANNER_TYPE = "banner"
        private const val BANNER_PAGER_TYPE = "slider"
        private const val SERVICE_TYPE = "service"
        private const val DYNAMIC_CARD_TYPE = "dynamic_card"

        private const val BOTTOM_BAR_TABS_COUNT = 5

        /**
         * These codes are the status values that HomeRideState carries; they are assigned by
         * getRideSummeryStatus.
         */
        private const val WAITING_ASSIGNING = 1
        private const val DRIVER_ASSIGNED = 2
        private const val DRIVER_ARRIVING = 3
        private const val INVOICE = 4
        private const val DRIVER_NOT_FOUND = 5
        private const val RIDE_CANCELLATION = 6
        private const val EMPTY_RIDE_DISMISS = 7
    }
}
