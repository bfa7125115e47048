/*
 * Collects a terminal's contact name, phone number and package details in a full-height,
 * non-draggable sheet backed by the shared order view model. When an existing terminal is being
 * edited, its stored contact fields are first copied into the shared currentTerminal. Every name
 * or mobile change re-runs setupRebindTransition, which sets whether submit is enabled. Package
 * type and value come from child selector sheets fed by the insurance config, and a number can be
 * filled from the system contact picker. Confirming logs an analytics event, hides the keyboard,
 * then hands off to the shared view model after a delay, and the sheet closes when that view model
 * emits terminalAdded.
 */
package com.valdetia.passenger.bottomsheet.detailcompletion

import android.os.Bundle
import android.view.View
import com.valdetia.passenger.R
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.DetailCompletionBinding
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.bottomsheet.generalitemselector.ItemSelectorData
import com.valdetia.passenger.bottomsheet.generalitemselector.OrderAwareItemSelectorBottomSheet
import com.valdetia.passenger.data.request.Merchandise
import com.valdetia.passenger.data.response.TitleLongValueModel
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.repository.hideKeyboard
import com.valdetia.passenger.repository.isValidCityPhoneNumber
import com.valdetia.passenger.repository.isValidPhoneNumber
import com.valdetia.passenger.repository.normalizePhone
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.repository.toTerminalName
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import com.valdetia.passenger.sharedviewmodels.MapAndOrderVM
import com.valdetia.passenger.sharedviewmodels.baseOrderVM
import com.valdetia.passenger.util.SnackbarUtils
import com.valdetia.passenger.viewmodel.BottomSheetViewModel
import com.valdetia.passenger.viewmodel.VMStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Bottom sheet for completing the contact details (name, mobile, package info) of the current terminal.
 */
