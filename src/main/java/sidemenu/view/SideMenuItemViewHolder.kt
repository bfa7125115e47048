/*
 * Binds a default side-menu row with a title, icon, caption or caption shimmer, divider, optional
 * coloured badge and optional chevron. The companion factory inflates the layout and stores the
 * click callback. Because the holder is reused for other items, bind resets and sets each cell
 * property.
 */
package sidemenu.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cab.tallano.cab.databinding.ItemSideMenuItemLayoutBinding
import app.resources16.AttrResources
import app.resources16.DrawableResources
import app.resources16.LayoutResources
import app.sidemenu.SideMenuItem
import app.sidemenu.SideMenuItemDefault
import app.view.ext.getColorFromAttribute
import app.ui.color.ColorCompat

public class SideMenuItemViewHolder private constructor(
    private val binding: ItemSideMenuItemLayoutBinding,
    val clickCallback: (SideMenuItem) -> Unit
) : SideMenuViewHolder(view = binding.root) {
    public override fun bind(item: SideMenuItem, isLast: Boolean) {
        // Any item other than SideMenuItemDefault throws IllegalArgumentException.
        if (item !is SideMenuItemDefault) {
            throw IllegalArgumentException("This item model = $item is not supported")
        }

        binding.sideMenuItemIconCell.setOnClickListener { clickCallback(item) }
        // Caption loading and the caption are cleared first so the branches below start from a
        // hidden caption; without this, a reused cell could keep an old shimmer or old text.
        binding.sideMenuItemIconCell.hideCaptionLoading()
        binding.sideMenuItemIconCell.setCaptionVisibility(View.GONE)
        if (item.isLoading) {
            binding.sideMenuItemIconCell.showCaptionLoading(LayoutResources.common_cell_shimmer_on_caption
            )
            binding.sideMenuItemIconCell.setCaptionVisibility(View.VISIBLE)
        } else {
            // A null subtitle, or one whose text resolves to null, leaves the caption hidden.
            item.subtitle?.getText(binding.root.context)?.let {
                binding.sideMenuItemIconCell.setCaptionText(caption = it)
                binding.sideMenuItemIconCell.setCaptionVisibility(View.VISIBLE)
            }
        }
        binding.sideMenuItemIconCell.setTitleText(item.title.getText(binding.root.context))
        binding.sideMenuItemIconCell.setMainIcon(item.icon)
        // Items whose type equals 16 get tint 0 rather than the theme colour; every other type
        // uses the colorOnSurfaceMedium attribute colour.
        item.type.let {
            if (it == 16) {
                binding.sideMenuItemIconCell.setMainIconTint(0)
            } else {
                binding.sideMenuItemIconCell.setMainIconTint(ColorCompat.getColor(
                    context = binding.root,
                    colorAttribute = AttrResources.colorOnSurfaceMedium
                ))
            }
        }
        // The last row uses INVISIBLE rather than GONE, so the divider's space stays in the layout
        // while the line is hidden.
        if (isLast) {
            binding.sideMenuItemIconCell.setDividerVisibility(View.INVISIBLE)
        } else {
            binding.sideMenuItemIconCell.setDividerVisibility(View.VISIBLE)
        }
        item.badge?.let {
            val badgeString = it.getText(binding.root.context)

            binding.sideMenuItemIconCell.setBadgeVisible(true)
            binding.sideMenuItemIconCell.setBadge(
                500,
                text = badgeString
            )

            // badgeColor is read as a theme attribute id, converted with toInt and resolved
            // against the row's context; when it is null, no colour is set in this bind.
            item.badgeColor?.let { badgeColorAttr ->
                binding.sideMenuItemIconCell.setBadgeColor(
                    binding.root.context.getColorFromAttribute(
                        badgeColorAttr.toInt()
                    )
                )
            }
        } ?: run {
            // hide the badge when the item has none
            binding.sideMenuItemIconCell.setBadgeVisible(false)
        }

        // The chevron icon is set on every visible bind and hidden otherwise.
        if (item.hasMoreIcon) {
            binding.sideMenuItemIconCell.setOptionalIconVisibility(View.VISIBLE)
            binding.sideMenuItemIconCell.setOptionalIcon(DrawableResources.uikit_ic_chevron_arrow_next_24
            )
        } else {
            binding.sideMenuItemIconCell.setOptionalIconVisibility(View.GONE)
        }
    }

    public companion object {
        /** XML resource representing the UI layout for the [SideMenuItemViewHolder]. */
        public val LAYOUT: Int = LayoutResources.item_side_menu_item_layout

        /**
         * Factory that creates a new [SideMenuItemViewHolder] object, which holds the view corresponding to
         * the [LAYOUT] resource.
         *
         * @param parent is the parent view to this created view.
         * @param clickCallBack is a lambda function to handle view clicks.
         * @return a [SideMenuItemViewHolder] object.
         */
        public fun from(parent: ViewGroup, clickCallBack: (SideMenuItem) -> Unit): SideMenuItemViewHolder {
            return SideMenuItemViewHolder(
                binding = ItemSideMenuItemLayoutBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(LAYOUT, parent, false)
                ),
                clickCallback = clickCallBack
            )
        }
    }
}
