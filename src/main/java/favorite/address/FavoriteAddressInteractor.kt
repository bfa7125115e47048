/*
 * Runs the favorite-addresses screen. On creation it injects its dependencies from the
 * application's recurring component, gives the router the controller's navigation controller,
 * shows the cached favorites and then shows them again on each emission from observeFavorites. It
 * also starts the sort-hint check in viewModelScope. User actions send analytics events and route
 * to the edit, add or sort screens, or set a favorite as the ride destination and close the side
 * menu.
 */
package favorite.address

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import base.RecurringProvider
import app.maps.listeners.LocationSelectListener
import app.maps.listeners.MarkerClickListener
import app.ride.type.MapRideAdapter
import app.deeplink4.SideMenuNavigator
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressController
import cab.tallano.map.ride_adapter.api.MapRideStatus
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject
import kotlinx.coroutines.launch
import recurring.RecurringModule
import recurring.SortHintCounterUpdater
import recurring.SortHintCounterUseCase
import recurring2.RecurringComponent

class FavoriteAddressInteractor: BaseInteractor<FavoriteAddressRouter, FavoriteAddressPresenter>() {

    @Inject lateinit var recurringModule: RecurringModule

    @Inject lateinit var getSortHintCounterUseCase: SortHintCounterUseCase
    @Inject lateinit var updateSortHintCounterUseCase: SortHintCounterUpdater
    /**
     * showSortHint sets this to true and onCleared resets it; the private setter keeps other
     * classes from changing it.
     */
    internal var sortHintShown = false
        private set

    @Inject lateinit var analytics: AnalyticsReporter
    @Inject lateinit var sideMenuHelper: SideMenuNavigator
    @Inject lateinit var tallanoLocationDataManager: LocationService
    @Inject lateinit var mapRideAdapter: MapRideAdapter
    @Inject lateinit var selectOriginUseCase: LocationSelectListener
    @Inject lateinit var selectDestinationUseCase: MarkerClickListener

    override fun onUnitCreated() {
        super.onUnitCreated()

        // All setup here, injection included, runs only when an activity is attached. If there is
        // none, or the application context is not a RecurringProvider, the lateinit fields stay
        // unset.
        getActivity()?.let {
            ((it.applicationContext as? RecurringProvider)?.getRecurringComponent() as? RecurringComponent)?.inject(this)

            // the router navigates with the controller's over-the-map navigation controller
            val navController = (getController() as? FavoriteAddressController?)?.getOvertheMapNavigationController()
            getRouter()?.setNavigationController(navController )

            getPresenter()?.init()

            val favorites = recurringModule.getCachedFavorites()

            // The flag is true only while the ride is idle or has just an origin selected, the
            // same states in which selectFavoriteAddressAsDestination acts.
            getPresenter()?.onDataRequestSucceed(favorites, mapRideAdapter.isIdle() || mapRideAdapter.isOriginSelected())

            // sortHintShown prevents showing the sort hint more than once
            viewModelScope.launch {
                checkSortHint(favorites)
            }

            // if favorites data changes show new list
            recurringModule.observeFavorites()
                .subscribe({ favorites ->
                    getPresenter()?.onDataRequestSucceed(
                        favorites,
                        mapRideAdapter.isIdle() || mapRideAdapter.isOriginSelected()
                    )
                },
                    { it.printStackTrace() }
                )
                .also { addDisposable(it) }

            // The activity is the context passed with the screen name.
            analytics.reportScreenNameToFirebaseAndWebEngage(it, "Favorite Addresses Screen")
        }

        // The check skips the event when injection did not run above, since reading an unset
        // lateinit field would throw.
        if (::analytics.isInitialized) {
            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SideMenu", "FavoritePlaces" , "ShowMainPage")
        }
    }

    /**
     * Reads the stored counter without changing it, unlike shouldShowSortHint.
     */
    internal suspend fun getNumberOfSortHintShownBefore(): Int = getSortHintCounterUseCase.getSortHintCounter()

    // increments the stored counter when the hint may still be shown
    internal suspend fun shouldShowSortHint(): Boolean {
        val sortHintCounter = getSortHintCounterUseCase.getSortHintCounter()
        // With the limit of 2, a stored 0 becomes 1 and returns true, 1 becomes 2 and returns
        // true, and 2 returns false without a write.
        if (sortHintCounter >= MAX_SORT_HINT_SHOW_COUNT) {
            return false
        }
        updateSortHintCounterUseCase.updateSortHintCounter(sortHintCounter + 1)
        return true
    }

    internal fun showSortHint(count: Int) {
        sortHintShown = true
        getPresenter()?.showSortHint(count)
    }

    override fun onCleared() {
        super.onCleared()

        sortHintShown = false
    }

    /**
     * The model, which may be null, goes in the bundle under "Key Favorite Model". The result is
     * Unit when there is no router.
     */
    fun navigateToEditFavoriteAddress(model: FavoriteModel?): Unit = getRouter()
        ?.routeToFavoriteAddressDetails(
            Bundle().apply { putParcelable("Key Favorite Model", model) }
        ) ?: Unit

    fun selectAddFavoriteAddress(): Unit {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SideMenu", "FavoritePlaces" , "AddPlace", "ShowSelectPinPage" , "SideMenu")
        getRouter()?.routeToAddFavoriteAddress()
    }
    fun selectSortIcon(): Unit {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SideMenu", "FavoritePlaces" , "ReorderPlaces", "ShowReorderPage"  , "SideMenu")
        getRouter()?.routeToSortFavoriteAddresses()
    }

    fun selectFavoriteAddressAsDestination(item: FavoriteModel) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SideMenu", "FavoritePlaces" , "ClickOnSubmitAsADestination")
        // With an origin already selected, the favorite becomes the destination. When idle, the
        // current location first becomes the origin, but only if a location exists and it is not
        // the default one. Other states do nothing. A null formattedAddress passes null
        // coordinates.
        when(mapRideAdapter.getRideStatus()) {
            MapRideStatus.STATE_ORIGIN_SELECTED -> selectDestinationUseCase.invoke(
                item.id,
                item.name,
                item.detailAddress,
                item.formattedAddress?.let{TallanoLatLng(it.lat, it.lng)})
            MapRideStatus.STATE_IDLE -> tallanoLocationDataManager.location?.takeIf { !tallanoLocationDataManager.hasDefaultLocation() }?.let {
                selectOriginUseCase.invoke(TallanoLatLng(it.latitude, it.longitude))
                selectDestinationUseCase.invoke(
                    item.id,
                    item.name,
                    item.detailAddress,
                    item.formattedAddress?.let{TallanoLatLng(it.lat, it.lng)})

            }
            else -> {}
        }
        // The side menu closes whichever branch ran, as long as the router has a navigation
        // controller.
        getRouter()?.getNavigationController()?.let{sideMenuHelper.closeSideMenu(it)}
    }

    fun finish() {
        // With no attached activity this does nothing.
        activity?.onBackPressed()
    }

    companion object {
        /**
         * The limit on how many times shouldShowSortHint can return true.
         */
        private const val MAX_SORT_HINT_SHOW_COUNT = 2
    }
}
