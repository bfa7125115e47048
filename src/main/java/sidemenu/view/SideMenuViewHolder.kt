/*
 * Base for side-menu RecyclerView holders; each subclass binds one SideMenuItem kind plus the
 * last-row flag.
 */
package sidemenu.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.SideMenuItem

public abstract class SideMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    public abstract fun bind(item: SideMenuItem, isLast: Boolean)
}
