/*
 * Binds a text side menu row. It sets the caption and label, each hidden when missing, the title
 * and icon from the menu type, and an optional badge drawn as an icon. Clicks go to the shared
 * listener with the row.
 */
package sidemenu.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.badge.BadgeDrawable
import app.badge.TallanoBadgeHelper
import app.ixbefen.IdRes
import app.ixbefen.ThemeAttrs
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import bindings.ProfileMenuTextCellBinding
import superapp.sidemenu.TextSuperappSideMenuRow as TextMenuRow
import superapp.sidemenu.ViewTypeProvider

internal class TextCellViewHolder(
    val binding: ProfileMenuTextCellBinding,
    private val onClickListener: SideMenuItemClickListener
) : SideMenuViewHolder(binding.root) {
    /**
     * Created once per holder with attributes read from the cell's context, then reused on every
     * bind to style the badge drawable.
     */
    private val cellAttributes = TallanoBadgeHelper(binding.root).apply {
        loadFromContext(binding.root.context)
    }

    override fun bind(data: ViewTypeProvider) {
        val item = data as? TextMenuRow ?: return
        with(binding.root) {

            val captionText = item.caption
            if (!captionText.isNullOrBlank()) {
                setCaptionVisibility(View.VISIBLE)
                setCaptionText(captionText)
            } else setCaptionVisibility(View.GONE)

            val labelText = item.label
            // A blank but non-null label is still shown. Only null hides it.
            if (labelText == null) setLabelVisibility(View.GONE)
            else {
                setLabelVisibility(View.VISIBLE)
                setLabel(labelText)
            }

            setTitleText(item.menuType.titleRes)
            setMainIcon(item.menuType.iconRes)

            // With badge text, the optional icon is resized and given a badge drawable. If there
            // is no badge or its text is null, the optional icon is set to GONE.
            item.badge?.text?.let { badge ->
                findViewById<AppCompatImageView?>(IdRes.optional_icon_iv)?.run {
                    // If the theme lacks the attribute, the fallback 0 gives the icon zero width
                    // and height.
                    val iconSize = this@with.context.getDimensionPixelSizeFromThemeAttribute(
                        ThemeAttrs.iconSizeTiny,
                        0
                    )
                    // If the view has no layout params yet, they stay null and the size is not
                    // applied.
                    layoutParams = layoutParams?.apply {
                        width = iconSize
                        height = iconSize
                    }
                }
                // The builder starts from the badge text, then takes the loaded cell attributes
                // before it is built.
                BadgeDrawable.Builder().text(badge).also { builder ->
                    cellAttributes.applyAttributes(builder)
                }.build().let {
                    setOptionalIconDrawable(it)
                }
            } ?: setOptionalIconVisibility(View.GONE)

            setOnClickListener { onClickListener(item) }
        }
    }
}
