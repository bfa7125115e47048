/*
 * Shows the options for one terminal of an order, read from the "TERMINAL" argument, and lets the
 * user edit or delete it through the shared order view model. onViewCreated must resolve
 * terminalIndex before editTerminal, removeTerminal or deleteTerminal run. Index 0 is treated as
 * the pickup or origin, and any other index as a drop-off or destination. Removal first opens a
 * confirmation sheet. Its remove button hides that sheet and then calls deleteTerminal, which
 * hides this sheet and deletes the terminal at terminalIndex.
 */
package com.valdetia.passenger.bottomsheet.terminalOptions

import android.os.Bundle
import android.view.View
import com.valdetia.passenger.R
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.TerminalOptionBinding
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import com.valdetia.passenger.sharedviewmodels.baseOrderVM
import com.valdetia.passenger.viewmodel.BottomSheetViewModel
import com.valdetia.passenger.viewmodel.VMStore
import org.koin.android.ext.android.inject

class TerminalOptionBottomSheet : BaseBottomSheet<TerminalOptionBinding, BottomSheetViewModel>() {

    private val sharedVMDelegate = baseOrderVM()
    val sharedVM: BaseOrderOptionVM by sharedVMDelegate

    private val orderVM by inject<AnalyticsTracker>()

    override fun getVMStore() = VMStore.Activity
    override fun layout() = R.layout.box_bottomsheet_terminal_options

    /**
     * Stays 0 until onViewCreated resolves the index, so until then every action treats the
     * terminal as the pickup.
     */
    private var terminalIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.terminal = arguments?.getParcelable<TerminalsItem>("TERMINAL")
        terminalIndex = setupRebindTransition()
    }

    // Index from the arguments, else the terminal's position, else the next free slot
    private fun setupRebindTransition(): Int {
        // getInt returns -1 when "Index" is absent, and takeIf rejects it. With Index 2 the result
        // is 2. With no Index, a findTerminalIndex that returns null and three terminals, the
        // result is 3.
        return arguments?.getInt("Index", -1).takeIf { it != null && it >= 0 } ?: sharedVM.findTerminalIndex(binding.terminal) ?: sharedVM.terminalsCount
    }

    fun removeTerminal() {
        val deleteTerminalBottomSheet = GeneralMessageBottomSheet()
        // The same index test picks both the title and the subtitle, so index 0 shows pickup
        // wording and every other index shows drop-off wording.
        val title = if (terminalIndex == 0) strRes(R.string.box_remove_pickup) else strRes(R.string.box_remove_drop_off)
        val subtitle = if (terminalIndex == 0) strRes(R.string.box_remove_pickup_message) else strRes(R.string.box_remove_drop_off_message)

        deleteTerminalBottomSheet.config(
            R.drawable.box_ic_circle_close,
            title,
            subtitle,
            GeneralMessageBottomSheet.ActionButton(requireActivity(), R.string.box_remove, R.color.box_error_red, null, { hideAndDeleteTerminal(deleteTerminalBottomSheet, this) }, R.drawable.box_bottomsheet_cancel_background_selector),
            GeneralMessageBottomSheet.ActionButton(requireActivity(), R.string.box_Cancel, R.color.box_carbon_gray, null, { hideSheet(deleteTerminalBottomSheet) }, R.drawable.box_bottomsheet_return_background_selector)
        )
        // parentFragmentManager throws when the fragment is not attached, so the confirmation is
        // shown only while this sheet is added.
        if (isAdded) {
            deleteTerminalBottomSheet.show(parentFragmentManager)
        }
    }

    fun editTerminal() {
        if (terminalIndex == 0) orderVM.append("Set origin").append("Change origin").appendCustomerId().send()
        else orderVM.append("Set destination").append("Change destination").appendCustomerId().send()
        hide()
        sharedVM.editTerminalAt(terminalIndex)

        // Merchandise is copied only when the terminal has some and the shared view model is a
        // MapAndOrderVM; otherwise the shared state is left as it was.
        binding.terminal?.merchandise?.let { (sharedVM as? MapAndOrderVM)?.merchandise = it }
    }

    fun deleteTerminal() {
        hide()
        sharedVM.deleteTerminalAt(terminalIndex)
    }

    companion object {
        /**
         * The helpers take both sheets as parameters, so the remove button's lambda hides the
         * confirmation first and only then deletes the terminal.
         */
        private fun hideAndDeleteTerminal(deleteTerminalBottomSheet: GeneralMessageBottomSheet, terminalSheet: TerminalOptionBottomSheet) {
            deleteTerminalBottomSheet.hide()
            terminalSheet.deleteTerminal()
        }

        private fun hideSheet(deleteTerminalBottomSheet: GeneralMessageBottomSheet) {
            deleteTerminalBottomSheet.hide()
        }
    }

}
