/*
 * Lets the user choose how an order is paid: wallets and cash appear as tabs, gateways as a list,
 * and an amount stepper sets a wallet top-up. The sheet's view model supplies the methods, and the
 * shared order view model supplies pricing and order data. A one-time emission picks the tab
 * matching the order's current method. Tab taps then write selectedPaymentMethod, whose observer
 * reselects the matching tab. On submit the sheet either charges the wallet and opens the returned
 * URL in a browser, or copies the chosen method into the shared model. skipFirstTabSelect must be
 * set before tabs are added, so the TabLayout's automatic first selection is not taken as a
 * choice.
 */
package com.valdetia.passenger.bottomsheet.payment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.a.a.a.combineLatestWith
import com.google.android.material.tabs.TabLayout
import com.valdetia.passenger.R
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.adapter.SectionItem
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.data.model.PaymentMethod
import com.valdetia.passenger.data.response.Ipg
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.WalletStatus
import com.valdetia.passenger.databinding.BoxBottomsheetSelectPaymentBinding
import com.valdetia.passenger.events.OrderEvents
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.fragments.observeNullable
import com.valdetia.passenger.repository.StringResources
import com.valdetia.passenger.sharedviewmodels.EditOrderVM
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags
import com.valdetia.passenger.sharedviewmodels.baseOrderVM
import com.valdetia.passenger.util.BrowserUtil
import com.valdetia.passenger.util.safeLet
import com.valdetia.passenger.view.cell.IPGCell
import com.valdetia.passenger.viewmodel.VMStore

class SelectPaymentBottomSheet : BaseBottomSheet<BoxBottomsheetSelectPaymentBinding, SelectPaymentViewModel>() {

    private val sharedVMDelegate = baseOrderVM()

    val sharedVM by sharedVMDelegate

    /**
     * Null unless the shared model is an EditOrderVM, so each use of it here is null-safe.
     */
    val editVM
        get() = sharedVM as? EditOrderVM

    /**
     * Read once when the sheet is constructed; later changes to the flag are not seen.
     */
    private val editMode = OrderOptionFlags.orderOptionIsEdit

    val isEdit
        get() = editMode

    override fun layout(): Int {
        return R.layout.box_bottomsheet_select_payment
    }

    override fun getVMStore(): VMStore {
        return VMStore.Activity
    }

    override fun fillSharedViewModels() {
        binding.sharedVM = sharedVM
    }

    /**
     * The gateway cell provider passes onIpgSelected to each new cell, so taps reach the view
     * model.
     */
    private val adapterLazy = lazy {
        SectionAdapter().also {
            it.providers[it.viewType(IPGCell::class.java, false)] = SectionAdapter.ViewProvider { context ->
                IPGCell(context, onIpgSelected)
            }
        }
    }

    val adapter: SectionAdapter
        get() = adapterLazy.value

    override fun getStickyViewPairs(): Array<StickyViewPair?> {
        return arrayOf(
            StickyViewPair(binding.footer)
        )
    }

    /**
     * Wallets are refetched on every resume, which also covers returning from a browser opened by
     * a charge or enable-wallet response.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchWallets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The shared model is handed to the view model here, before onResume starts the first
        // wallet fetch.
        viewModel.sharedVM = sharedVM

        // Stays true for the sheet's whole life and is reset in onDestroy.
        editVM?.isPaymentMethodVisible?.value = true
    }

    override fun onDestroy() {
        super.onDestroy()
        editVM?.isPaymentMethodVisible?.value = false
    }

    /**
     * The adapter is only built in onViewCreated, after this property is set; null selections are
     * dropped.
     */
    private var onIpgSelected: (Ipg?) -> Unit = {
        if (it != null)
            viewModel.changeSelectedIpg(it)
    }

