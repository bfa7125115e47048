/*
 * Shows one list of orders for a single status in a RecyclerView and turns taps on its cells into
 * navigation, bottom sheets, phone calls or a cancel request. The status comes from the arguments
 * written by newInstance and is read in onCreate. registerObservers and onViewCreated both use it
 * to pick the view model's order source, the cell class and the header text. Each emission of that
 * source is rendered through the SectionAdapter by diffing against the rows already shown.
 * Activity-scoped shared view models let a rating submission or an order edit made elsewhere
 * trigger reloads here.
 */
package com.valdetia.passenger.fragments.ongoing

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.OrderDiffCallback
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.adapter.SectionItem
import com.valdetia.passenger.adapter.ShimmerHelper
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.FragmentOrderListBinding
import com.valdetia.passenger.bottomsheet.dropOfList.DropOfTerminalListBottomSheet
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.bottomsheet.payment.SelectPaymentBottomSheet
import com.valdetia.passenger.bottomsheet.terminalDetails.TerminalDetailsBottomSheet
import com.valdetia.passenger.data.response.OrderFlags
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.listener.OrderActionListener
import com.valdetia.passenger.repository.BundleUtils
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.sharedviewmodels.EditOrderVM
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags
import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM
import com.valdetia.passenger.delegates.ViewModelDelegate
import com.valdetia.passenger.util.BrowserUtil
import com.valdetia.passenger.util.NavAnimations
import com.valdetia.passenger.util.PhoneCaller
import com.valdetia.passenger.util.SnackbarHelper
import com.valdetia.passenger.view.cell.CanceledOrderCell
import com.valdetia.passenger.view.cell.DeliveredOrderCell
import com.valdetia.passenger.view.cell.OrderTypeCell
import com.valdetia.passenger.viewmodel.VMStore
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject

/**
 * Each cell receives this fragment as its OrderActionListener, so every action a row offers ends
 * up in one of the override methods below.
 */
class OrderListFragment : BaseFragment<FragmentOrderListBinding, OnGoingViewModel>(), OrderActionListener {
    // Shared view models are resolved from the hosting activity
    val rateSharedVM: RatingAndCommentSharedVM by object : ViewModelDelegate<RatingAndCommentSharedVM>() {
        override fun getValue(thisRef: Any?, property: KProperty<*>): RatingAndCommentSharedVM {
            val model = activity?.let { ViewModelProvider(it).get(RatingAndCommentSharedVM::class.java) }
            return model ?: throw Exception("Invalid Activity")
        }
    }
    /**
     * Uses the same activity-scoped lookup; showChangePaymentType writes orderId and the order
     * into this shared instance, and pending lists observe its updateOrderResponse.
     */
    private val editOrderVm: EditOrderVM by object : ViewModelDelegate<EditOrderVM>() {
        override fun getValue(thisRef: Any?, property: KProperty<*>): EditOrderVM {
            val model = activity?.let { ViewModelProvider(it).get(EditOrderVM::class.java) }
            return model ?: throw Exception("Invalid Activity")
        }
    }
    private val analytics: AnalyticsTracker by inject()
    /**
     * Cleared on the first successful load of a list that is neither delivered nor cancelled, and
     * never set back to true here.
     */
    var isFirstLoading = true

    override fun layout(): Int = AppResources.Layout2.box_fragment_order_list

    override fun createVmStore(): VMStore = VMStore.Parent
    private val snackbarHelper by inject<SnackbarHelper>()


    /**
     * Built once on first access; it maps the view type of each of the three cell classes to a
     * provider, so adaptOrders can later ask for the same view type by class and get matching
     * cells.
     */
    private val adapter: SectionAdapter by lazy {
        SectionAdapter().also { s ->
            s.providers[s.viewType(OrderTypeCell::class.java, false)] = SectionAdapter.CellProvider { context ->
                OrderTypeCell(context, this)
            }
            s.providers[s.viewType(DeliveredOrderCell::class.java, false)] = SectionAdapter.CellProvider { context ->
                DeliveredOrderCell(context, this)
            }
            s.providers[s.viewType(CanceledOrderCell::class.java, false)] = SectionAdapter.CellProvider { context ->
                CanceledOrderCell(context, this)
            }
        }
    }

