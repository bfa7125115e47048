package cab.snapp.superapp.units.profile_menu.model

/**
 * A row of the profile menu, by the view holder that shows it.
 */
interface ProfileMenu {
    val viewHolderType: Int
}
