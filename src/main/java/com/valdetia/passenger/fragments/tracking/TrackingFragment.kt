/*
 * Shows a placed order on the map while it waits for a driver or is being tracked, keeping its
 * state in an EditOrderVM taken from the activity so other screens share the same order. onCreate
 * seeds that view model from the navigation arguments, and onCreateView inflates the tracking stub
 * into a TrackingView. onViewCreated opens any sheets the arguments requested and wires up the
 * recycler and motion layout. registerObservers then keeps the terminal list, driver marker,
 * nearby fleet and navigation in step with the order LiveData. User actions reach this class
 * through TrackingListener callbacks, which log analytics and then open bottom sheets or navigate.
 */
package com.valdetia.passenger.fragments.tracking

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.adapter.SectionItem
import com.valdetia.passenger.bottomsheet.dropOfList.DropOfTerminalListBottomSheet
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.bottomsheet.payment.SelectPaymentBottomSheet
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.WaitingGif
import com.valdetia.passenger.events.OrderEvents
import a.a.a.i.newLocation
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.fragments.map.MapFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.fragments.observeNullable
import com.valdetia.passenger.listener.TrackingListener
import com.valdetia.passenger.sharedviewmodels.EditOrderVM
import com.valdetia.passenger.delegates.OrderData
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags as SharedEvents
import com.valdetia.passenger.delegates.ViewModelDelegate
import com.valdetia.passenger.util.BrowserUtil
import com.valdetia.passenger.util.NavAnimations
import com.valdetia.passenger.util.PhoneCaller
import com.valdetia.passenger.util.safeLet
import com.valdetia.passenger.view.cell.TerminalView
import kotlin.reflect.KProperty

class TrackingFragment : MapFragment(), TrackingListener {

    /**
     * Supplies orderId, an optional order and the two flags that loadOrderFromArgs reads.
     */
    val args: TrackingFragmentArgs by navArgs()
    /**
     * Stays null until the stub inflates, so every use goes through a safe call.
     */
    private var trackingView: TrackingView? = null
    /**
     * This class never changes it from 0; onWaitingGifClicked reads it modulo gifs.size, so any
     * value maps into the list.
     */
    private var waitingGifIndex = 0
    /**
     * These flags copy the navigation arguments once in onCreate and are cleared when consumed in
     * onViewCreated, so a recreated view does not reopen the sheets.
     */
    private var shouldShowOrderOptions = false
    private var shouldShowOrderPayment = false

    fun changeCollapseMode(collapse: Boolean) {
        Log.i("asdjsandfkmansdf", "asfjdk")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orderSingleEvents observer compares pushed orders against this id, so it must be set
        // before observers register.
        sharedVM.orderId = args.orderId.toString()
        loadOrderFromArgs()
    }

    private fun loadOrderFromArgs(){
        // A null order argument leaves whatever order the shared view model already holds.
        args.order?.let { sharedVM.fillOrder(it) }
        shouldShowOrderOptions = args.showOrderOptions
        shouldShowOrderPayment = args.showOrderPayment
    }

    private fun updatePendingState() {
        // A null order or null status counts as not pending; vehicleMarkerMinZoom also reads this
        // binding value.
        binding.pendingOrder = sharedVM.order.value?.status == OrderStatus.PENDING
    }

    override fun onResume() {
        super.onResume()
        sharedVM.isTrackingVisible.value = true
    }

    override fun onPause() {
        super.onPause()
        sharedVM.isTrackingVisible.value = false
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)

        // The listener is registered before the inflate call below, so the new view gets its
        // binding, this fragment and the current order as it inflates.
        binding.trackingStub.setOnInflateListener { _, inflatedView ->

            if(inflatedView is TrackingView){

                trackingView = inflatedView
                // Binding the inflated view lets its layout expressions call back into this
                // fragment through trackingFragment.
                trackingView?.binding = DataBindingUtil.bind(inflatedView)
                trackingView?.binding?.trackingFragment = this

                sharedVM.order.value?.let { order ->
                    trackingView?.setOrder(order)
                }
            }
        }

