/*
 * Shows a bottom sheet of order options (return trip, pay by receiver, waiting time, destinations)
 * bound to a shared order view model, which is either an edit-order model or a map-and-order
 * model; editVM and mapAndOrderSharedVM expose whichever one applies. In edit mode the sheet
 * cannot be cancelled by the user, the back key goes through a confirmation when there are unsaved
 * changes, and closing reverts the shared model. Observers close the sheet when an added
 * destination is requested, when an edit update succeeds, or when the edited order is delivered or
 * cancelled. onCreate and onDestroy set and clear isOrderOptionVisible on the active model.
 */
package com.valdetia.passenger.bottomsheet.orderoption

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.OrderOptionBinding
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.TerminalStatus
import com.valdetia.passenger.events.OrderEvents
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.fragments.observeNullable
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import com.valdetia.passenger.sharedviewmodels.EditOrderVM
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags
import com.valdetia.passenger.sharedviewmodels.baseOrderVM
import com.valdetia.passenger.util.SnackbarUtils
import com.valdetia.passenger.viewmodel.BottomSheetViewModel
import com.valdetia.passenger.viewmodel.VMStore
import org.koin.android.ext.android.inject

class OrderOptionBottomSheet : BaseBottomSheet<OrderOptionBinding, BottomSheetViewModel>() {

    override fun layout(): Int = AppResources.Layout2.box_bottomsheet_order_option
    override fun getVMStore(): VMStore = VMStore.Activity
    private val analytics: AnalyticsTracker by inject()
    val sharedVM: BaseOrderOptionVM by baseOrderVM()
    /**
     * Checks the runtime type of sharedVM on each access and returns null for any other model, so
     * every editVM?. call does nothing outside edit mode.
     */
    val editVM: EditOrderVM? get() = if (sharedVM is EditOrderVM) sharedVM as EditOrderVM else null
    val mapAndOrderSharedVM: MapAndOrderVM? get() = if (sharedVM is MapAndOrderVM) sharedVM as MapAndOrderVM else null
    /**
     * Read once when the sheet is constructed, so a later change to the flag does not affect this
     * instance.
     */
    val isEdit = OrderOptionFlags.orderOptionIsEdit
    /**
     * Stays true until the first pricing emission has been handled.
     */
    var onCreate = true

    override fun fillSharedViewModels() {
        binding.sharedVM = sharedVM

    }

    override fun getStickyViewPairs(): Array<BaseBottomSheet.StickyViewPair?> =
        arrayOf(
            BaseBottomSheet.StickyViewPair(binding.footerContainer)
        )

