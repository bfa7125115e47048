package com.valdetia.passenger.fragments.map

import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import a.a.a.i.newLocation
import cab.tallano.mapmodule.MapModule
import com.google.android.gms.maps.model.LatLng
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.R
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.adapter.SectionItem
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.BoxFragmentMapBinding
import com.valdetia.passenger.bottomsheet.detailcompletion.DetailCompletionBottomSheet
import com.valdetia.passenger.bottomsheet.orderoption.OrderOptionBottomSheet
import com.valdetia.passenger.data.model.Location2
import com.valdetia.passenger.data.response.City
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.data.response.FavoriteAddress
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.delegates.OrderData
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.favoriteAddressList.FavoriteAddressListFragmentVM
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.location.LastKnownLocation
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags
import com.valdetia.passenger.util.EnvironmentStore
import com.valdetia.passenger.util.NavAnimations
import com.valdetia.passenger.view.cell.FavoriteAddressInMapCell
import com.valdetia.passenger.view.cell.ServiceTypeSmallCell
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.repository.DeliveryCategoryRepository
import org.koin.core.component.inject

/**
 * The map: an order's terminals and its courier shown on it, the camera on the customer's location, and the
 * button that picks the terminal at the map's centre. It is the base of the tracking screen; as a screen of
 * its own it works on the new order ([MapAndOrderVM]).
 */
open class MapFragment : BaseFragment<BoxFragmentMapBinding, MapViewModel>() {

    override fun layout() = AppResources.Layout2.box_fragment_map

    protected val appMetricaLog: AnalyticsTracker by inject()
    val mapModule: MapModule by inject()
    private val environmentStore: EnvironmentStore by inject()

    /** The id of the map view that the map's commands are for. */
    val rebindInterval: Int get() = R.id.map_view

    private val mapAndOrderVM by MapAndOrderVMDelegate(this)
    open val sharedVM: BaseOrderOptionVM get() = mapAndOrderVM as MapAndOrderVM
    private val newOrderVM: MapAndOrderVM get() = mapAndOrderVM as MapAndOrderVM

    open val isTracking: Boolean get() = false

    /** Vehicles show from this zoom level on. */
    open val vehicleMarkerMinZoom: Float get() = 14f

    /** Called with the order each time its terminals change. */
    open val terminalsObserver: ((OrderData) -> Unit)? get() = null

    /** Where the camera is: the point the button picks. */
    var cameraTarget: Location? = null
        private set

    /** The button's text: which terminal it picks, or the order's change. */
    val submitButtonText: LiveData<String> by lazy { sharedVM.imAtSource.map { SubmitButtonTextFunction(this).apply(it) } }

    /** Set while the camera moves to a favourite address picked from the list. */
    var chameraChangeForSelectAddress = false

    /** Where a favourite address's marker was dragged to. */
    var selectedFav: LatLng? = null

    /** The city the customer is in, and the city key the config makes default: the first camera position's hints. */
    var currentCity: City? = null
    var defaultCity: String? = null

    /** Whether the favourite addresses show over the map. */
    var showFavoriteAddressList = false
        private set

    /** The customer's favourite addresses, kept in the activity as the address list keeps them. */
    private val favoriteAddressVM: FavoriteAddressListFragmentVM
        get() = ViewModelProvider(requireActivity()).get(FavoriteAddressListFragmentVM::class.java)

    /** A tap on a favourite address over the map: the terminal being picked is that address. */
    val favoriteAddressCallback: (FavoriteAddress) -> Unit = { address ->
        val lat = address.latitude
        val lng = address.longitude
        if (lat != null && lng != null) FavoriteAddressSelectionHandler(this, address).invoke(lat, lng)
    }

    /** A tap on one of the city's delivery categories over the map: the new order takes it. */
    val callback: (DeliveryCategoriesItem) -> Unit = { category ->
        val previous = newOrderVM.createOrderData.value?.selectedDeliveryCategory?.key.orEmpty()
        newOrderVM.changeDeliveryCategory(category)
        DeliveryCategorySelectionHandler(this).invoke(previous, category.key.orEmpty())
        showDeliveryCategories()
    }

