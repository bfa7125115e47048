package com.valdetia.passenger.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.valdetia.passenger.util.NavAnimations

/** Navigation from a screen of the module's graph. */
object NavigationUtils {
    /** Follows the action when the screen's destination has it (a second tap after leaving does nothing). */
    fun navigate(fragment: Fragment, directions: NavDirections): Boolean {
        val controller = NavHostFragment.findNavController(fragment)
        if (controller.currentDestination?.getAction(directions.actionId) == null) return false
        controller.navigate(directions, NavAnimations.leftToRight)
        return true
    }
}
