package sidemenu.ui

import android.view.View

/** The line between the profile menu's groups; it shows no data. */
internal class SideMenuDividerViewHolder(view: View) : SideMenuViewHolder(view)
