/*
 * Binds a club side-menu row: title, tinted icon, divider, optional chevron and an optional points
 * badge whose number and suffix get separate sizes and typefaces. The companion factory inflates
 * the layout and wraps the binding with the click callback. The adapter then calls bind each time
 * the holder is reused, so each view property is set on both branches to clear state left by the
 * previous item.
 */
package sidemenu.view

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.banning.dialog.TypefaceSpan
import cab.tallano.cab.databinding.ItemSideMenuClubLayoutBinding
import app.resources16.AttrResources
import app.resources16.DrawableResources
import app.resources16.FontResources
import app.resources16.LayoutResources
import app.resources16.StringResources
import app.sidemenu.SideMenuItem
import app.sidemenu.SideMenuItemClub
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.utils.ThemeUtils.getDimenFromAttribute
import app.ui.color.ColorCompat
import androidx.core.content.res.ResourcesCompat
import locale.LocaleManager
import java.text.NumberFormat

public class SideMenuClubViewHolder private constructor(
    private val binding: ItemSideMenuClubLayoutBinding,
    val clickCallback: (SideMenuItem) -> Unit
) : SideMenuViewHolder(view = binding.root) {
    /**
     * Only SideMenuItemClub is accepted; any other item throws IllegalArgumentException, so the
     * adapter must route club items to this holder alone.
     */
    public override fun bind(item: SideMenuItem, isLast: Boolean) {
        if (item !is SideMenuItemClub) {
            throw IllegalArgumentException("This item model = $item is not supported")
        }

        binding.cellContainer.setOnClickListener { clickCallback(item) }
        // Caption loading and the caption are reset because this row never shows a caption, even
        // if the reused cell showed one before.
        binding.sideMenuItemIconCell.hideCaptionLoading()
        binding.sideMenuItemIconCell.setCaptionVisibility(View.GONE)
        binding.sideMenuItemIconCell.setTitleText(item.title.getText(context = binding.root.context))
        binding.sideMenuItemIconCell.setMainIcon(item.icon)
        binding.sideMenuItemIconCell.setMainIconTint(ColorCompat.getColor(
            context = binding.root,
            colorAttribute = AttrResources.colorOnSurfaceMedium
        ))
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE

        // The spans below assume the formatted text starts with the number and that exactly one
        // character separates it from the suffix. For example, 1250 in an English locale formats
        // as "1,250" (length 5), so if the resource yields "1,250 points" the number span covers 0
        // to 5 and the suffix span covers 6 to 12.
        item.points?.let { points ->
            val pointsString = NumberFormat.getInstance().format(points)

            // The number is formatted again with the default-locale NumberFormat, which gives the
            // same text as pointsString.
            val pointsStringWithSuffix = binding.root.context.getString(
                StringResources.cab_side_menu_club_points,
                NumberFormat.getInstance().format(points)
            )

            val spannableStringBuilder = SpannableStringBuilder(
                pointsStringWithSuffix
            )
            // Only right-to-left locales get the medium typeface on the number; in other locales
            // the number keeps the badge's own typeface and only its size changes.
            if (LocaleManager.getInstance().isCurrentLocalRtl()) {
                spannableStringBuilder.setSpan(
                    TypefaceSpan(ResourcesCompat.getFont(binding.root.context, FontResources.iran_sans_x_medium)!!),
                    0,
                    pointsString.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(
                    getDimenFromAttribute(
                        binding.root.context,
                        AttrResources.textSizeSubtitle2
                    )
                ),
                0,
                pointsString.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                TypefaceSpan(ResourcesCompat.getFont(binding.root.context, FontResources.iran_sans_x_regular)!!),
                pointsString.length + 1,
                pointsStringWithSuffix.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(
                    getDimenFromAttribute(
                        binding.root.context,
                        AttrResources.textSizeCaption
                    )
                ),
                pointsString.length + 1,
                pointsStringWithSuffix.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.clubPointBadge.setText(spannableStringBuilder)
            binding.clubPointBadge.visible()
        } ?: run {
            // A null points value hides the badge, which clears any badge shown for a previous
            // item.
            binding.clubPointBadge.gone()
        }

        // The chevron is set each time it is shown and hidden otherwise, because the cell may be
        // reused.
        if (item.hasMoreIcon) {
            binding.sideMenuItemIconCell.setOptionalIconVisibility(View.VISIBLE)
            binding.sideMenuItemIconCell.setOptionalIcon(DrawableResources.uikit_ic_chevron_arrow_next_24)
        } else {
            binding.sideMenuItemIconCell.setOptionalIconVisibility(View.GONE)
        }
    }

    public companion object {
        /** XML resource representing the UI layout for the [SideMenuClubViewHolder]. */
        public val LAYOUT: Int = LayoutResources.item_side_menu_club_layout

        /**
         * Factory that creates a new [SideMenuClubViewHolder] object, which holds the view corresponding to
         * the [LAYOUT] resource.
         *
         * @param parent is the parent view to this created view.
         * @param clickCallBack is a lambda function to handle view clicks.
         * @return a [SideMenuClubViewHolder] object.
         */
        public fun from(parent: ViewGroup, clickCallBack: (SideMenuItem) -> Unit): SideMenuClubViewHolder {
            return SideMenuClubViewHolder(
                binding = ItemSideMenuClubLayoutBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(LAYOUT, parent, false)
                ),
                clickCallback = clickCallBack
            )
        }
    }
}
