package com.fenmetor.hotel_module.units.hotel.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Opens each destination that the search's deep link resolves to from the given fragment; a link
 * that resolves to nothing (null) opens nothing.
 */
class ObserveDestination(private val fragment: Fragment) : Observer<NavDirections?> {
    override fun onChanged(value: NavDirections?) {
        value?.let { fragment.findNavController().navigate(it) }
    }
}