    /** Whether the city's delivery categories show over the map. */
    var showDeliveryCategoryList = false
        private set

    /** The city's delivery categories' row over the map. */
    val deliveryCategoryAdapter by lazy {
        SectionAdapter().apply {
            providers[viewType(ServiceTypeSmallCell::class.java, false)] =
                SectionAdapter.CellProvider(ServiceTypeSmallCellCreator(this@MapFragment))
        }
    }

    /** The favourite addresses' row over the map. */
    val favoriteAddressAdapter by lazy {
        SectionAdapter().apply {
            providers[viewType(FavoriteAddressInMapCell::class.java, false)] =
                SectionAdapter.CellProvider(FavoriteAddressCellCreator(this@MapFragment))
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        binding.setVariable(com.valdetia.passenger.BR.sharedVM, sharedVM)
        binding.favoriteAddressRecyclerView.adapter = favoriteAddressAdapter
        binding.deliveryCategoryRecyclerView.adapter = deliveryCategoryAdapter
        mapModule.showUserLocationIndicator(rebindInterval)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // a new order begins with its origin
        if (!isTracking && sharedVM.orderData.value == null) changeImAtSource()
        if (!isTracking) favoriteAddressVM.reloadAddressList()
        moveCameraToInitialLocation()
    }

    override fun registerObservers() {
        super.registerObservers()
        observePricing()
        if (!isTracking) observe(newOrderVM.createOrderResponse) { created ->
            binding.btnSubmit.isEnabled = !created.isLoading
            hideOrShowSnackBar(created)
            if (created.isSuccess) findNavController()?.navigate(MapFragmentDirections.navigateMapToOngoing(created.data))
        }
        observe(sharedVM.orderData) { order -> order?.let { terminalsObserver?.invoke(it) } }
        // a destination asked for by the order's sheets (or one picked again) is picked next, at the map's centre, until it
        // joins the order or back is pressed
        observe(OrderOptionFlags.addDestinationRequest) { requested ->
            LogDestinationRequestAction(requested)
            if (requested == true) {
                sharedVM.currentIndex = sharedVM.selectedTerminalIndexForEdit ?: sharedVM.terminalsCount
                sharedVM.imAtSource.value = true
                addBackPressListener()
            } else removeBackPressListener()
        }
        observe(sharedVM.terminalAdded) { endDestinationRequest() }
        // no city known yet: the nearest of the server's cities for the location fix is taken
        if (!isTracking && AppRepositories.orderRepo.currentCity.value?.data == null)
            observe(AppRepositories.orderRepo.deliveryCategoryResponse) { AppRepositories.orderRepo.takeNearestCity(it) }
        if (!isTracking) observe(AppRepositories.orderRepo.currentCity) { city ->
            pickLinkedDeliveryCategory(city?.data)
            showDeliveryCategories()
        }
        if (!isTracking) observe(favoriteAddressVM.favoriteAddressListResponse) { response ->
            val addresses = response.data
            if (response.isSuccess && addresses != null) showFavoriteAddresses(addresses)
        }
    }

    /** A new order with no category yet takes the one that the module's link named, when [city] has it. */
    private fun pickLinkedDeliveryCategory(city: City?) {
        if (newOrderVM.createOrderData.value?.selectedDeliveryCategory != null) return
        val key = environmentStore.defaultDeliveryCategory?.takeIf { city?.deliveryCategoryKeys.orEmpty().contains(it) } ?: return
        DeliveryCategoryRepository.getDeliveryCategoryWithKey(key)?.let { newOrderVM.changeDeliveryCategory(it) }
    }

    /** The current city's delivery categories over the map, the new order's selected; none, no row. */
    private fun showDeliveryCategories() {
        val selectedKey = newOrderVM.createOrderData.value?.selectedDeliveryCategory?.key
        val categories = AppRepositories.orderRepo.currentCity.value?.data?.deliveryCategoryKeys.orEmpty()
            .mapNotNull { DeliveryCategoryRepository.getDeliveryCategoryWithKey(it) }
            .map { it.updateSelected(it.key == selectedKey) }
        val viewType = deliveryCategoryAdapter.viewType(ServiceTypeSmallCell::class.java, false)
        deliveryCategoryAdapter.sections.clear()
        categories.forEach { deliveryCategoryAdapter.sections.add(SectionItem(viewType, it, null)) }
        deliveryCategoryAdapter.notifyDataSetChanged()
        showDeliveryCategoryList = categories.isNotEmpty()
        binding.invalidateAll()
    }

    /** The favourite addresses over the map while a terminal is picked; none, no row. */
    private fun showFavoriteAddresses(addresses: List<FavoriteAddress>) {
        val viewType = favoriteAddressAdapter.viewType(FavoriteAddressInMapCell::class.java, false)
        favoriteAddressAdapter.sections.clear()
        addresses.forEach { favoriteAddressAdapter.sections.add(SectionItem(viewType, it, null)) }
        favoriteAddressAdapter.notifyDataSetChanged()
        showFavoriteAddressList = addresses.isNotEmpty()
        binding.invalidateAll()
    }

    open fun observePricing() {
        observe(sharedVM.pricingResponse) {
            hideOrShowSnackBar(it)
            binding.pricingCounting.getPricingResponseObserver().invoke(it)
        }
    }

    /** Observes [liveData] while this screen's view is there. */
    fun <T> observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /**
     * The camera goes to the location handed to the map, else to the customer's location, where the server's
     * cities are asked for while no city is known.
     */
    open fun moveCameraToInitialLocation() {
        if (!consumeSelectedLocation()) {
            requestMyLocation { location ->
                moveCameraTo(location.latitude, location.longitude)
                if (AppRepositories.orderRepo.currentCity.value?.data == null) AppRepositories.orderRepo.deliveryCategoryRequest.value = location
            }
        }
    }

    /** Moves to the location handed to the map from another screen, once; false when there is none. */
    fun consumeSelectedLocation(): Boolean {
        val location = viewModel.receivedLocation ?: return false
        moveCameraTo(location.latitude, location.longitude)
        viewModel.receivedLocationForDestination = false
        viewModel.receivedLocation = null
        return true
    }

    @JvmOverloads
    fun moveCameraTo(lat: Double, lng: Double, zoom: Float = 15f, animate: Boolean = true) {
        cameraTarget = newLocation(lat, lng)
        mapModule.moveAnimatedWithZoom(rebindInterval, lat, lng, zoom)
    }

    /** The camera on the city, at the zoom a city is seen at. */
    fun showOnMap(city: City) {
        city.toLocation().let { moveCameraTo(it.latitude, it.longitude, 12f, true) }
    }

    /** The order's terminals as markers; the camera on them when [shouldBoundCameraToTerminals] says so. */
    fun drawTerminalMarkers(order: OrderData) {
        val terminals = (order as? OrderResponseModel)?.getAllTerminals() ?: order.terminals
        terminals.forEachIndexed { index, terminal ->
            val lat = terminal.latitude ?: return@forEachIndexed
            val lng = terminal.longitude ?: return@forEachIndexed
            val icon = if (index == 0) AppResources.Drawable2.box_ic_origin_selected_marker else AppResources.Drawable2.box_ic_destination_marker
            mapModule.addMarker("terminal-$index", rebindInterval, lat, lng, icon, 0.5f, 1f)
        }
        val points = terminals.filter { it.latitude != null && it.longitude != null }
        if (points.isNotEmpty() && shouldBoundCameraToTerminals(order)) {
            moveCameraTo(points.map { it.latitude!! }.average(), points.map { it.longitude!! }.average(), 13f)
        }
    }

    open fun shouldBoundCameraToTerminals(baseOrderData: OrderData): Boolean = true

    /** The couriers near the order, as vehicles. */
    fun showFleetMarkers(fleets: List<Location2>) {
        val points = fleets.mapNotNull { fleet -> fleet.latitude?.let { lat -> fleet.longitude?.let { lng -> doubleArrayOf(lat, lng) } } }
        val icon = DeliveryCategoriesItem.getDeliveryCategoryMarker(sharedVM.orderData.value?.selectedDeliveryCategory?.key)
        mapModule.showVehicles(rebindInterval, points, icon, vehicleMarkerMinZoom)
    }

    /** The next change of the screen is animated. */
    fun setupRebindTransition() {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, AutoTransition())
    }

