/*
 * Drives a wallet top-up screen: users pick a wallet tab, a payment gateway and an amount, and can
 * pay selected ongoing cash orders from a wallet. Two lazily built SectionAdapters render gateways
 * and orders, and UI events are written into TopUpViewModel LiveData. registerObservers turns
 * responses into screen state: config fills ipgList, wallet data rebuilds the tabs, and ongoing
 * orders are cut to cash orders before reaching the order list. submit either posts a batch pay
 * request or charges the wallet. The charge and enable-wallet responses open a returned URL in the
 * browser, and failures show an error snackbar.
 */
package com.valdetia.passenger.fragments.topUp

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.SectionAdapter
import com.valdetia.passenger.adapter.SectionItem
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.FragmentTopUpBinding
import com.valdetia.passenger.data.request.BatchPayRequest
import com.valdetia.passenger.data.response.Ipg
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.data.response.WalletStatus
import com.valdetia.passenger.data.response.WalletsItem
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.extensions.showValdeTiaToast
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.util.BrowserUtil
import com.valdetia.passenger.util.DimensUtil
import com.valdetia.passenger.util.ItemSpacingDecoration
import com.valdetia.passenger.util.safeLet
import com.valdetia.passenger.view.cell.IPGCell
import com.valdetia.passenger.view.cell.TopUpOrdersCell
import org.koin.android.ext.android.inject

class TopUpFragment : BaseFragment<FragmentTopUpBinding, TopUpViewModel>() {
    internal val tracker: AnalyticsTracker by inject()

    /**
     * The adapter is built on first access, which is in onViewCreated. It registers the only cell
     * provider the order sections use, and each cell reports taps through orderSelectedListener.
     */
    private val ordersAdapterLazy = lazy {
        SectionAdapter().apply {
            providers.put(
                viewType(TopUpOrdersCell::class.java, false),
                SectionAdapter.ViewProvider { TopUpOrdersCell(it, orderSelectedListener) }
            )
        }
    }
    val adapter: SectionAdapter
        get() = ordersAdapterLazy.value

    /**
     * Same lazy pattern as the order adapter, but IPGCell taps are routed to ipgSelectedListener.
     */
    private val ipgAdapterLazy = lazy {
        SectionAdapter().apply {
            providers.put(
                viewType(IPGCell::class.java, false),
                SectionAdapter.ViewProvider { IPGCell(it, ipgSelectedListener) }
            )
        }
    }
    private val ipgAdapter: SectionAdapter
        get() = ipgAdapterLazy.value

    /**
     * This runs each time the screen becomes visible again, including after returning from a
     * gateway page opened in the browser, so config, wallets and orders are reloaded and reflect
     * any payment made there.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchConfigAndOnGoingOrders()
        Log.i("SBX", "ValdeTia Topup onResume")
    }

    override fun layout() = AppResources.Layout2.box_fragment_top_up

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)



        // Each tab's tag holds its WalletsItem, so the tag alone identifies the wallet. The button
        // label and the retry-timer check run only when the wallet has a non-null name.
        binding.paymentMethodTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val walletItem = tab?.tag
                if (walletItem is WalletsItem) {
                    viewModel.selectedWallet.value = walletItem
                    walletItem.name?.let {
                        binding.btnEnableWallet.text =
                            "${strRes(AppResources.StringRes.box_txt_wallet_active)} $it"
                        val state = walletItem.status
                        if (state == WalletStatus.TEMPORARY_UNAVAILABLE) {
                            viewModel.startRetryTimer()
                        }
                    }
                }
            }

        })

        binding.recyclerView2.adapter = adapter
        binding.ipgRecyclerView.adapter = ipgAdapter
        binding.ipgRecyclerView.addItemDecoration(ItemSpacingDecoration(DimensUtil.dpToPx(8f)))
        // Every edit to the amount field is pushed into viewModel.amount, which the view model
        // reads when charging.
        binding.amount.setMoneyAmountChangedListener { updateAmount(it) }
    }

    private fun updateAmount(amount: Long) {
        viewModel.amount.value = amount
    }

    /**
     * Taps on a CREDIT order add it to the batch selection, and taps on a CASH order remove it. A
     * null order is ignored.
     */
    var orderSelectedListener: (OrderResponseModel?) -> Unit = { order ->
        if (order != null) {
            when (order.paymentType) {
                PaymentType.CREDIT -> viewModel.addOrderToBatchPayment(order)
                PaymentType.CASH -> viewModel.removeOrderFromBatchPayment(order)
                else -> {
                    // Other payment types have no action
                }
            }
        }
    }

