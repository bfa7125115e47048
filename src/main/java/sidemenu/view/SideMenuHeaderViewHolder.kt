/*
 * Binds the side-menu header row, which shows either a large shimmer placeholder while the item is
 * loading or the name, phone number, optional badge and chevron. As with the other side-menu
 * holders, the companion factory inflates the layout and bind runs on each reuse.
 */
package sidemenu.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cab.tallano.cab.databinding.ItemSideMenuHeaderLayoutBinding
import app.resources16.DrawableResources
import app.resources16.LayoutResources
import app.sidemenu.SideMenuItem
import app.sidemenu.SideMenuItemHeader

public class SideMenuHeaderViewHolder private constructor(
    private val binding: ItemSideMenuHeaderLayoutBinding,
    val clickCallback: (SideMenuItem) -> Unit
) : SideMenuViewHolder(view = binding.root) {

    public override fun bind(item: SideMenuItem, isLast: Boolean) {
        // Any item other than SideMenuItemHeader throws IllegalArgumentException.
        if (item !is SideMenuItemHeader) {
            throw IllegalArgumentException("This item model = $item is not supported")
        }

        if (item.isLoading) {
            // Clearing the listener stops taps on the placeholder; the badge and chevron are left
            // as the previous bind set them.
            binding.sideMenuHeaderItemIconCell.setOnClickListener(null)
            binding.sideMenuHeaderItemIconCell.showLoading(LayoutResources.common_cell_shimmer_large
            )
        } else {
            // The listener is set again on this branch because a loading bind removed it.
            binding.sideMenuHeaderItemIconCell.setOnClickListener { clickCallback(item) }
            binding.sideMenuHeaderItemIconCell.hideLoading()
            // The overline is hidden on every loaded bind; the loading branch leaves it untouched.
            binding.sideMenuHeaderItemIconCell.setOverLineVisibility(View.GONE)
            binding.sideMenuHeaderItemIconCell.setTitleText(title = item.name)
            binding.sideMenuHeaderItemIconCell.setCaptionText(caption = item.phoneNumber)
            // The badge is shown only for a non-null badge and hidden otherwise, so a reused cell
            // does not keep an old badge.
            if (item.badge != null) {
                binding.sideMenuHeaderItemIconCell.setBadgeVisible(true)
                binding.sideMenuHeaderItemIconCell.setBadge(
                    500,
                    text = item.badge.getText(binding.root.context)
                )
            } else {
                binding.sideMenuHeaderItemIconCell.setBadgeVisible(false)
            }
            // The chevron appears only when hasMoreIcon is true.
            if (item.hasMoreIcon) {
                binding.sideMenuHeaderItemIconCell.setOptionalIconVisibility(View.VISIBLE)
                binding.sideMenuHeaderItemIconCell.setOptionalIcon(DrawableResources.uikit_ic_chevron_arrow_next_24
                )
            } else {
                binding.sideMenuHeaderItemIconCell.setOptionalIconVisibility(View.GONE)
            }
        }
    }

    public companion object {
        /** XML resource representing the UI layout for the [SideMenuHeaderViewHolder]. */
        public val LAYOUT: Int = LayoutResources.item_side_menu_header_layout

        /**
         * Factory that creates a new [SideMenuHeaderViewHolder] object, which holds the view corresponding to
         * the [LAYOUT] resource.
         *
         * @param parent is the parent view to this created view.
         * @param clickCallBack is a lambda function to handle view clicks.
         * @return a [SideMenuHeaderViewHolder] object.
         */
        public fun from(parent: ViewGroup, clickCallBack: (SideMenuItem) -> Unit): SideMenuHeaderViewHolder {
            return SideMenuHeaderViewHolder(
                binding = ItemSideMenuHeaderLayoutBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(LAYOUT, parent, false)
                ),
                clickCallback = clickCallBack
            )
        }
    }
}
