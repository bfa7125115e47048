/*
 * Binds the user row at the top of the side menu. The cell shows a shimmer placeholder until a
 * non-blank full name arrives; after that it shows the name, the phone as caption and an optional
 * badge.
 */
package sidemenu.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.drawable.DrawableIds
import app.drawable.LayoutRes
import bindings.ProfileMenuUserCellBinding
import superapp.sidemenu.UserSuperappSideMenuRow as UserMenuRow
import superapp.sidemenu.ViewTypeProvider

internal class ProfileCellViewHolder(
    val binding: ProfileMenuUserCellBinding,
    private val onClickListener: SideMenuItemClickListener
) : SideMenuViewHolder(binding.root) {
    override fun bind(data: ViewTypeProvider) {
        val item = data as? UserMenuRow ?: return
        with(binding.root) {
            // Passes clickProfileIcon, which puts the neutral avatar image on the icon view.
            loadProfileIcon(::clickProfileIcon)
            // Caption and badge are hidden first, so a recycled cell shows them only when this row
            // has the data.
            setCaptionVisibility(View.GONE)
            setBadgeVisible(false)
            // A null or blank full name counts as not yet loaded, so the large shimmer layout is
            // shown instead of the title, caption and badge.
            if (!item.fullName.isNullOrBlank()) {
                setTitleText(item.fullName)
                val cellPhone = item.cellPhone
                if (cellPhone != null) {
                    setCaptionVisibility(View.VISIBLE)
                    setCaptionText(cellPhone)
                }

                item.badge?.text?.let {
                    setBadgeVisible(true)
                    setBadge(text = it)
                }

            } else {
                // The click listener below is still set in the loading state, so taps are reported
                // before the name loads.
                showLoading(LayoutRes.common_cell_shimmer_large)
            }
            setOnClickListener { onClickListener(item) }
        }
    }
}

/** The passenger's icon on the profile row: the neutral avatar. */
private fun clickProfileIcon(icon: AppCompatImageView) = icon.setImageResource(DrawableIds.common_illus_avatar_neutral)