    // Ignores the selection event fired when the first tab is added
    var skipFirstTabSelect = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any tab exists, so the selection TabLayout fires for the first added tab is
        // ignored.
        skipFirstTabSelect = true
        binding.paymentMethodTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (skipFirstTabSelect) {
                    skipFirstTabSelect = false
                    return
                }
                // Every tab carries its PaymentMethod as its tag; tabs without one are ignored.
                val model = tab?.tag as? PaymentMethod
                if (model != null) {
                    viewModel.selectedPaymentMethod.value = model
                    // A temporarily unavailable wallet starts the retry timer as soon as its tab
                    // is picked.
                    if (model.walletStatus == WalletStatus.TEMPORARY_UNAVAILABLE) {
                        viewModel.startRetryTimer()
                    }
                }
            }
        })
        binding.ipgRecyclerView.adapter = adapter
    }

    fun retry() {
        viewModel.fetchWallets()
        viewModel.startRetryTimer()
    }

    fun enableWallet(walletType: String) {
        viewModel.enableWallet(walletType)
    }

    override fun registerObservers() {
        observe(viewModel.enableWalletResponseModel) { response ->
            binding.enableWalletLoading = response.isLoading
            if (response.isSuccess) {
                activity.safeLet(response.data?.url) { activity, url ->
                    BrowserUtil.openInBrowser(activity, url)
                }
            } else if (response.isError) {
                showErrorSnackbar(response)
            }
        }

        // The spinner stays on while either the wallets or the pricing request is loading.
        observe(viewModel.walletsResponse.combineLatestWith(sharedVM.pricingResponse) { walletsResponse, pricingResponse ->
            walletsResponse.isLoading || pricingResponse.isLoading
        }) { loading ->
            binding.loading = loading
        }

        observe(viewModel.paymentMethods) { paymentMethods ->
            val addMode = paymentMethods.size != binding.paymentMethodTabLayout.tabCount

            if (addMode) {
                skipFirstTabSelect = true
                binding.paymentMethodTabLayout.removeAllTabs()
            }

            paymentMethods.forEachIndexed { index, model ->
                if (addMode) {
                    binding.paymentMethodTabLayout.addTab(
                        binding.paymentMethodTabLayout.newTab().setTag(model).setText(model.name)
                    )
                } else {
                    binding.paymentMethodTabLayout.getTabAt(index)?.setTag(model)?.setText(model.name)
                }
                // When the same wallet type comes back with a new balance, the selection is
                // replaced by the fresh copy, so ctaText and submit see the current balance.
                viewModel.selectedPaymentMethod.value?.let {
                    if (model.walletType == it.walletType && model.balance != it.balance) {
                        viewModel.selectedPaymentMethod.value = model
                    }
                }
            }
            // Rebuilt tabs start on the first one, so the kept method's tab is selected again.
            if (addMode) viewModel.selectedPaymentMethod.value?.let { selected ->
                binding.paymentMethodTabLayout.getTabAt(paymentMethods.indexOfFirst { it.paymentType == selected.paymentType && it.walletType == selected.walletType })?.select()
            }

            // Apply the custom font to every tab's text view
            val tabs = binding.paymentMethodTabLayout.getChildAt(0) as ViewGroup
            for (i in 0 until tabs.childCount) {
                val tab = tabs.getChildAt(i) as ViewGroup
                for (j in 0 until tab.childCount) {
                    val child = tab.getChildAt(j)
                    if (child is TextView) {
                        child.typeface = ResourcesCompat.getFont(
                            tabs.context,
                            R.font.iran_sans_x_medium
                        )
                    }
                }
            }
            binding.paymentMethodTabLayout.invalidate()
        }

        // The order's method is restored: cash picks the first cash entry, anything else matches
        // walletType. With no match, getTabAt(-1) is null and the currently selected tab is used
        // instead.
        observe(viewModel.paymentMethodsOnce) { paymentMethods ->
            val orderData = sharedVM.orderData.value

            val selectedIndex = if (orderData?.paymentType == PaymentType.CASH) {
                paymentMethods.indexOfFirst { it.isCash }
            } else {
                paymentMethods.indexOfFirst { it.walletType == sharedVM.orderData.value?.walletType }
            }
            binding.paymentMethodTabLayout.getTabAt(selectedIndex)?.select()

            val selectedMethod =
                binding.paymentMethodTabLayout.getTabAt(binding.paymentMethodTabLayout.selectedTabPosition)?.tag as? PaymentMethod

            if (selectedMethod != null) {
                viewModel.selectedPaymentMethod.value = selectedMethod
            }
        }

        // indexOf relies on equality with an entry of the current list, and a missing entry gives
        // -1, which selects nothing. Calling select on the tab that is already selected fires only
        // onTabReselected, which ends the loop with onTabSelected.
        observe(viewModel.selectedPaymentMethod) { selectedMethod ->
            viewModel.paymentMethods.value?.let { methods ->
                binding.paymentMethodTabLayout.getTabAt(methods.indexOf(selectedMethod))?.select()
            }
        }

        // Every finished response closes the sheet on success; any other finished response,
        // including a null one, shows an error.
        observe(editVM?.updateOrderResponseEvent) { updateOrderResponse ->
            binding.submitLoading = updateOrderResponse?.isLoading ?: false
            if (updateOrderResponse?.isLoading != true) {
                if (updateOrderResponse?.isSuccess == true) {
                    hide()
                } else {
                    showErrorSnackbar(updateOrderResponse)
                }
            }
        }

        // This writes the same loading flag as the wallets/pricing observer, so whichever emits
        // last wins.
        observe(viewModel.chargeResponseModel) { response ->
            binding.loading = response.isLoading
            if (response.isSuccess) {
                activity.safeLet(response.data?.url) { activity, url ->
                    BrowserUtil.openInBrowser(activity, url)
                }
            } else if (response.isError) {
                showErrorSnackbar(response)
            }
        }

        // Each gateway list replaces all adapter sections and redraws the whole list.
        observe(viewModel.ipgList) { ipgList ->
            adapter.sections.run {
                clear()
                val type = adapter.viewType(IPGCell::class.java, true)
                addAll(ipgList.map {
                    SectionItem(type, it, null)
                })
            }
            adapter.notifyDataSetChanged()
        }

        // The sheet closes itself once the order is delivered or cancelled.
        observeNullable(OrderEvents.orderEvents) { model ->
            if (model != null && (model.status == OrderStatus.DELIVERED || model.status == OrderStatus.CANCELLED)) {
                hide()
            }
        }
    }

    /**
     * Nothing happens unless both the selection and shouldApplyNewPaymentMethod are non-null. If a
     * non-cash method has balance 5000 and the fare is 12000, the wallet is charged; if its
     * balance is 15000, the method is applied to the order.
     */
    fun submit() {
        viewModel.selectedPaymentMethod.value.safeLet(viewModel.shouldApplyNewPaymentMethod.value) { selectedMethod, shouldApply ->
            if (shouldApply) {
                if (!selectedMethod.isCash && (selectedMethod.balance
                        ?: 0L) < orderDeliveryFare
                ) {
                    // Charges below 10000 are refused with a message before any request is made.
                    if (binding.amount.amount.toInt() < 10000) {
                        showSnackBar(StringResources.strRes(R.string.box_minimum_charge_amount_message))
                        return@safeLet
                    }
                    viewModel.chargeWallet(binding.amount.amount)
                } else {
                    // These shared-model fields are set before paymentTypeAccepted runs. Outside
                    // edit mode, revertAndDismiss only hides, because it reverts only when
                    // editMode is set.
                    sharedVM.paymentType = selectedMethod.paymentType
                    sharedVM.payByReceiver = selectedMethod.payByReceiver ?: false
                    sharedVM.walletType = selectedMethod.walletType
                    if (isEdit && viewModel.shouldApplyNewPaymentMethod.value == true) {
                        sharedVM.paymentTypeAccepted()
                    } else {
                        revertAndDismiss()
                    }
                }
            } else {
                hide()
            }
        }
    }

    /**
     * The amount moves in steps of 10000, matching the minimum charge checked in submit.
     */
    fun decreaseAmount() {
        binding.amount.changeAmountBy(-10000)
    }

    fun increaseAmount() {
        binding.amount.changeAmountBy(10000)
    }

    /**
     * Missing pricing counts as a fare of 0, so any non-negative balance is treated as enough.
     */
    val orderDeliveryFare: Long
        get() = sharedVM.pricingResponse.value?.data?.finalCustomerFare ?: 0

    /**
     * The button text follows the three sources. It is OK when the method need not be applied. It
     * is Update for cash or for a balance at least the fare, e.g. 12000 against 12000. It is Add
     * credit otherwise, e.g. 5000 against 12000.
     */
    private val ctaTextLazy = lazy {
        viewModel.selectedPaymentMethod.combineLatestWith(
            viewModel.shouldApplyNewPaymentMethod
        ).combineLatestWith(
            sharedVM.pricingResponse
        ) { selectedMethodAndAmount, pricingResponse ->
            val (selected, shouldApply) = selectedMethodAndAmount
            val fare = pricingResponse?.data?.finalCustomerFare ?: 0L
            var buttonText = R.string.box_ok
            if (!shouldApply) buttonText = R.string.box_ok
            else if (selected?.isCash == true) {
                buttonText = R.string.box_update
            } else {
                val walletBalance = selected?.balance ?: 0L
                buttonText = if (walletBalance >= fare) R.string.box_update
                else R.string.box_add_credit
            }
            StringResources.strRes(buttonText)
        }
    }

    val ctaText
        get() = ctaTextLazy.value

    /**
     * Only edit mode restores the shared order before closing; otherwise the sheet just hides.
     */
    fun revertAndDismiss() {
        if (editMode) sharedVM.revert()
        hide()
    }

    override fun shouldAnimateRebind() = false
}
