/*
 * Serves a ViewPager with three controller fragments, each added only the first time its tab name
 * is selected. setCurrentItem appends the controller to tabs, calls notifyDataSetChanged, then
 * posts the page switch through a Handler. getItem and getCount both read tabs, so page positions
 * follow the order in which tabs were first selected. prepareLoyaltyUnit only fills the loyalty
 * controller's arguments bundle.
 */
package cab.snapp.superapp.units.home_pager2.adapter

import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import cab.snapp.passenger.units.super_app.pwa.PwaController
import cab.snapp.passenger.units.super_app.voucher_center.VoucherCenterController
import cab.tallano.passenger.data.models.super_app.ServiceItem
import cab.tallano.superapp.home.impl.presentation.HomeController

class HomePagerAdapter(fm: FragmentManager, behavior: Int, private val viewPager: ViewPager?) :
    FragmentStatePagerAdapter(fm, behavior) {

    private val homeController = HomeController()
    private val vouchersController = VoucherCenterController()
    private val loyaltyController = PwaController()
    /**
     * Pager positions are indexes in this list, so selecting loyalty and then home puts loyalty at
     * 0 and home at 1.
     */
    private val tabs = arrayListOf<Fragment>()
    var currentTabName = "TAB_HOME"

    override fun getItem(position: Int): Fragment {
        return tabs[position]
    }

    fun setCurrentItem(tabName: String) {
        currentTabName = tabName
        // An unknown name leaves controller null, so only currentTabName changes.
        val controller = when (tabName) {
            "TAB_HOME" -> homeController
            "TAB_LOYALTY" -> loyaltyController
            "TAB_VOUCHER_CENTER" -> vouchersController
            else -> null
        }
        controller?.let {
            // Tabs are added lazily, the first time they are selected
            if (!tabs.contains(controller)) {
                tabs.add(controller)
                notifyDataSetChanged()
            }
            val position = tabs.indexOf(controller)
            if (viewPager?.currentItem != position) {
                // Posting runs the switch after this call returns, once the data change is
                // handled; passing false jumps to the page without scrolling.
                Handler().post {
                    viewPager?.setCurrentItem(
                        position,
                        false
                    )
                }
            }
        }
    }

    fun prepareLoyaltyUnit(serviceItem: ServiceItem?) {
        loyaltyController.arguments = Bundle().apply {
            putParcelable("SERVICE_ITEM_KEY", serviceItem)
            putBoolean("IS_IN_SUPER_APP_TAB", true)
            putBoolean("IS_LOYALTY", true)
        }
    }

    override fun getCount(): Int = tabs.size
}