    /**
     * A null gateway is ignored. Otherwise the view model is told which gateway is now selected.
     */
    var ipgSelectedListener: (Ipg?) -> Unit = { ipg ->
        if (ipg != null) {
            viewModel.changeSelectedIpg(ipg)
        }
    }

    override fun isRebindAnimationEnabled() = false

    override fun registerObservers() {

        observe(viewModel.userRepo.configEvent) {
            if (it.isSuccess) {
                // The first gateway is flagged as selected on the config objects themselves before
                // they are published, so one gateway starts out selected.
                it.data?.ipg?.let { ipgs ->
                    ipgs.firstOrNull()?.isSelected = true
                    viewModel.ipgList.value = ipgs
                }
            }
        }

        observe(viewModel.walletsResponse) {
            // The loading flag follows every emission, so it is cleared on both success and error.
            binding.loading = it.isLoading

            Log.i("SBX", "ValdeTia Topup registerObservers")

            if (it.isSuccess) {
                it.data?.let { wallets ->
                    Log.i("SBX", "ValdeTia Topup setValue")
                    viewModel.walletList.value = wallets
                }
            }
        }

        // Only CASH orders reach the list shown on screen. A failed or empty response leaves the
        // previous list unchanged.
        observe(viewModel.ongoingOrdersListResponse) {
            if (it.isSuccess) {
                it.data?.let { orders ->
                    viewModel.ongoingOrdersList.value = orders
                        .filter { order ->
                            order.paymentType == PaymentType.CASH
                        }
                }
            }
        }

        observe(viewModel.ctaButtonText) {
            // If strRes throws for the given id, the error is swallowed and the button keeps its
            // current text.
            try {
                binding.btnSubmit.text = strRes(it)
            } catch (ignored: Exception) {
            }
        }

        observe(viewModel.ongoingOrdersList) { orders ->
            if (orders.size == 1) {
                orders[0].isSingleOrder = true
            }
            adapter.sections.clear()
            val viewType = adapter.viewType(TopUpOrdersCell::class.java, true)
            adapter.sections.addAll(orders.map { SectionItem(viewType, it, null) })
            adapter.notifyDataSetChanged()
        }

        observe(viewModel.walletList) {
            // Tabs are rebuilt only when the wallet count changes. For example, with 3 tabs and 3
            // wallets each tab is retagged in place, which keeps the current selection. With 4
            // wallets, all tabs are removed and 4 new tabs are added.
            val newTabs = it.size != binding.paymentMethodTabLayout.tabCount
            if (newTabs) binding.paymentMethodTabLayout.removeAllTabs()
            it.forEachIndexed { index, item ->
                if (newTabs) {
                    val tab = binding.paymentMethodTabLayout.newTab()
                    tab
                        .setTag(item)
                        .setText(item.name)

                    // Adding a tab to an empty TabLayout selects it, which fires the selection
                    // listener in onViewCreated for the first wallet.
                    binding.paymentMethodTabLayout.addTab(tab)
                } else {
                    binding.paymentMethodTabLayout.getTabAt(index)?.let { current ->
                        current.setTag(item)
                            ?.setText(item.name)
                    }
                }
                // The stored selection is swapped for the refreshed wallet of the same type, so
                // its balance and status are current. If that wallet is still temporarily
                // unavailable, the retry timer is started again.
                viewModel.selectedWallet.value?.let { selectedItem ->
                    if (selectedItem.type == item.type) {
                        viewModel.selectedWallet.value = item
                        val state = item.status

                        // Start the retry timer if the wallet is TEMPORARY_UNAVAILABLE
                        if (state == WalletStatus.TEMPORARY_UNAVAILABLE) {
                            viewModel.startRetryTimer()
                        }
                    }
                }
            }

            // Set tabLayout font to iran_sans_x_medium
            (binding.paymentMethodTabLayout.getChildAt(0) as ViewGroup).let { tabLayout ->
                var i = 0
                // The first child of the TabLayout holds one view per tab. Every TextView inside
                // each tab view gets the medium font. This pass runs after every update because
                // newly created tab views come with the default font.
                while (i < tabLayout.childCount) {
                    val tabView = tabLayout.getChildAt(i)
                    var j = 0
                    while (j < (tabView as ViewGroup).childCount) {
                        val tabViewChild = tabView.getChildAt(j)
                        if (tabViewChild is TextView) {
                            tabViewChild.typeface = ResourcesCompat.getFont(
                                tabLayout.context,
                                AppResources.FontIds.iran_sans_x_medium
                            )
                        }
                        ++j
                    }
                    ++i
                }
            }
        }

        // The gateway list is fully replaced on each emission, including the selection flag set
        // from config.
        observe(viewModel.ipgList) { ipsList ->
            ipgAdapter.sections.clear()
            val viewType = ipgAdapter.viewType(IPGCell::class.java, true)
            ipgAdapter.sections.addAll(ipsList.map { SectionItem(viewType, it, null) })
            ipgAdapter.notifyDataSetChanged()
        }

        observe(viewModel.chargeResponseModel) {
            binding.submitLoading = it.isLoading

            if (it.isSuccess) {
                // The gateway page opens only when both the activity and the response URL are
                // non-null, and the tracking event is sent only in that case.
                safeLet(
                    activity,
                    it.data?.url
                ) { activityNoNull, url ->
                    BrowserUtil.openInBrowser(activityNoNull, url)
                    tracker.append("menu").append("Go to payment gateway").appendCustomerId().send()
                }
            } else if (it.isError) {
                showErrorSnackbar(it)
            }
        }

        observe(viewModel.enableWalletResponseModel) {
            binding.enableWalletLoading = it.isLoading

            if (it.isSuccess) {
                safeLet(activity, it.data?.url) { activityNoNull, url ->
                    BrowserUtil.openInBrowser(activityNoNull, url)
                }
            } else if (it.isError) {
                showErrorSnackbar(it)
            }
        }

        observe(viewModel.batchUpdatePayResponse) {
            binding.submitLoading = it.isLoading
            // After a successful batch payment the selection is cleared, the server message is
            // toasted, and orders are reloaded so paid orders drop out of the list.
            if (it.isSuccess) {
                // Clear selected cash ongoing orders
                viewModel.resetSelectedOrders()
                Toast.makeText(
                    activity,
                    it.data?.message,
                    Toast.LENGTH_SHORT
                )
                    .showValdeTiaToast()
                // Refresh the orders
                viewModel.loadOnGoingOrders()
            } else if (it.isError) {
                showErrorSnackbar(it)
            }
        }
    }