    /** Once a courier has the order, the customer is asked to turn on their location, to be found by them. */
    fun showEnableLocationDialog(order: OrderData) {
        if (hasLocationPermission()) requestMyLocation(enableLocation = true) {}
    }

    /** The order's options, on the order this screen works on. */
    fun showOrderOption() {
        OrderOptionFlags.orderOptionIsEdit = isTracking
        if (isAdded) OrderOptionBottomSheet().show(parentFragmentManager)
    }

    /** The terminal at the map's centre: its contact and details are filled in next. */
    fun fetchTerminalDetailsForCurrentLocation() {
        val target = cameraTarget ?: return
        sharedVM.currentTerminal.latitude = target.latitude
        sharedVM.currentTerminal.longitude = target.longitude
        openDetailCompletionBototmSheet()
    }

    /** The sheet where the picked terminal's contact and details are filled in; confirmed, it joins the order. */
    fun openDetailCompletionBototmSheet() {
        if (isAdded) DetailCompletionBottomSheet().show(parentFragmentManager)
    }

    /** Back while the map picks the destination asked for ends the picking; the order stays as it was. */
    override fun onBackPressed() = endDestinationRequest()

    /** The destination asked for is picked no more. */
    private fun endDestinationRequest() {
        OrderOptionFlags.addDestinationRequest.value = false
        sharedVM.imAtSource.value = false
        sharedVM.selectedTerminalIndexForEdit = null
        sharedVM.currentTerminal = TerminalsItem()
    }

