package com.fenmetor.flight_module.units.flight.menu.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the flight menu: its icon, its title and what a tap on it does.
 */
class FlightMenuData(
    @DrawableRes val menuIcon: Int,
    @StringRes val menuTitle: Int,
    val action: () -> Unit
) {
    fun menuClick() = action()
}