    /**
     * The step is a fixed 10000 amount units, the same value as the minimum charge checked in
     * submit.
     */
    fun decreaseAmount() {
        binding.amount.changeAmountBy(-10000)
    }

    fun increaseAmount() {
        binding.amount.changeAmountBy(10000)
    }

    fun enableWallet(walletType: String) {
        viewModel.enableWallet(walletType)
    }

    /**
     * Nothing happens unless the selected wallet, total price, ongoing-order flag and selected
     * orders are all non-null. Order ids without a value are dropped from the list sent.
     */
    fun submit() {
        safeLet(
            viewModel.selectedWallet.value,
            viewModel.totalPrice.value,
            viewModel.hasOngoingOrder.value,
            viewModel.selectedOrders.value

        ) { selectedWallet, totalPrice, hasOngoingOrder, orderList ->

            val ids = orderList.mapNotNull { order ->
                order.id
            }
            // A null balance counts as 0. For example, with a balance of 50000 and a total of
            // 30000, a credit batch request is posted. With a balance of 20000, the code falls
            // through to the charge path instead.
            if (hasOngoingOrder && orderList.size > 0 && (selectedWallet.balance ?: 0L) >= totalPrice) { // batch update orders
                val request =
                    BatchPayRequest(
                        PaymentType.CREDIT.requestString,
                        selectedWallet.type,
                        ids
                    )
                viewModel.batchUpdatePayRequest.value = request
            } else {
                // Below 10000 only a snackbar is shown. Otherwise the wallet charge is requested
                // together with the selected order ids.
                if (binding.amount.amount.toInt() < 10000) {
                    showSnackBar(strRes(AppResources.StringRes.box_minimum_charge_amount_message))
                } else {
                    viewModel.chargeWallet(ids)
                }
            }
        }
    }
}