    /** The origin is picked where the camera is. */
    fun changeImAtSource() {
        sharedVM.imAtSource.value = true
        sharedVM.currentIndex = 0
    }

    fun hideFavoriteAddressList() {
        showFavoriteAddressList = false
        binding.invalidateAll()
    }

    fun sendDeliveryCategoryAppMetricaEvent(selected: String, final: String) {
        appMetricaLog.append("Map page").append("Delivery category").append(selected).append(final).appendCustomerId().send()
    }

    open fun onMainFABClick() {
        LastKnownLocation.liveLocation.value?.let { moveCameraTo(it.latitude, it.longitude) }
            ?: requestMyLocation(enableLocation = true) { moveCameraTo(it.latitude, it.longitude) }
    }

    /** While a terminal is being picked the button picks it; once the order is priced, it sends the request. */
    open fun ctaClick() {
        when {
            sharedVM.isImInSource -> fetchTerminalDetailsForCurrentLocation()
            sharedVM.pricingResponse.value?.isSuccess == true -> newOrderVM.submitOrder()
        }
    }

    open fun onBackClicked() {
        if (!navigateUp()) goToHome()
    }

    open fun onProfileClicked() {
        findNavController()?.navigate(MapFragmentDirections.navigateMapToSideMenu(), NavAnimations.bottomToTop)
    }

    /** The address search (not in the module's graph here: only tracking names it). */
    open fun navigateToSearch(location: Location?) {
    }

    open fun navigateToOngoing() {
        findNavController()?.navigate(MapFragmentDirections.navigateMapToOngoing())
    }

    open fun createNewOrder() {
        sharedVM.imAtSource.value = true
    }
}