            // A ViewStub can inflate only once, because inflating removes it from its parent; the
            // check keeps the inflate call from running on an already inflated stub.
            if(!binding.trackingStub.isInflated){

                (binding.trackingStub.viewStub?.inflate() as? TrackingView)?.let { trackingView = it }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each flag is cleared before its sheet opens, so a later onViewCreated for the same
        // fragment shows nothing again.
        if (shouldShowOrderOptions){
            shouldShowOrderOptions = false
            showOrderOption()
        }

        if (shouldShowOrderPayment){
            shouldShowOrderPayment = false
            changePaymentType()
        }
        updatePendingState()
        setupRecyclerView()
        setupMotionListener()

        with(binding.cancelLayout){
            // Set the pivot to the bottom center once the view is measured
            OneShotPreDrawListener.add(this) {
                // The width and height are known only after measurement; for a 300 by 80 view the
                // pivot becomes (150, 80), so scaling grows from the bottom edge.
                pivotX = width * 0.5f
                pivotY = height * 1f
            }
        }

        with(binding.cancelLayoutBottomOverlay){
            // Set the pivot to the bottom center once the view is measured
            OneShotPreDrawListener.add(this) {
                pivotX = width * 0.5f
                pivotY = height * 1f
            }
        }
    }

    private fun setupRecyclerView() {
        binding.trackingRecyclerView.adapter = adapter
    }

    private fun setupMotionListener(){

        // The same progress value, from 0 to 1, goes to both bindings so the inflated tracking
        // view and the main layout animate together.
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                trackingView?.binding?.setMotionVal(progress)
                binding.setMotionVal(progress)
            }

