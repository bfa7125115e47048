/*
 * Gives no-op defaults for all three tab callbacks, so implementers override only the ones they
 * need.
 */
package cab.snapp.superapp.units.home_pager2.adapter

import com.google.android.material.tabs.TabLayout

interface SelectTabAdapter : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