class DetailCompletionBottomSheet(
    private val merchandise: Merchandise? = null,
) : BaseBottomSheet<DetailCompletionBinding, BottomSheetViewModel>() {

    override fun layout(): Int = R.layout.box_bottomsheet_detail_completion
    override fun getVMStore(): VMStore = VMStore.Activity

    /**
     * Analytics tracker; events are built by chained append calls and sent in
     * terminalDetailsConfirmed.
     */
    private val rebindInterval: AnalyticsTracker by inject()

    /**
     * Handed to the layout in fillSharedViewModels, so the layout and this sheet read and write
     * the same currentTerminal.
     */
    val sharedVM: BaseOrderOptionVM by baseOrderVM()

    override fun fillSharedViewModels() {
        binding.sharedVM = sharedVM
    }

    /**
     * The submit container is the only sticky view passed to the base sheet.
     */
    override fun getStickyViewPairs(): Array<StickyViewPair?> = arrayOf(
        StickyViewPair(binding.btnSubmitContainer)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while editing. If the view model is not a MapAndOrderVM or has no order data,
        // each copied field becomes null, clearing the current terminal's values.
        sharedVM.selectedTerminalIndexForEdit?.let { terminalIndex ->
            val terminalForEdit = (sharedVM as? MapAndOrderVM)?.createOrderData?.value
                ?.terminals?.get(terminalIndex)
            sharedVM.currentTerminal.apply {
                contactName = terminalForEdit?.contactName
                contactPhoneNumber = terminalForEdit?.contactPhoneNumber
                plate = terminalForEdit?.plate
                unit = terminalForEdit?.unit
                comment = terminalForEdit?.comment
            }
        }
        // Run once at creation so the submit state matches any prefilled text before the user
        // types.
        setupRebindTransition()
        // The same call is repeated in onResume each time the fragment resumes.
        disableDragging()
    }

    override fun onResume() {
        super.onResume()
        disableDragging()
    }

    override fun shouldExpandFully() = true

    override fun isDimmed(): Boolean = false

    override fun registerObservers() {
        observe(sharedVM.terminalAdded
        ) {
            // Confirmation never calls hide itself; the sheet closes only when terminalAdded is
            // observed.
            hide()
        }
    }

    fun title(): String {
        // Yields an empty string when there is no context or toTerminalName returns null, so the
        // binding always gets a non-null title.
        return toTerminalName(sharedVM.currentIndex, context ?: return "") ?: ""
    }

    /**
     * Re-validates the input when the name changes
     */
    fun onNameTextChanged(text: CharSequence) {
        // The text argument is unused; validation rereads both fields from the binding.
        setupRebindTransition()
    }

    /**
     * Confirm terminal details and proceed to next step
     */
    fun terminalDetailsConfirmed() {
        // Index 0 is the origin and logs a fixed event; any other index logs a destination event
        // with the index appended, e.g. index 2 appends "2".
        when (sharedVM.currentIndex) {
            0 -> rebindInterval.append("Set origin").append("Submit origin detail")
                .append("I am not in origin").appendCustomerId().send()
            else -> rebindInterval.append("Set destination")
                .append("Submit destination detail").append(sharedVM.currentIndex.toString())
                .appendCustomerId().send()
        }

        // Hide keyboard first, then proceed
        hideKeyboard(binding.root)

        // Waits 200 ms after hiding the keyboard before onOriginChanged and the view model's
        // confirmation run, in that order.
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            onOriginChanged(sharedVM.currentIndex == 0)
            sharedVM.terminalDetailsConfirmed()

            // After confirmation, a receiver-paid order with more than two terminals, e.g. an
            // origin plus two destinations, has payByReceiver turned off and an error snackbar
            // shown. A null terminal list counts as 0.
            if (sharedVM.orderData.value?.payByReceiver == true &&
                (sharedVM.orderData.value?.terminals?.size ?: 0) > 2
            ) {
                sharedVM.payByReceiver = false

                // Without an activity the coroutine returns with no snackbar, but payByReceiver
                // has already been cleared.
                val rootView: View = activity?.requireViewById<View>(android.R.id.content)
                    ?: return@launch

                val message = strRes(R.string.box_err_extra_destination_with_pay_by_receiver)

                SnackbarUtils.showErrorSnackbar(
                    rootView,
                    message,
                    0
                )
            }
        }
    }


    /**
     * Re-validates the input when the mobile number changes
     */
    fun onMobileTextChanged(text: CharSequence) {
        setupRebindTransition()
    }

    /**
     * Enables the submit button when the name is longer than two characters
     * and the mobile is a valid mobile or city phone number
     */
    private fun setupRebindTransition() {
        val mobile = binding.etMobile.text.toString()
        val name = binding.etName.text.toString()

        // For example, "Al" keeps the button disabled whatever the mobile, while "Ali" with a
        // number passing either phone check enables it. The length counts every character,
        // including spaces.
        binding.btnSubmit.isEnabled = name.length > 2 && (
                mobile.isValidPhoneNumber() ||
                    mobile.isValidCityPhoneNumber()
                )

    }

    fun selectPackageType(): Unit? {
        // Returns null and opens nothing when the insurance config is missing; otherwise returns
        // Unit.
        val insuranceConfig = viewModel.prefs.config?.staticConfig?.insuranceConfig ?: return null
        val selectorBottomSheet = OrderAwareItemSelectorBottomSheet<TitleLongValueModel>()
        // Missing package types give an empty list; the preselected entry comes from the config's
        // default index.
        selectorBottomSheet.dataInfo = ItemSelectorData(
            items = insuranceConfig.packageTypes ?: arrayListOf(),
            defaultIndex = insuranceConfig.defaultPackageTypeIndex,
            title = strRes(R.string.box_insurance_package_type_hint)
        )
        // The chosen value is stored on currentTerminal, then the whole binding is refreshed so
        // the field shows it.
        selectorBottomSheet.onItemSelected = { _, _, value ->
            sharedVM.currentTerminal.packageType = value
            binding.invalidateAll()
        }
        // The selector is shown only while this fragment is still attached.
        if (isAdded) selectorBottomSheet.show(parentFragmentManager)
        return Unit
    }

    fun selectPackageValue(): Unit? {
        // Same flow as selectPackageType, but using packageValues and storing the choice in
        // packageValue.
        val insuranceConfig = viewModel.prefs.config?.staticConfig?.insuranceConfig ?: return null
        val selectorBottomSheet = OrderAwareItemSelectorBottomSheet<TitleLongValueModel>()
        selectorBottomSheet.dataInfo = ItemSelectorData(
            items = insuranceConfig.packageValues ?: arrayListOf(),
            defaultIndex = insuranceConfig.defaultPackageValueIndex,
            title = strRes(R.string.box_insurance_package_value_hint)
        )
        selectorBottomSheet.onItemSelected = { _, _, value ->
            sharedVM.currentTerminal.packageValue = value
            binding.invalidateAll()
        }
        if (isAdded) selectorBottomSheet.show(parentFragmentManager)
        return Unit
    }

    /**
     * Opens the system contact picker for phone numbers
     */
    fun selectContact() {
        val contactIntent = android.content.Intent(
            android.content.Intent.ACTION_PICK,
            android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        // The result returns through onActivityResult, matched by CONTACT_PICKER_REQUEST_CODE.
        startActivityForResult(contactIntent, CONTACT_PICKER_REQUEST_CODE)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        // Other request codes and cancelled picks are ignored.
        if (requestCode == CONTACT_PICKER_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
            handleContactPickerResult(data)
        }
    }

    /**
     * Reads the picked contact's phone number and name into the current terminal
     */
    private fun handleContactPickerResult(data: android.content.Intent?) {
        data?.data?.let { uri ->
            try {
                // Only the number and display-name columns are queried for the picked row.
                val cursor = context?.contentResolver?.query(
                    uri,
                    arrayOf(
                        android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER,
                        android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                    ),
                    null,
                    null,
                    null
                )

                cursor?.let { c ->
                    if (c.moveToFirst()) {
                        // Extract and normalize phone number
                        val phoneNumberIndex = c.getColumnIndex(
                            android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                        // If the number column is missing, the handler returns without changing
                        // any values.
                        if (phoneNumberIndex < 0) return

                        // Whitespace is stripped before normalizePhone, e.g. "0912 345 6789"
                        // becomes "09123456789".
                        val phoneNumberRaw = c.getString(phoneNumberIndex)?.replace(Regex("\\s"), "")?.normalizePhone()

                        // Extract contact name
                        val nameIndex = c.getColumnIndex(
                            android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                        )
                        // A missing name column gives "", which the blank check below treats as
                        // having no name, so the existing contact name is kept.
                        val contactName: String? = if (nameIndex >= 0) c.getString(nameIndex) else ""

                        // A null or blank number leaves both the name and the number unchanged.
                        if (!phoneNumberRaw.isNullOrBlank()) {
                            // Use the contact's name only when it is not blank
                            if (!contactName.isNullOrBlank())
                                sharedVM.currentTerminal.contactName = contactName

                            binding.invalidateAll()

                            sharedVM.currentTerminal.contactPhoneNumber = phoneNumberRaw
                        }
                    }
                    c.close()
                }
            } catch (e: Exception) {
                // Exceptions from the query or cursor are printed and dropped, and the current
                // terminal's values stay as they were.
                e.printStackTrace()
            }
        }
    }

    private fun onOriginChanged(origin: Boolean) {
    }

    companion object {
        /**
         * Request code that identifies contact-picker results in onActivityResult.
         */
        private const val CONTACT_PICKER_REQUEST_CODE = 8714
    }
}
