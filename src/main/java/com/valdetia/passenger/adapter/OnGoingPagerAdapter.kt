package com.valdetia.passenger.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valdetia.passenger.fragments.ongoing.OrderListFragment

/** The order list's tabs: the current orders, the delivered ones and the cancelled ones, in that order. */
class OnGoingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = OrderListFragment.newInstance(position)
}
