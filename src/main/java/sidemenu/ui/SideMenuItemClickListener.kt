package sidemenu.ui

import superapp.sidemenu.ViewTypeProvider

/**
 * Hears a tap on a row of the profile menu; the view holders call it with the row they show.
 */
interface SideMenuItemClickListener {
    fun onMenuItemClick(menuItem: ViewTypeProvider)

    operator fun invoke(menuItem: ViewTypeProvider) = onMenuItemClick(menuItem)
}
