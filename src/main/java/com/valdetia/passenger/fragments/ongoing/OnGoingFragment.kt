/*
 * Shows the order list as tabbed pages and moves the user on to tracking, rating, the map or the
 * side menu as orders change. On view creation it gives the tab labels a custom font and margins.
 * It then selects the tab named by the navigation args after 200 ms and, for a just-created
 * pending or accepted order, may go straight to tracking. Each event from the shared order stream
 * reloads the view model. Accepted orders then go to tracking if a single pending order was being
 * watched, delivered ones to rating, and cancelled ones to an explanatory bottom sheet.
 */
package com.valdetia.passenger.fragments.ongoing

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.OnGoingPagerAdapter
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.OnGoingBinding
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.data.response.OrderFlags
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.OrderStatus
import com.valdetia.passenger.events.OrderEvents
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.fragments.observeNullable
import com.valdetia.passenger.util.AppConfig
import com.valdetia.passenger.util.DimensUtil
import com.valdetia.passenger.util.NavAnimations
import org.koin.android.ext.android.inject

class OnGoingFragment : BaseFragment<OnGoingBinding, OnGoingViewModel>() {

    val args: OnGoingFragmentArgs by navArgs()
    /**
     * Set only in selectInitialTab; until then, each onViewCreated applies the args again.
     */
    var argsConsumed = false
    /**
     * True only when the latest successful pending-orders load held exactly one order and that
     * order was pending.
     */
    private var shouldNavigateToTracking = false
    /**
     * Last value seen from the order event stream, used to skip a redundant reload in
     * registerObservers.
     */
    private var latestOrder: OrderResponseModel? = null

    private val analytics: AnalyticsTracker by inject()

    override fun layout() = AppResources.Layout2.box_fragment_on_going

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.isStandAlone = AppConfig.isStandAlone()
        binding.viewPager.adapter = OnGoingPagerAdapter(this)
        // Keeps every page alive offscreen so switching tabs does not rebuild it; falls back to 3
        // when there is no adapter.
        binding.viewPager.offscreenPageLimit = binding.viewPager.adapter?.itemCount ?: 3
        TabLayoutMediator(binding.tabs, binding.viewPager, ::setTabTitle).attach()
        (binding.tabs.getChildAt(0) as ViewGroup).let { tabGroup ->
            for (i in 0 until tabGroup.childCount) {
                (tabGroup.getChildAt(i) as ViewGroup).let { tab ->
                    for (j in 0 until tab.childCount) {
                        // The TabLayout's first child is taken as the tab strip, and each tab view
                        // holds its label as a TextView child; only those labels get the font.
                        if (tab.getChildAt(j) is TextView) {
                            (tab.getChildAt(j) as TextView).typeface =
                                ResourcesCompat.getFont(tabGroup.context, AppResources.FontIds.iran_sans_x_medium)
                        }
                    }
                }
            }
        }
        // Adds 25 dp on each side of every tab, converted to pixels inside applyTabMargins.
        applyTabMargins(binding.tabs, 25)