            override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
            }

            override fun onTransitionCompleted(layout: MotionLayout, currentId: Int) {
                // Touch on the list is enabled only when the transition settles on the end state,
                // and disabled when it settles on any other state.
                binding.trackingRecyclerView.setTouchEnabled(currentId == AppResources.IdRes.end)
            }

            override fun onTransitionTrigger(layout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
            }

        })
    }

    /**
     * Uses the configured list when it is non-empty. Otherwise it builds a one-item list from
     * defaultWaiting, whose fields may all be null. The list therefore always has at least one
     * item, and the modulo in onWaitingGifClicked never divides by zero.
     */
    val gifs: List<WaitingGif>
        get() {
            return viewModel.prefs.config?.waitingGifs?.takeIf { it.isNotEmpty() } ?: arrayListOf(
                viewModel.prefs.config?.defaultWaiting.let { gif ->
                    WaitingGif(
                        gif?.gifLink,
                        1,
                        gif?.link,
                        gif?.description,
                        gif?.title
                    )
                }
            )
        }

    /**
     * A null status counts as PENDING, so a response with no status returns false; any other
     * OrderData type also returns false.
     */
    override fun shouldBoundCameraToTerminals(baseOrderData: OrderData): Boolean {
        return baseOrderData is OrderResponseModel && (baseOrderData.status
            ?: OrderStatus.PENDING) != OrderStatus.PENDING
    }

    override fun onMainFABClick() {
        val sheet = DropOfTerminalListBottomSheet().apply {
            arguments = Bundle().apply {
                // Passes every terminal of the current order; with no order, the list argument is
                // null.
                putParcelableArrayList("DROP_OF_TERMINAL_LIST", this@TrackingFragment.sharedVM.order.value?.getAllTerminals())
            }
        }
        // parentFragmentManager throws when the fragment is not attached, so the sheet is shown
        // only while isAdded is true.
        if (isAdded){
            sheet.show(parentFragmentManager)
        }
    }

    override fun shareClicked() {
        // The share text is read from backupOrder, not from order; when the text is missing, a
        // snackbar error is shown instead.
        sharedVM.backupOrder?.trackingShareText?.let { shareUrl ->
            BrowserUtil.shareContent(
                requireActivity(),
                strRes(AppResources.StringRes.box_share_order),
                strRes(AppResources.StringRes.box_share_with),
                shareUrl
            )
        } ?: run {
            showSnackBar(strRes(AppResources.StringRes.box_error_tracking_share_url_error))
        }
    }

    override fun registerObservers() {
        super.registerObservers()
        with(sharedVM) {
            observe(order) { order ->

                trackingView?.setOrder(order)
                trackingView?.setListener(this@TrackingFragment)

                if (order != null && order.getAllTerminals() != null) {
                    adapter.apply {

                        // Each emission replaces the whole section list, which is why the
                        // full-refresh notify follows.
                        sections.clear()
                        val itemType = adapter.viewType(TerminalView::class.java, true)
                        sections.addAll(order.getAllTerminals()!!.map { SectionItem(itemType, it, null) })
                        notifyDataSetChanged()
                    }
                }
                val orderType = if (order.paymentType == PaymentType.CASH) {
                    strRes(AppResources.StringRes.box_cash)
                } else {
                    strRes(AppResources.StringRes.box_credit)
                }

                val orderParty = if (order.paymentParty == 1) {
                    strRes(AppResources.StringRes.box_pickup)
                } else {
                    strRes(AppResources.StringRes.box_dropoff)
                }

                // A delivered order leaves the screen at once, while a cancelled one leaves only
                // after the user confirms the notice.
                if (order.status == OrderStatus.DELIVERED) {
                    navigateUp()
                }
                if (order.status == OrderStatus.CANCELLED) {
                    showRealizeSheet {
                        navigateUp()
                    }
                }
            }

            // This second observer on the same order draws the driver marker only when both
            // coordinates are non-null.
            observeLiveData(order){ order ->

                Log.i("updateTask", "${order.driverLatitude}")

                safeLet(order.driverLatitude, order.driverLongitude){ lat, lng ->
                    val resource = DeliveryCategoriesItem.getDeliveryCategoryMarker(order.deliveryCategory)
                    // The marker icon depends on the order's delivery category.
                    addDriverMarker(newLocation(lat, lng), resource)
                }
            }

            observe(terminalAdded) { _ -> showOrderOption() }
            observe(SharedEvents.addDestinationRequest) {
                // Null and false both remove the back-press listener; the map's button picks a terminal only while it is set.
                canSelectTerminal.value = it == true
                if (it == true) {
                    addBackPressListener()
                } else {
                    removeBackPressListener()
                }
            }

            // Pushed orders are applied only when their id matches this screen's orderId; nulls
            // and other orders are ignored.
            observeNullable(OrderEvents.orderSingleEvents) { order ->
                if (order != null) {
                    if (order.id == sharedVM.orderId) {
                        fillOrder(order)
                    }
                }
            }
            // Every vehicle is removed before redrawing, so a null fleet list simply clears the
            // vehicles from the map.
            observeLiveData(waitingNearByLocation) { fleets ->

                mapModule.removeAllVehicles(rebindInterval)
                fleets?.let {
                    showFleetMarkers(it)
                }
            }
        }
    }

    private fun addDriverMarker(location: Location, resource: Int){

        // A fixed key is used, so each location update replaces the previous driver marker instead
        // of adding another.
        removeDriverMarker("driver-location")
        mapModule.addMarker("driver-location",
                rebindInterval,
                location.latitude,
                location.longitude,
                resource,
                0.5f,
                1f
            )
    }

    private fun removeDriverMarker(key: String){
        mapModule.removeMarker(rebindInterval, key)
    }

    override fun observePricing() {
        with(sharedVM) {
            observe(pricingResponseEvent) {
                hideOrShowSnackBar(it)
            }
        }
    }

    override fun onBackClicked() {
        findNavController()?.navigateUp()
    }

    override fun onProfileClicked() {
        findNavController()?.navigate(TrackingFragmentDirections.navigateTrackingToSidemenu(),
            NavAnimations.bottomToTop)
    }

    /**
     * Hands orderObserver to MapFragment, which decides when to call it with order data.
     */
    override val terminalsObserver: ((OrderData) -> Unit)?
        get() = orderObserver

    /**
     * Refreshes the pending flag for every kind of order data. Only an OrderResponseModel updates
     * the price, with a null fare shown as 0. Terminals are drawn, the rebind transition is set up
     * and the location dialog is shown only once the status has left PENDING.
     */
    private val orderObserver: ((OrderData) -> Unit) = { baseOrderData ->
        updatePendingState()
        when (baseOrderData) {
            is OrderResponseModel -> {
                binding.pricingCounting.setPrice(baseOrderData.deliveryFare ?: 0)
                if (baseOrderData.status != OrderStatus.PENDING) {
                    setupRebindTransition()
                    showEnableLocationDialog(baseOrderData)
                    drawTerminalMarkers(baseOrderData)
                }
            }
        }
    }

    override fun navigateToSearch(location: Location?) {
        findNavController()?.navigate(
            TrackingFragmentDirections.navigateTrackingToSearch(location, true),
            NavAnimations.bottomToTop
        )
    }

    override fun navigateToOngoing() {
        findNavController()?.navigate(TrackingFragmentDirections.navigateTrackingToOngoing())
    }

    override fun createNewOrder() {
        // The analytics event is sent before navigating away to the map.
        appMetricaLog
            .append("Order checkout")
            .append("Create order")
            .append("Waiting page")
            .appendCustomerId()
            .send()
        findNavController()?.navigate(TrackingFragmentDirections.navigateTrackingToMap())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedVM.clearNearbyFleetForWaiting()
    }

    override fun ctaClick() {
        // A null value passes the != false test, so an unset flag also fetches terminal details;
        // only an explicit false opens the payment change.
        if (sharedVM.canSelectTerminal.value != false) {
            fetchTerminalDetailsForCurrentLocation()
        } else {
            changePaymentType()
        }
    }

    override fun onWaitingGifClicked() {

        // With 2 gifs and an index of 3, this opens gifs[1]; a null or blank link does nothing.
        gifs[waitingGifIndex % gifs.size].link.let { link ->
            if (!link.isNullOrBlank()) {
                BrowserUtil.openInBrowser(requireContext(), link)
            }
        }
    }

    override fun cancelOrderWaiting() {
        cancelOrder(true)
    }

    override fun cancelOrder() {
        cancelOrder(false)
    }

    /**
     * isOrderWaiting only selects the page label in the analytics events. With no current order
     * the method returns before logging. The order captured here supplies the status for both
     * events.
     */
    fun cancelOrder(isOrderWaiting: Boolean? = false) {
        val order = sharedVM.order.value ?: return

        appMetricaLog
            .append("Order checkout")
            .append("Cancel order clicked${order.status}")
            .append(if (isOrderWaiting == true) "Waiting page" else "Tracking page")
            .appendCustomerId()
            .send()



        // The sheet watches cancelOrderResponse. On success it moves to the ongoing screen, hides
        // itself and logs the cancellation; on error it stops the loader and shows the error. Any
        // other response leaves the sheet as it is.
        val sheet = GeneralMessageBottomSheet { sheet ->
            sheet.observe(sharedVM.cancelOrderResponse) {
                if (it?.isSuccess == true) {
                    navigateToOngoing()
                    sheet.hide()
                    sheet.hideLoading()
                    appMetricaLog
                        .append("Order checkout")
                        .append("Order canceled${order.status}")
                        .append(if (isOrderWaiting == true) "Waiting page" else "Tracking page")
                        .appendCustomerId()
                        .send()

                } else if (it?.isError == true) {
                    sheet.hideLoading()
                    showErrorSnackbar(it)
                }
            }
        }
        sheet.config(
            imgDrawable = AppResources.Drawable2.box_ic_circle_close,
            title = strRes(AppResources.StringRes.box_cancel_order),
            description = strRes(AppResources.StringRes.box_cancel_order_confirm),
            actionBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_canceling_ride,
                AppResources.ColorRes.box_error_red,
                null,
                {
                    // The cancel request is sent first, and the loader then stays visible until
                    // the response observer above hides it.
                    sharedVM.cancelOrder(order.id)
                    sheet.showLoading()
                    onCancelPending(order.hasDriver == true)
                },
                AppResources.Drawable2.box_bottomsheet_cancel_background_selector
            ),
            secondaryBtn =
            GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_return_,
                AppResources.ColorRes.box_carbon_gray,
                null,
                { sheet.hide(); Log.d("return button", "clicked") },
                AppResources.Drawable2.box_bottomsheet_return_background_selector
            ),
            cancelable = true
        )
        if (isAdded){
            sheet.show(parentFragmentManager)
        }
    }

    /**
     * Builds a notice with one button, which hides the sheet and then runs whenDismiss; no
     * secondary button is configured.
     */
    private fun showRealizeSheet(whenDismiss: () -> Unit) {
        val sheet = GeneralMessageBottomSheet {
        }
        sheet.config(
            imgDrawable = AppResources.Drawable2.box_ic_circle_close,
            title = strRes(AppResources.StringRes.box_cancel_order),
            description = strRes(AppResources.StringRes.box_cancel_order_description),
            actionBtn =
            GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_i_realized,
                AppResources.ColorRes.box_tallano_services_header_titles_text,
                null,
                { sheet.hide(); whenDismiss() },
                AppResources.Drawable2.box_bottomsheet_realize_background_selector
            ),
            secondaryBtn = null,
            cancelable = true
        )
        if (isAdded){
            sheet.show(parentFragmentManager)
        }
    }

    fun changePaymentType() {
        appMetricaLog
            .append("Order checkout")
            .append("Change payment method")
            .append("Tracking page")
            .appendCustomerId()
            .send()

        if(isAdded){
            SelectPaymentBottomSheet().show(parentFragmentManager)
        }
    }

    override fun moveCameraToInitialLocation() {
        consumeSelectedLocation()
        Log.i("TrackingFragment", "mapReady")
    }

    override fun onCallDriver(phone: String?) {
        appMetricaLog
            .append("Order checkout")
            .append("Call to biker")
            .append("Tracking page")
            .appendCustomerId()
            .send()

        // A null phone number makes no call, although the analytics event has already been sent.
        phone.apply {
            if (this != null) {
                PhoneCaller.callOnNumber(this, requireActivity())
            }
        }
    }

    private fun onCancelPending(hasDriver: Boolean) {
    }

    override val isTracking: Boolean
        get() = true

    /**
     * Each read asks the activity's ViewModelProvider, which returns the same cached instance, so
     * sibling fragments in this activity share the order; it throws when the fragment has no
     * activity.
     */
    override val sharedVM: EditOrderVM by object : ViewModelDelegate<EditOrderVM>() {
        override fun getValue(thisRef: Any?, property: KProperty<*>): EditOrderVM =
            ViewModelProvider(activity ?: throw Exception("Invalid Activity")).get(
                EditOrderVM::class.java
            )
    }

    /**
     * Created lazily once per fragment, so the same adapter and its TerminalView provider survive
     * view recreation.
     */
    private val adapter: SectionAdapter by lazy {
        SectionAdapter().apply {
            providers.put(viewType(TerminalView::class.java, false), SectionAdapter.ViewProvider { ctx -> TerminalView(ctx) })
        }
    }
    /**
     * A pending order lowers the minimum zoom for vehicle markers to 1; otherwise MapFragment's
     * value applies.
     */
    override val vehicleMarkerMinZoom: Float
        get() = if (binding.pendingOrder == true) 1f else super.vehicleMarkerMinZoom
}