    override fun registerObservers() {
        // editOtherDestinationsClicked sets this flag to true, which closes this sheet.
        observe(OrderOptionFlags.addDestinationRequest) {
            if (it == true)
                hide()
        }
        // keeps the order data observed while the sheet is shown
        observe(sharedVM.orderData) {

        }
        // On the first emission, a known finalCustomerFare is shown directly and the counting
        // observer is used only when that fare is null. Every later emission goes through the
        // observer.
        observe(sharedVM.pricingResponse) {
            if (onCreate) {
                // on the first emission, prefer an already known final fare
                (sharedVM.pricingResponse.value?.data?.finalCustomerFare)?.let { binding.countingPrice.setPrice(it) }
                    ?: binding.countingPrice.getPricingResponseObserver().invoke(it)
                // This branch runs only while the flag is true, so the flip always sets it to
                // false.
                onCreate = !onCreate
            } else binding.countingPrice.getPricingResponseObserver().invoke(it)
        }
        // The loading flag follows every event. Success closes the sheet and an error shows a
        // snackbar, while other states only update loading.
        observe(editVM?.updateOrderResponseEvent) {
            binding.loading = it.isLoading
            when {
                it.isSuccess -> hide()
                it.isError -> showErrorSnackbar(it)
            }
        }
        if (isEdit)
            // Only in edit mode: a DELIVERED or CANCELLED order closes the sheet. A null event or
            // any other status is ignored.
            observeNullable(OrderEvents.orderEvents) { orderResponse ->
                if (orderResponse != null && (orderResponse.status == OrderStatus.DELIVERED || orderResponse.status == OrderStatus.CANCELLED))
                    hide()
            }

        observe(sharedVM.containChanges) {
            binding.containChanges = it

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops the user from dismissing an edit sheet directly, so closing goes through
        // handleBackPressed or revertAndDismiss.
        isCancelable = !isEdit
        editVM?.isOrderOptionVisible?.value = true
        mapAndOrderSharedVM?.isOrderOptionVisible?.value = true
        // Example: with 3 terminals and currentIndex 1, the index becomes 3, which is outside 0
        // until 3, so this condition fails on a later onCreate and the terminals sheet is not
        // opened again.
        if (sharedVM.terminalsCount > 2 && sharedVM.currentIndex in 0 until sharedVM.terminalsCount) {
            sharedVM.currentIndex = sharedVM.terminalsCount
            if (isAdded)
                EditTerminalsBottomSheet().show(parentFragmentManager)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (isEdit) {
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && event.flags and KeyEvent.FLAG_CANCELED == 0) {
                    handleBackPressed()
                    true
                } else false
            }
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the visibility flags set in onCreate.
        editVM?.isOrderOptionVisible?.value = false
        mapAndOrderSharedVM?.isOrderOptionVisible?.value = false
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding.view = this
        // Every toggle stores hasReturn, but the analytics event is sent only when the return is
        // enabled.
        binding.sbHasReturn.setOnCheckedChangeListener { _, isChecked ->
            sharedVM.hasReturn = isChecked
            if (isChecked) {
                analytics.append("Order checkout")
                    .append("Order options")
                    .append("Add return : $isChecked")
                    .appendCustomerId()
                    .send()
            }

        }
        binding.payByReceiver.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked && sharedVM.orderData.value?.payByReceiver == true) {
                // Turning off pay by receiver after the pickup terminal is PICKED_UP is refused:
                // an error is shown and the switch is toggled back on.
                if (editVM?.order?.value?.getPickupTerminal()?.status == TerminalStatus.PICKED_UP) {
                    SnackbarUtils.showErrorSnackbar(binding.rootAli, strRes(AppResources.StringRes.box_cannot_change_pay_by_receiver_after_picked_up), 0)
                    binding.payByReceiver.toggle()
                    return@setOnCheckedChangeListener
                }
            }
            when {
                (sharedVM.orderData.value?.terminals?.size ?: 0) > 2 -> {
                    binding.payByReceiver.toggle()
                    sharedVM.payByReceiver = false
                    SnackbarUtils.showErrorSnackbar(binding.rootAli, strRes(AppResources.StringRes.box_cannot_change_pay_by_receiver), 0)
                }

                else -> {
                    analytics.append("Order checkout")
                        .append("Order options")
                        .append("Pay at drop off")
                        .appendCustomerId()
                        .send()
                    sharedVM.payByReceiver = isChecked
                }
            }
        }
        // Only edited orders paid by CREDIT disable the control. For a new order, editVM is null
        // and the control stays enabled.
        if (editVM?.order?.value?.paymentType == PaymentType.CREDIT) {
            binding.disablePayByReceiver = true
        }

    }

    override fun onGlobalLayoutChanged() {
        super.onGlobalLayoutChanged()
        // Expands the sheet fully after layout. skipCollapsed makes a downward drag hide the sheet
        // instead of stopping at the collapsed state.
        getBottomSheetBehavior()?.run {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun onWaitingTimeClicked() {
        if (isAdded) {
            WaitingTimeBottomSheet().show(parentFragmentManager)
        }
    }

    /**
     * The checks run in order. A cash order paid by the receiver is refused first; orderType comes
     * from editVM, so that check applies only in edit mode. Two or fewer terminals raise
     * addDestinationRequest, which closes this sheet through its observer. More terminals open the
     * terminal editor.
     */
    fun editOtherDestinationsClicked() {
        val orderType = editVM?.order?.value?.paymentType
        val payByReceiver = editVM?.order?.value?.payByReceiver ?: false
        if (sharedVM.orderData.value != null && orderType == PaymentType.CASH && payByReceiver)
            showSnackBar(strRes(AppResources.StringRes.box_cannot_add_destination_when_pay_by_receiver))
        else if ((sharedVM.orderData.value?.terminals?.size ?: 0) <= 2) {
            OrderOptionFlags.addDestinationRequest.value = true
        } else {
            if (isAdded)
                EditTerminalsBottomSheet().show(parentFragmentManager)
        }
    }

    /**
     * In edit mode with changes, the sheet is not hidden here; it closes when
     * updateOrderResponseEvent reports success. Every other case hides the sheet, and only an edit
     * is reverted.
     */
    fun submitClicked() {
        when {
            isEdit && editVM?.containChanges?.value == true -> sharedVM.orderOptionsAccepted()
            else -> revertAndDismiss()
        }
    }

    /**
     * With unsaved edits, a confirmation sheet opens. Accept closes it and reverts and dismisses
     * this sheet, while cancel only closes the message and leaves this sheet open.
     */
    private fun handleBackPressed() {
        when {
            isEdit && editVM?.containChanges?.value == true -> {
                val backSheet = GeneralMessageBottomSheet()
                backSheet.config(
                    AppResources.Drawable2.box_ic_circle_close,
                    strRes(AppResources.StringRes.box_order_option_cancel_title),
                    strRes(AppResources.StringRes.box_order_option_cancel_msg),
                    GeneralMessageBottomSheet.ActionButton(requireActivity(), AppResources.StringRes.box_accept, AppResources.ColorRes.box_error_red,
                        null, View.OnClickListener {
                            backSheet.hide()
                            revertAndDismiss()
                        }, AppResources.Drawable2.box_bottomsheet_cancel_background_selector),
                    GeneralMessageBottomSheet.ActionButton(requireActivity(), AppResources.StringRes.box_cancel, AppResources.ColorRes.box_carbon_gray,
                        null, View.OnClickListener {
                            backSheet.hide()
                        }, AppResources.Drawable2.box_bottomsheet_return_background_selector)
                )
                if (isAdded)
                    backSheet.show(parentFragmentManager)
            }
            else -> revertAndDismiss()
        }
    }


    fun revertAndDismiss() {
        // A new order keeps its chosen options on close. Only an edit is rolled back to its
        // earlier state.
        if (isEdit) {
            sharedVM.revert()
        }
        hide()
    }

}
