/*
 * Base holder for side menu rows. Its bind does nothing by default, so holders like the divider
 * need no override.
 */
package sidemenu.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import superapp.sidemenu.ViewTypeProvider

abstract class SideMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(data: ViewTypeProvider) {}
}
