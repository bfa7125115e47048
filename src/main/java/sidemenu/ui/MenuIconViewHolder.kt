/*
 * Binds a badged side menu row to the icon cell. It sets the badge, caption, title and icon from
 * the row and sends clicks to the shared listener with that row.
 */
package sidemenu.ui

import android.view.View
import bindings.ProfileMenuIconCellBinding
import superapp.sidemenu.BadgedSuperappSideMenuRow as BadgedMenuRow
import superapp.sidemenu.ViewTypeProvider

internal class MenuIconViewHolder(
    val binding: ProfileMenuIconCellBinding,
    private val onClickListener: SideMenuItemClickListener
) : SideMenuViewHolder(binding.root) {

    override fun bind(data: ViewTypeProvider) {
        // Data that is not a BadgedMenuRow leaves the cell as it was.
        val item = data as? BadgedMenuRow ?: return
        with(binding.root) {
            val labelText = item.badge?.text
            val captionText = item.caption

            // The badge is shown only when the row's badge has non-null text.
            if (labelText != null) {
                setBadgeVisible(true)
                setBadge(text = labelText)
            } else setBadgeVisible(false)
            if (!captionText.isNullOrBlank()) {
                setCaptionText(captionText)
            } else setCaptionVisibility(View.GONE)
            setTitleText(item.menuType.titleRes)
            setMainIcon(item.menuType.iconRes)
            // Each bind sets a new listener, so a recycled cell reports the row it now shows.
            setOnClickListener { onClickListener(item) }
        }
    }
}