        if (!argsConsumed) {
            // Only the tab switch is delayed by 200 ms; the tracking checks below run at once.
            Handler().postDelayed(
                {
                    selectInitialTab()
                },
                200
            )
            // A new order opens tracking only when no other orders are ongoing or the caller
            // forced it. A pending order also needs the navigateToWaiting feature flag.
            args.createdOrder?.let { createdOrder ->
                if (createdOrder.status == OrderStatus.PENDING) {
                    if (OrderFlags.FeatureFlags.navigateToWaiting) {
                        if (viewModel.ongoingOrdersCount == 0 || args.forceToTracking) {
                            navigateToTracking(createdOrder)
                        }
                    }
                } else if (createdOrder.status == OrderStatus.ACCEPTED) {
                    if (viewModel.ongoingOrdersCount == 0 || args.forceToTracking) {
                        navigateToTracking(createdOrder)
                    }
                }
            }
        }
    }

    /**
     * Positions 0 and 1 get their own titles; any other position gets the unsuccessful title.
     */
    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = strRes(AppResources.StringRes.box_current)
            1 -> tab.text = strRes(AppResources.StringRes.box_successful)
            else -> tab.text = strRes(AppResources.StringRes.box_unsuccessful)
        }
    }

    /**
     * Maps "delivered" to page 1, "cancelled" to page 2 and any other value to page 0.
     */
    private fun selectInitialTab() {
        val targetPosition = when (args.tabType) {
            "delivered" -> 1
            "cancelled" -> 2
            else -> 0
        }
        argsConsumed = true
        binding.viewPager?.currentItem = targetPosition
    }

    private fun applyTabMargins(tabLayout: TabLayout, margin: Int) {
        // If the first child is not a ViewGroup, nothing is changed and no layout is requested.
        val mainSlidingTabStrip = tabLayout.getChildAt(0)
        if (mainSlidingTabStrip is ViewGroup) {
            val innerVisibleTabs = mainSlidingTabStrip
            for (index in 0 until innerVisibleTabs.childCount) {
                val tabView = innerVisibleTabs.getChildAt(index)
                // Only tabs whose layout params carry margins are adjusted, with the same pixel
                // value on both sides.
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                        DimensUtil.dpToPx(
                            margin.toFloat()
                        )
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                        DimensUtil.dpToPx(
                            margin.toFloat()
                        )
                }
            }
            // Requests a new layout so that the changed margins take effect.
            tabLayout.requestLayout()
        }
    }

    override fun registerObservers() {
        // Every event, including null, is recorded and triggers a full reload before any
        // navigation check.
        observeNullable(OrderEvents.orderSingleEvents) { order ->
            latestOrder = order
            viewModel.reloadAll()
            // Accepted orders open tracking only when shouldNavigateToTracking is set, that is,
            // when exactly one pending order was loaded.
            if (order != null && order.status == OrderStatus.ACCEPTED && shouldNavigateToTracking) {
                navigateToTracking(order)
            }
            if (order != null && order.status == OrderStatus.DELIVERED) {
                findNavController()?.navigate(OnGoingFragmentDirections.navigateOrderListToRating(order))
            }
            // A null order has no status, so only a cancelled order shows the sheet.
            if (order?.status == OrderStatus.CANCELLED) {
                setupRebindTransition()
            }
        }

        // Reloads again only when the stream's current value differs from the last recorded order.
        if (latestOrder != OrderEvents.orderSingleEvents.value) {
            latestOrder = OrderEvents.orderSingleEvents.value
            viewModel.reloadAll()
        }

        observe(viewModel.ordersFor(OrderStatus.PENDING).orders) {
            if (it.isSuccess) {
                // Zero or several pending orders clear the flag; a failed load leaves it as it
                // was.
                shouldNavigateToTracking = it.data?.takeIf { orders -> orders.size == 1 }?.get(0)?.status == OrderStatus.PENDING
            }
        }
    }

    private fun setupRebindTransition() {
        // lateinit lets the click listener below hide the same sheet it belongs to.
        lateinit var unableChangeBottomSheet: GeneralMessageBottomSheet
        unableChangeBottomSheet = GeneralMessageBottomSheet {}
        unableChangeBottomSheet.config(
            AppResources.Drawable2.box_ic_circle_close,
            strRes(AppResources.StringRes.box_cancel_order),
            strRes(AppResources.StringRes.box_cancel_order_description),
            GeneralMessageBottomSheet.ActionButton(
                requireActivity(),
                AppResources.StringRes.box_i_realized,
                AppResources.ColorRes.box_tallano_services_header_titles_text,
                null,
                View.OnClickListener {
                    binding.viewPager.adapter?.let {
                        // itemCount is one past the last index, and ViewPager2 clamps it, so this
                        // scrolls to the last page.
                        binding.viewPager.setCurrentItem(it.itemCount, true)
                    }
                    unableChangeBottomSheet.hide()
                },
                AppResources.Drawable2.box_bottomsheet_realize_background_selector
            ),
            null,
            true
        )
        // Shown only while the fragment is attached, because parentFragmentManager needs an
        // attached fragment.
        if (isAdded)
            unableChangeBottomSheet.show(parentFragmentManager)
    }

    /**
     * Opens the map screen to create an order, then logs this step with the customer id.
     */
    fun createOrder() {
        findNavController()?.navigate(
            OnGoingFragmentDirections.navigateOrderListToMap(),
            NavAnimations.leftToRight
        )
        analytics.append("Order list")
            .append("ongoing Orders")
            .append("Move to create order")
            .appendCustomerId()
            .send()
    }

    fun showSideMenu() {
        findNavController()?.navigate(
            OnGoingFragmentDirections.navigateOrderListToSideMenu(),
            NavAnimations.bottomToTop
        )
    }

    /**
     * A null order id is replaced with an empty string before navigating.
     */
    fun navigateToTracking(order: OrderResponseModel) {
        findNavController()?.navigate(
            OnGoingFragmentDirections.navigateOrderListToOrderTracking(order.id ?: "", order, false, false)
        )
    }

    /**
     * Runs the base back handling first, then the activity's own back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        activity?.onBackPressed()
    }
}
