/*
 * Lets the user enter, submit or remove a voucher code for the shared order view model. The text
 * typed into the local view model is passed to sharedVM.setVoucher, and the outcome arrives
 * through voucherCodeEvent, whose observer is added lazily on the first submit. On success the
 * sheet either accepts the order options (edit mode) or hides itself. In edit mode it also watches
 * updateOrderResponseEvent for loading, error and success. When the shared view model is an
 * EditOrderVM, the voucher-visible flag is set in onCreate and cleared in onDestroy.
 */
package com.valdetia.passenger.bottomsheet.voucher

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.valdetia.passenger.R
import com.valdetia.passenger.binding.VoucherBinding
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.bottomsheet.BaseBottomSheet.StickyViewPair
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.repository.getCustomErrorMessage
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM
import com.valdetia.passenger.sharedviewmodels.EditOrderVM
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags
import com.valdetia.passenger.sharedviewmodels.baseOrderVM
import cab.tallano.display.KeyboardHelper

class VoucherBottomSheet : BaseBottomSheet<VoucherBinding, VoucherViewModel>() {

    private val sharedVMDelegate = baseOrderVM()
    val sharedVM: BaseOrderOptionVM by sharedVMDelegate
    val editVM get() = sharedVM as? EditOrderVM
    val isEdit get() = editMode
    /**
     * Read once when the sheet object is constructed, so a later change to the flag does not
     * affect this instance.
     */
    private val editMode = OrderOptionFlags.orderOptionIsEdit
    private var errorSnackbar: Snackbar? = null
    /**
     * Keeps getRebindInterval from registering a second voucherCodeEvent observer on the same
     * sheet instance.
     */
    private var voucherObserverAdded = false

    override fun layout() = R.layout.box_bottomsheet_voucher

    override fun fillSharedViewModels() {
        binding.setShareVm(sharedVM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has an effect only for an EditOrderVM and is paired with the reset in onDestroy.
        editVM?.isVoucherVisible()?.value = true
    }

    override fun getStickyViewPairs(): Array<StickyViewPair?> {
        return arrayOf(StickyViewPair(binding.footer))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val millis = 500L
        // The keyboard is requested 500 ms after the view is created. runCatching swallows any
        // exception thrown while showing it.
        binding.etVoucher.postDelayed({ focusVoucherInput(this) }, millis)
        // The input is prefilled only when the stored voucher succeeded, and null data becomes an
        // empty string.
        if (sharedVM.voucherCode.value?.isSuccess == true) {
            viewModel.voucherCode.value = sharedVM.voucherCode.value?.data ?: ""
        }
        // Dragging is disabled here and again in onResume.
        disableDragging()
    }

    companion object {
        private fun focusVoucherInput(sheet: VoucherBottomSheet) {
            runCatching {
                KeyboardHelper.showKeyboard(sheet.context, sheet.binding.etVoucher)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        disableDragging()
    }

    override fun isDimmed(): Boolean {
        return false
    }

    override fun onSheetShown() {
        super.onSheetShown()
    }

    override fun shouldExpandFully(): Boolean {
        return true
    }

    override fun registerObservers() {
        observe(this, OrderOptionFlags.addDestinationRequest) {
        }
        observe(this, sharedVM.orderData) {
        }
        observe(this, sharedVM.pricingResponse) {
        }
        if (editMode) {
            observe(this, (sharedVM as? EditOrderVM)?.updateOrderResponseEvent) {
                binding.setLoading(it.isLoading)
                // While the update is loading, the sheet cannot be dismissed.
                isCancelable = !it.isLoading
                showErrorState(it)

                if (it.isSuccess) {
                    binding.etVoucher.visibility = View.VISIBLE
                    // The hide is posted to the root view, so it runs after the observer callback
                    // returns.
                    binding.root.post {
                        this.hide()
                    }
                } else if (it.isError) {

                }
            }
        }
    }

    /**
     * A snackbar is shown for an error resource and any earlier one is dismissed otherwise. The
     * bound error message is always refreshed, and it is empty when the resource is null.
     */
    private fun showErrorState(resource: Resource<*>?) {
        if (resource != null && resource.isError) {
            errorSnackbar = showErrorSnackbar(resource)
        } else {
            errorSnackbar?.dismiss()
        }

        val errorMessage = resource?.let { getCustomErrorMessage(it) } ?: ""
        binding.setErrorMessage(errorMessage)
    }

    private fun getRebindInterval() {
        // This observer is registered once, on the first voucher submit, not in registerObservers.
        if (voucherObserverAdded) return
        voucherObserverAdded = true
        // On success, edit mode accepts the order options instead of hiding, while a new order
        // hides the sheet.
        observe(this, sharedVM.voucherCodeEvent) {
            binding.setLoading(it.isLoading)
            isCancelable = !it.isLoading
            showErrorState(it)
            if (it.isSuccess) {
                if (isEdit) {
                    sharedVM.orderOptionsAccepted()
                } else {
                    binding.etVoucher.visibility = View.VISIBLE
                    binding.root.post {
                        this.hide()
                    }
                }
            } else if (it.isError) {
            }
        }
    }

    fun submitVoucher() {
        val voucherCodePrevious = sharedVM.voucherCodeEvent.value
        // This skips resubmitting an unchanged code. If "ABC" was already accepted and the input
        // still reads "ABC", the sheet just hides.
        if (voucherCodePrevious != null && voucherCodePrevious.isSuccess && viewModel.voucherCode.value == sharedVM.voucherCode.value?.data) {
            hide()
            return
        }
        sharedVM.setVoucher(viewModel.voucherCode.value)
        // The shared voucher code is marked as loading after the request is started.
        sharedVM.voucherCode.value = Resource.loading()
        getRebindInterval()
    }

    fun deleteVoucher() {
        // An empty code clears the voucher. Edit mode then accepts the options, otherwise the
        // sheet simply hides.
        sharedVM.setVoucher("")
        if (editMode) {
            sharedVM.orderOptionsAccepted()
        } else {
            hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        editVM?.isVoucherVisible()?.value = false
    }

    /**
     * False only in edit mode with a successful, non-blank voucher, such as an accepted "ABC".
     * Outside edit mode it is always true.
     */
    val isEditable: Boolean
        get() = !(editMode && sharedVM.voucherCode.value?.isSuccess == true && sharedVM.voucherCode.value?.data?.isNotBlank() == true)
}
