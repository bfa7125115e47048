package com.valdetia.passenger.data.model

/** A row of the side menu: its icon and title, and whether it leads somewhere ([action]). */
data class MenuItem(val icon: Int, val title: Int, val action: Boolean)