    /**
     * PENDING is kept when the arguments carry no usable status.
     */
    private var orderStatus = OrderStatus.PENDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a value that is not an OrderStatus leaves the default;
        // registerObservers and onViewCreated both read this value.
        orderStatus = (arguments?.getSerializable(ORDER_STATUS_KEY) as? OrderStatus) ?: orderStatus
    }

    override fun registerObservers() {
        // One resource can carry loading, success and error flags plus data, so the three checks
        // below are independent ifs rather than a single when.
        observe(viewModel.ordersFor(orderStatus).orders) { resources ->
            binding.isLoading = resources.isLoading
            binding.swiperefresh.isRefreshing = resources.isLoading
            // Adds ten skeleton rows while the list is still empty and only one when orders are
            // already shown, so existing rows stay visible during a reload or loadMore.
            if (resources.isLoading) {
                if (adapter.sections.isNullOrEmpty())
                    ShimmerHelper.showShimmer(
                        adapter,
                        10,
                        AppResources.Drawable2.box_skeleton_order_item
                    )
                else ShimmerHelper.showShimmer(
                    adapter,
                    1,
                    AppResources.Drawable2.box_skeleton_order_item
                )
            }

            if (resources.isSuccess) {
                resources.data?.let { orders ->
                    binding.isEmpty = orders.isEmpty()
                    // DELIVERED and CANCELLED get their own cell classes; PENDING and ACCEPTED
                    // both fall to OrderTypeCell.
                    when (orderStatus) {
                        OrderStatus.DELIVERED -> adaptOrders(
                            orders,
                            DeliveredOrderCell::class.java
                        )
                        OrderStatus.CANCELLED -> adaptOrders(
                            orders,
                            CanceledOrderCell::class.java
                        )
                        else -> {
                            if (isFirstLoading) {
                                isFirstLoading = false
                            }
                            adaptOrders(
                                orders,
                                OrderTypeCell::class.java
                            )
                        }
                    }
                }
            }
            if (resources.isError) {
                // Data carried by an error resource is still shown, with the cell type of this list.
                resources.data?.let { orders ->
                    adaptOrders(
                        orders,
                        when (orderStatus) {
                            OrderStatus.DELIVERED -> DeliveredOrderCell::class.java
                            OrderStatus.CANCELLED -> CanceledOrderCell::class.java
                            else -> OrderTypeCell::class.java
                        }
                    )
                }
                // The empty flag is only updated after 300 ms, once the rows from the error data
                // have been dispatched; the binding is read at that later time.
                Handler().postDelayed({
                    binding.isEmpty = resources.data.isNullOrEmpty()
                }, 300)
            }
        }
        // A true value reloads every list the view model holds, not only the one for this status.
        observe(rateSharedVM.afterSubmitRate) {
            if (it) {
                viewModel.reloadAll()
            }
        }
        // Only the pending list listens for order edits, and a successful edit reloads just that
        // list.
        if (orderStatus == OrderStatus.PENDING) {
            observe(editOrderVm.updateOrderResponse) {
                if (it.isSuccess) {
                    viewModel.ordersFor(orderStatus).reload()
                }
            }
        }
    }

    // Replaces the adapter sections with the given orders and dispatches the computed diff
    private fun adaptOrders(orders: List<OrderResponseModel>, cellClass: Class<out View>) {
        // The old data has to be captured before sections is cleared, because the diff compares
        // that snapshot with the new orders.
        val oldItems = adapter.sections.map { it.data }
        // calculateDiff runs synchronously on the calling thread; toList gives the callback its
        // own copy of the incoming list, and OrderDiffCallback decides which rows count as the
        // same.
        val diffResult = DiffUtil.calculateDiff(OrderDiffCallback(oldItems, orders.toList()))
        adapter.sections.clear()
        // This returns the view type already registered for the class in the lazy adapter block,
        // so the new rows are built by the matching CellProvider.
        val viewType = adapter.viewType(cellClass, true)
        adapter.sections.addAll(orders.map { SectionItem(viewType, it, null) })
        // Dispatching only after sections holds the new items keeps the adapter's item count
        // consistent with the insert and remove events the diff sends.
        diffResult.dispatchUpdatesTo(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // PENDING and ACCEPTED share the same header text, so both appear as one "current" list.
        binding.orderListType = when (orderStatus) {
            OrderStatus.PENDING -> AppResources.StringRes.box_current.strRes()
            OrderStatus.ACCEPTED -> AppResources.StringRes.box_current.strRes()
            OrderStatus.DELIVERED -> AppResources.StringRes.box_successful.strRes()
            OrderStatus.CANCELLED -> AppResources.StringRes.box_unsuccessful.strRes()
        }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only when the list is at its bottom, and
                // checking for the idle state makes one loadMore call per scroll that stops there,
                // not one per scroll event.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.ordersFor(orderStatus).loadMore()
                }
            }
        })
        // Reloads only this status; the spinner is switched off by the observer once the resource
        // stops loading.
        binding.swiperefresh.setOnRefreshListener {
            viewModel.ordersFor(orderStatus).reload()
        }
    }

    /**
     * The terminals travel to the sheet as a parcelable list under the DROP_OF_TERMINAL_LIST key.
     */
    override fun showDropOfTerminals(dropOfTerminals: ArrayList<TerminalsItem>) {
        val bundle = Bundle().also { bundle ->
            bundle.putParcelableArrayList("DROP_OF_TERMINAL_LIST", dropOfTerminals)
        }
        val dropOfTerminalsSheet = DropOfTerminalListBottomSheet().also { bottomSheet ->
            bottomSheet.arguments = bundle
        }
        // parentFragmentManager throws when the fragment is not added, so the sheet is only shown
        // while it is attached.
        if (isAdded) {
            dropOfTerminalsSheet.show(parentFragmentManager)
        }
    }

    /**
     * The single terminal is passed under the TERMINAL key, with the same attached-only show as
     * above.
     */
    override fun showTerminalDetails(terminal: TerminalsItem) {
        val bundle = Bundle().also { bundle ->
            bundle.putParcelable("TERMINAL", terminal)
        }
        val terminalDetailsSheet = TerminalDetailsBottomSheet().also { bottomSheet ->
            bottomSheet.arguments = bundle
        }
        if (isAdded) {
            terminalDetailsSheet.show(parentFragmentManager)
        }
    }

    /**
     * A null order is ignored; otherwise the details screen gets the whole order and slides in
     * from the left.
     */
    override fun showOrderDetails(order: OrderResponseModel?) {
        order?.let {
            findNavController()?.navigate(
                OnGoingFragmentDirections.navigateOrderListToOrderDetails(
                    order
                ),
                NavAnimations.leftToRight
            )
        }
    }

    override fun showOrderOptions(order: OrderResponseModel?) {
        // Branch order matters. A pending order goes to the refusal sheet while navigateToWaiting
        // is off, a null order does nothing, and anything else opens tracking.
        when {
            order?.status == OrderStatus.PENDING && !OrderFlags.FeatureFlags.navigateToWaiting -> {
                showUnableToChangeSheet()
            }
            order == null -> {
            }
            else -> {
                // Orders without an id are ignored. Pending orders log a "Waiting page" event
                // first, and isContinue is true for any status other than PENDING, so an ACCEPTED
                // order with id 7 opens tracking for 7 with isContinue true.
                order.id?.let { id ->
                    if (order.status == OrderStatus.PENDING) {
                        analytics.append("Waiting page")
                            .append("Order list")
                            .appendCustomerId()
                            .send()
                    }

                    findNavController()?.navigate(
                        OnGoingFragmentDirections.navigateOrderListToOrderTracking(
                            orderId = id,
                            order = order,
                            isContinue = order.status != OrderStatus.PENDING,
                            isCreated = false
                        ),
                        NavAnimations.leftToRight
                    )
                }
            }
        }
    }

    override fun showChangePaymentType(order: OrderResponseModel?) {
        // Payment can never be changed for a pending order; a null order does nothing.
        when {
            order?.status == OrderStatus.PENDING -> {
                showUnableToChangePaymentSheet()
            }
            order == null -> {
            }
            else -> {
                // The global edit flag, the order id and the filled order are all set before the
                // sheet opens, and they are set even when the fragment is no longer added and no
                // sheet is shown.
                order.id?.let { orderId ->
                    OrderOptionFlags.orderOptionIsEdit = true
                    editOrderVm.orderId = orderId
                    editOrderVm.fillOrder(order)
                    if (isAdded) {
                        analytics
                            .append("Order checkout")
                            .append("Change payment method")
                            .append("Order list")
                            .appendCustomerId()
                            .send()
                        SelectPaymentBottomSheet().show(parentFragmentManager)
                    }
                }
            }
        }
    }

    override fun cancelOrder(order: OrderResponseModel?) {
        // The status is concatenated with no separator onto the event text, so a null order adds
        // the text null.
        analytics.append("Order checkout")
            .append("Cancel order clicked" + order?.status)
            .append("Order list")
            .appendCustomerId()
            .send()
        // registerCallback is handed the sheet itself, which observes cancelOrderResponse for as
        // long as it is open.
        val cancelOrderBottomSheet = GeneralMessageBottomSheet(
            registerCallback = { me ->
                me.observe(viewModel.cancelOrderResponse) {
                    when {
                        // On success every list is reloaded, because the cancelled order moves
                        // between status lists, and the sheet is closed with its loading state
                        // cleared.
                        it?.isSuccess == true -> {
                            viewModel.reloadAll()
                            me.hide()
                            me.hideLoading()
                            analytics.append("Order checkout")
                                .append("Order canceled" + order?.status)
                                .append("Order list")
                                .appendCustomerId()
                                .send()
                        }
                        // On error the sheet stays open so the user can retry, and the error is
                        // shown as a snackbar; any other response state is ignored.
                        it?.isError == true -> {
                            me.hideLoading()
                            showErrorSnackbar(it)
                        }
                    }
                }
            }
        )

        cancelOrderBottomSheet.config(
            imgDrawable = AppResources.Drawable2.box_ic_circle_close,
            title = AppResources.StringRes.box_cancel_order.strRes(),
            description = AppResources.StringRes.box_cancel_order_confirm.strRes(),
            actionBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_canceling_ride,
                AppResources.ColorRes.box_error_red,
                null,
                buttonClickListener = View.OnClickListener {
                    // The confirm button starts the request; the result reaches the observer
                    // registered above.
                    confirmCancelOrder(order, cancelOrderBottomSheet)
                },
                background = AppResources.Drawable2.box_bottomsheet_cancel_background_selector
            ),
            secondaryBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_return_,
                AppResources.ColorRes.box_carbon_gray,
                null,
                buttonClickListener = View.OnClickListener {
                    hideSheetOnReturn(cancelOrderBottomSheet)
                },
                background = AppResources.Drawable2.box_bottomsheet_return_background_selector
            ),
            cancelable = true
        )
        if (isAdded) {
            cancelOrderBottomSheet.show(parentFragmentManager)
        }
    }

    /**
     * Sends the cancel request, possibly with a null id, and puts the sheet into its loading state
     * until the observer above clears it.
     */
    private fun confirmCancelOrder(
        order: OrderResponseModel?,
        cancelOrderBottomSheet: GeneralMessageBottomSheet
    ) {
        viewModel.cancelOrder(order?.id)

        cancelOrderBottomSheet.showLoading()
        // A missing driver flag counts as false.
        setLoadingState(order?.hasDriver ?: false)
    }

    /**
     * Closes the confirmation without sending any request.
     */
    private fun hideSheetOnReturn(cancelOrderBottomSheet: GeneralMessageBottomSheet) {
        cancelOrderBottomSheet.hide()
        Log.d("return button", "clicked")
    }

    private fun setLoadingState(loadingState: Boolean) {}

    /**
     * Builds a fresh confirmation sheet on each call. cancelable is false, so only its two buttons
     * close it.
     */
    fun tallanoClubConfirmDialog() {
        val tallanoClubConfirmDialog = GeneralMessageBottomSheet()
        tallanoClubConfirmDialog.config(
            imgDrawable = AppResources.Drawable2.box_ic_circle_close,
            title = AppResources.StringRes.box_tallano_club.strRes(),
            description = AppResources.StringRes.box_tallano_club_confirm_desc.strRes(),
            actionBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_show_rate,
                AppResources.ColorRes.pure_white,
                AppResources.ColorRes.box_tallano_services_header_titles_text,
                buttonClickListener = View.OnClickListener {
                    openSuperAppOrNotify(
                        tallanoClubConfirmDialog
                    )
                },
                background = AppResources.Drawable2.box_button_accent_background_without_shadow_selector
            ),
            secondaryBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_Cancel,
                AppResources.ColorRes.box_carbon_gray,
                null,
                buttonClickListener = View.OnClickListener {
                    dismissSheet(
                        tallanoClubConfirmDialog
                    )
                },
                background = null
            ),
            cancelable = false
        )
        if (isAdded) {
            tallanoClubConfirmDialog.show(parentFragmentManager)
        }
    }

    /**
     * The sheet is hidden first. When openUri reports success the whole activity finishes, and
     * when it fails the user stays here and sees a snackbar.
     */
    private fun openSuperAppOrNotify(tallanoClubConfirmDialog: GeneralMessageBottomSheet) {
        tallanoClubConfirmDialog.hide()
        if (BrowserUtil.openUri(requireActivity(), "example://open/services/club")) requireActivity().finish()
        else viewModelSnackbar()
    }

    /**
     * requireView throws if the fragment has no view, so this may only run while the view exists.
     */
    private fun viewModelSnackbar() {
        snackbarHelper.showSnackbarNotify(
            requireView(),
            AppResources.StringRes.box_sure_about_install_super_app.strRes()
        )
    }

    private fun dismissSheet(tallanoClubConfirmDialog: GeneralMessageBottomSheet) {
        tallanoClubConfirmDialog.hide()
    }

    /**
     * Unlike showOrderOptions, this passes neither isContinue nor isCreated, so the navigation's
     * defaults apply, and orders without an id are ignored.
     */
    override fun showOrderTracking(order: OrderResponseModel?) {
        order?.let {
            order.id?.let { id ->
                findNavController()?.navigate(
                    OnGoingFragmentDirections.navigateOrderListToOrderTracking(
                        orderId = id,
                        order = it
                    ),
                    NavAnimations.leftToRight
                )
            }
        }
    }

    /**
     * Only orders with an id open the map, which receives the whole order, and no animation is
     * given.
     */
    override fun recreateOrder(orderModel: OrderResponseModel?) {
        orderModel?.let { order ->
            if (order.id != null) {
                findNavController()?.navigate(
                    OnGoingFragmentDirections.navigateOrderListToMap(
                        orderResponseModel = order
                    )
                )
            }
        }
    }

    /**
     * Does nothing when the order or its driver phone number is null.
     */
    override fun callDriver(orderModel: OrderResponseModel?) {
        orderModel?.let { order ->
            order.driverPhoneNumber?.let { driverPhoneNumber ->
                PhoneCaller.callOnNumber(driverPhoneNumber, requireActivity())
            }
        }
    }

    /**
     * Passes the whole order to the rating screen; null is ignored.
     */
    override fun rateForOrder(orderModel: OrderResponseModel?) {
        orderModel?.let { order ->
            findNavController()?.navigate(
                OnGoingFragmentDirections.navigateOrderListToRating(
                    order
                )
            )
        }
    }

    /**
     * The order argument is not used; every row opens the same confirmation.
     */
    override fun showTallanoClubPoints(orderModel: OrderResponseModel?) {
        tallanoClubConfirmDialog()
    }

    /**
     * registerCallback observes nothing here. The one button only dismisses the sheet, and
     * cancelable lets a tap outside close it too.
     */
    private fun showUnableToChangeSheet() {
        val unableToChangeDialog = GeneralMessageBottomSheet(
            registerCallback = { _ ->
            }
        )
        unableToChangeDialog.config(
            imgDrawable = AppResources.Drawable2.box_ic_circle_close,
            title = AppResources.StringRes.box_txt_unable_change.strRes(),
            description = AppResources.StringRes.box_txt_unable_change_pending_order.strRes(),
            actionBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_i_realized,
                AppResources.ColorRes.box_tallano_services_header_titles_text,
                null,
                buttonClickListener = View.OnClickListener { dismissUnableToChangeSheet(unableToChangeDialog)
                },
                background = AppResources.Drawable2.box_bottomsheet_realize_background_selector
            ),
            secondaryBtn = null,
            cancelable = true
        )
        if (isAdded) {
            unableToChangeDialog.show(parentFragmentManager)
        }
    }

    private fun dismissUnableToChangeSheet(unableToChangeDialog: GeneralMessageBottomSheet) {
        unableToChangeDialog.hide()
    }

    /**
     * Same single-button, cancelable layout as showUnableToChangeSheet, with the payment-method
     * title and message.
     */
    private fun showUnableToChangePaymentSheet() {
        val unableToChangeDialog = GeneralMessageBottomSheet(
            registerCallback = { _ ->
            }
        )
        unableToChangeDialog.config(
            imgDrawable = AppResources.Drawable2.box_ic_circle_close,
            title = AppResources.StringRes.box_unable_change_payment_method_dialog_title.strRes(),
            description = AppResources.StringRes.box_unable_change_payment_method_dialog_message.strRes(),
            actionBtn = GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_i_realized,
                AppResources.ColorRes.box_tallano_services_header_titles_text,
                null,
                buttonClickListener = View.OnClickListener { dismissUnableToChangeSheetPayment(unableToChangeDialog)
                },
                background = AppResources.Drawable2.box_bottomsheet_realize_background_selector
            ),
            secondaryBtn = null,
            cancelable = true
        )
        if (isAdded) {
            unableToChangeDialog.show(parentFragmentManager)
        }
    }

    private fun dismissUnableToChangeSheetPayment(unableToChangeDialog: GeneralMessageBottomSheet) {
        unableToChangeDialog.hide()
    }

    companion object {
        private const val ORDER_STATUS_KEY = "OrderStatus"

        /**
         * Maps 1 to DELIVERED, 0 to PENDING, and null or any other number to CANCELLED, so
         * newInstance(2) gives a cancelled list and ACCEPTED is never produced here.
         */
        fun newInstance(status: Int?) =
            OrderListFragment().also {
                it.arguments = BundleUtils.put(
                    Bundle(),
                    ORDER_STATUS_KEY,
                    when (status) {
                        1 -> OrderStatus.DELIVERED
                        0 -> OrderStatus.PENDING
                        else -> OrderStatus.CANCELLED
                    }
                )
            }
    }
}
