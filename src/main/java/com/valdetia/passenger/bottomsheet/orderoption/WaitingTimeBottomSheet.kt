/*
 * Shows the selected delivery category's waiting-time options in a number picker, then saves the
 * chosen value and title to the shared order view model and sends an analytics event.
 * onViewCreated builds two parallel arrays of titles and values, shortens them when an order is
 * being edited, and sets up the picker with positions counted from 1. submitWaitingTime turns the
 * picker position back into an array index. In edit mode the sheet also closes itself when an
 * order event reports the order as delivered or cancelled.
 */
package com.valdetia.passenger.bottomsheet.orderoption

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.bottomsheet.BaseBottomSheet.StickyViewPair
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.databinding.BottomSheetWaitingTimeBinding
import com.valdetia.passenger.events.OrderEvents
import com.valdetia.passenger.fragments.observeNullable
import com.valdetia.passenger.repository.UserRepository
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import com.valdetia.passenger.sharedviewmodels.EditOrderVM
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags
import com.valdetia.passenger.sharedviewmodels.baseOrderVM
import com.valdetia.passenger.viewmodel.BottomSheetViewModel
import com.valdetia.passenger.viewmodel.VMStore

class WaitingTimeBottomSheet(): BaseBottomSheet<BottomSheetWaitingTimeBinding, BottomSheetViewModel>() {
    /**
     * Resolved from Koin only on first use, so the picker screen can open without it.
     */
    private val tracker: AnalyticsTracker by KoinHolder.koinApplication.koin.let { scope ->
        lazy { scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null) }
    }
    private val sharedVMDelegate = baseOrderVM()
    val sharedVM: BaseOrderOptionVM by sharedVMDelegate
    val editVM: EditOrderVM? get() = sharedVM as? EditOrderVM
    val userRepo: UserRepository by KoinHolder.koinApplication.koin.let { scope ->
        lazy { scope.get<UserRepository>(UserRepository::class, null, null) }
    }
    /**
     * Parallel to waitingTimesValue, so the same index gives an entry's title and its minutes;
     * both arrays must be trimmed the same way.
     */
    private lateinit var waitingTimesDisplay: Array<String>
    private lateinit var waitingTimesValue: Array<Int>
    /**
     * Read once when the sheet is constructed, not re-read later.
     */
    private val editMode = OrderOptionFlags.orderOptionIsEdit
    override fun layout(): Int = AppResources.Layout2.box_bottomsheet_waiting_time

    override fun getVMStore(): VMStore = VMStore.Activity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waitingTimesDisplay = selectedDeliveryCategory?.waitingTimes?.map { it.title ?: "" }?.toTypedArray() ?: arrayOf()
        waitingTimesValue = selectedDeliveryCategory?.waitingTimes?.map { it.value?:0 }?.toTypedArray() ?: arrayOf()
        // When editing, only offer waiting times starting from the order's current one
        (sharedVM as? EditOrderVM)?.backupOrder?.waitingTime?.let {
            // Must run before the next line reassigns waitingTimesValue, so both calls search the
            // untrimmed values. For values [5,10,20,30] and a backup of 10, the index is 2 and
            // both arrays become the range 1..4, [10,20,30]; if the backup value is missing the
            // start becomes size and both arrays end up empty.
            waitingTimesDisplay = waitingTimesDisplay.copyOfRange(getWaitingTimeIndex(it) - 1, waitingTimesDisplay.size)
            waitingTimesValue = waitingTimesValue.copyOfRange(getWaitingTimeIndex(it) - 1, waitingTimesValue.size)
        }
        binding.itemPicker.let {
            it.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            it.minValue = 1
            it.maxValue = waitingTimesDisplay.size
            it.displayedValues = waitingTimesDisplay
            it.wrapSelectorWheel = false
            // An unknown or null waiting time yields size+1, which is above maxValue.
            it.value = getWaitingTimeIndex(sharedVM.orderData.value?.waitingTime)
        }
    }

    /**
     * Returns the 1-based picker position of the first matching value, so with duplicates the
     * earliest one wins; null or no match gives size+1.
     */
    private fun getWaitingTimeIndex(waitingTime: Int?) : Int {
        waitingTimesValue.forEachIndexed { index, value ->
            if (waitingTime == value)
            {
                return index + 1
            }
        }
        return waitingTimesValue.size + 1
    }

    override fun registerObservers() {
        // Closing on these statuses is wired up only while an existing order is being edited.
        if (editMode) {
            observeNullable(OrderEvents.orderEvents) {
                if (it?.status == OrderStatus.DELIVERED || it?.status == OrderStatus.CANCELLED) {
                    hide()
                }
            }
        }
    }

    val isEdit: Boolean get() = editMode
    /**
     * Read from the order repository on every access, so it reflects the current create-order
     * data.
     */
    val selectedDeliveryCategory: DeliveryCategoriesItem? get() = viewModel.orderRepo.createOrderData.value?.selectedDeliveryCategory

    override fun getStickyViewPairs(): Array<StickyViewPair?> {
        return arrayOf(
            StickyViewPair(
                view = binding.footer,
        )
        )
    }

    fun submitWaitingTime() {
        // The picker counts from 1 and the arrays from 0.
        val index = binding.itemPicker.value - 1
        // Values below 20 are reported with their exact minutes, for example 15 gives "Until 15
        // min", while 20 and above, such as 30, all report "More than 20 min".
        if (waitingTimesValue[index] < 20){
            tracker.append("Order checkout")
                .append("Order options")
                .append("Add waiting")
                .append("Until ${waitingTimesValue[index]} min")
                .appendCustomerId()
                .send()
        }else{
            tracker.append("Order checkout")
                .append("Order options")
                .append("Add waiting")
                .append("More than 20 min")
                .appendCustomerId()
                .send()
        }
        // Both the numeric value and its display title are saved before the sheet closes.
        sharedVM.setWaitingTime(waitingTimesValue[index], waitingTimesDisplay[index])
        hide()
    }
}
