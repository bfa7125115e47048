/*
 * Binds one voucher into a shared item layout. That covers the used marker, the title and code, a
 * scrollable chip row of time-to-use entries plus an optional badge, and an asynchronously loaded
 * venture icon. It also sets the extra info text and an action button styled as copy or apply by
 * the injected getActionButtonType function. bind runs the overridable steps bindTitle,
 * bindVoucherInfoChipGroup, bindScratchTv and bindApplyInfoTv in a fixed order, so subclasses
 * change single parts while the shared flow stays the same. Enabled state follows one rule
 * throughout: disableForUser turns everything off, and otherwise isActive decides. createChip
 * reuses that rule for chip colors.
 */
package cydaNor.voucher.list

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import promotion.binding.ItemVouchersBinding
import com.google.android.material.chip.Chip
import app.ui.extensions.getDimensionPixelSize
import app.ui.extensions.getString
import extensions.gone
import extensions.visible
import image.glideLoad
import app.promotion.VoucherItem
import app.cydanor.Attr
import app.cydanor.ColorRes
import app.cydanor.Dimen
import app.cydanor.DrawableRes
import app.cydanor.StringRes
import resources.DrawableProvider
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.parseColorOrDefault
import cab.tallano.snappuikit.utils.resolve

abstract class VoucherViewHolder(
    internal val binding: ItemVouchersBinding,
    val getActionButtonType: (voucher: VoucherItem) -> ActionButtonType
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder and reused as the minimum height of every chip it creates.
     */
    private val chipMinHeight = itemView.context.getDimensionPixelSize(
        Dimen._24rdp
    )

    /**
     * Incremented on every icon load so a callback from an earlier bind is ignored.
     */
    private var iconLoadId = 0

    open fun bind(voucher: VoucherItem) {
        if (voucher.disableForUser) {
            visible(binding.itemUsedVoucherEventSender)
        } else {
            gone(binding.itemUsedVoucherEventSender)
        }
        bindTitle(voucher)
        binding.itemVoucherCodeTv.text = voucher.promotionCode
        bindVoucherInfoChipGroup(voucher)
        // Cleared immediately so a recycled holder does not show the previous voucher's icon while
        // the new one loads.
        binding.itemVoucherServiceTypesCg.removeAllViews()

        itemView.context.getDimenFromAttribute(Attr.iconSizeXSmall).let { size ->
            val loadId = ++iconLoadId
            // Each bind captures a new id. If bind A takes id 1 and the holder is rebound to B
            // with id 2 before A's image arrives, A's callback sees 1 ≠ 2 and adds nothing. The !!
            // throws when ventureIcon is null.
            itemView.context.glideLoad(voucher.ventureIcon!!, size, callback = { drawable ->
                if (loadId == iconLoadId) {
                    with(binding.itemVoucherServiceTypesCg) {
                        // Cleared again inside the callback so the group holds just this one icon
                        // view.
                        removeAllViews()
                        val icon = ImageView(itemView.context)

                        icon.setImageDrawable(drawable)
                        addView(icon)
                    }
                }
            })
        }

        val extraInfoStr = voucher.extraInfo
        // A null, empty or whitespace-only value hides the view instead of showing blank text.
        if (extraInfoStr.isNullOrBlank()) {
            gone(binding.itemVoucherExtraInfoTv)
        } else {
            visible(binding.itemVoucherExtraInfoTv)
            binding.itemVoucherExtraInfoTv.text = extraInfoStr
        }

        bindScratchTv()

        // The text, icon, tint, text color and copy-area background all switch together, so a
        // recycled holder takes on the whole style of the new type.
        when (getActionButtonType(voucher)) {
            ActionButtonType.Primary -> {
                binding.itemVoucherCopyCodeBtn.text = itemView.getString(StringRes.reward_copy)
                binding.itemVoucherCopyCodeBtn.icon = DrawableProvider.getDrawable(
                    itemView.context, DrawableRes.uikit_ic_copy_24
                )
                binding.itemVoucherCopyCodeBtn.setIconTintResource(ColorRes.voucher_copy_button_selector)
                binding.itemVoucherCopyCodeBtn.setTextColor(
                    itemView.context.getColorStateList(ColorRes.voucher_copy_button_selector)
                )
                binding.itemVoucherCopyArea.background = DrawableProvider.getDrawable(
                    itemView.context, DrawableRes.bg_voucher_copy
                )
            }

            ActionButtonType.Secondary -> {
                binding.itemVoucherCopyCodeBtn.text = itemView.getString(StringRes.cab_apply_voucher)
                binding.itemVoucherCopyCodeBtn.icon = DrawableProvider.getDrawable(
                    itemView.context,
                    DrawableRes.uikit_ic_apply_24
                )
                binding.itemVoucherCopyCodeBtn.setIconTintResource(ColorRes.voucher_apply_button_selector)
                binding.itemVoucherCopyCodeBtn.setTextColor(
                    itemView.context.getColorStateList(
                        ColorRes.voucher_apply_button_selector
                    )
                )
                binding.itemVoucherCopyArea.background = DrawableProvider.getDrawable(
                    itemView.context, DrawableRes.bg_voucher_apply
                )
            }
        }

        // Runs after the button style is set and uses the same action type.
        bindApplyInfoTv(voucher)

        // disableForUser takes precedence: a voucher disabled for the user is greyed out even when
        // isActive is true.
        when (voucher.disableForUser) {
            true -> {
                binding.itemVoucherCodeTv.isEnabled = false
                binding.itemVoucherCopyCodeBtn.isEnabled = false
                binding.itemVoucherTitleTv.isEnabled = false
                binding.itemVoucherCopyArea.isEnabled = false
                binding.itemVoucherExtraInfoTv.isEnabled = false
            }
            else -> {
                binding.itemVoucherCodeTv.isEnabled = voucher.isActive
                binding.itemVoucherCopyCodeBtn.isEnabled = voucher.isActive
                binding.itemVoucherTitleTv.isEnabled = voucher.isActive
                binding.itemVoucherCopyArea.isEnabled = voucher.isActive
                binding.itemVoucherExtraInfoTv.isEnabled = voucher.isActive
            }
        }

        // A null ventureDetail clears the text, so a recycled holder keeps no old redirect label.
        binding.itemVoucherRedirectToVentureArea.text = voucher.ventureDetail?.redirectText
    }

    open fun bindApplyInfoTv(voucher: VoucherItem) {
        val actionButtonType = getActionButtonType(voucher)
        // Checked in order: Primary hides the view, then disabled hides it, then Secondary shows
        // it. A disabled voucher of the Secondary type is therefore hidden.
        when {
            actionButtonType == ActionButtonType.Primary -> gone(binding.itemVoucherApplyInfoTv)
            voucher.disableForUser -> gone(binding.itemVoucherApplyInfoTv)
            actionButtonType == ActionButtonType.Secondary -> visible(binding.itemVoucherApplyInfoTv)
        }
    }

    open fun bindScratchTv() {
        // The base holder always hides this view; subclasses override the method to show it.
        gone(binding.voucherItemScratchTv)
    }

    open fun bindTimeToUse(voucher: VoucherItem) {
        // A null or empty list adds no chips, and blank entries inside it are skipped; ["Mon", "",
        // "Tue"] yields two chips.
        val items = voucher.timeToUse.takeIf { item -> !item.isNullOrEmpty() }
        items?.forEach {
            if (it.isEmpty()) return@forEach
            val chip = createChip(voucher)
            chip.text = it
            binding.itemVoucherInfoCg.addView(chip)
        }
    }

    open fun bindTitle(voucher: VoucherItem) {
        binding.itemVoucherTitleTv.text = voucher.title
    }

    open fun bindVoucherInfoChipGroup(voucher: VoucherItem) {
        // The scroll is reset and old chips removed because chips are only appended; time chips
        // come first and the badge chip goes last.
        binding.itemVoucherInfoHsv.scrollTo(0, 0)
        binding.itemVoucherInfoCg.removeAllViews()
        bindTimeToUse(voucher)
        bindBadge(voucher)
    }

    protected fun bindBadge(voucher: VoucherItem) {
        voucher.badge?.let { badge ->
            val badgeChip = createChip(voucher).apply {
                text = badge.text
                val backgroundColor = itemView.context.parseColorOrDefault(
                    badge.backgroundColor,
                    Attr.colorOnSurfaceVariant
                ).let { ColorStateList.valueOf(it) }

                // Replaces the default background chosen in createChip with the badge's own color.
                chipBackgroundColor = backgroundColor
                setTextColor(
                    itemView.context.parseColorOrDefault(
                        badge.textColor,
                        Attr.colorOnSurface
                    )
                )
                if (voucher.disableForUser) {
                    // For disabled vouchers the stroke uses the same color as the background.
                    chipStrokeColor = backgroundColor
                }
            }
            binding.itemVoucherInfoCg.addView(badgeChip)
        }
    }

    protected fun createChip(voucher: VoucherItem) = Chip(itemView.context).apply {
        isClickable = false
        isCloseIconVisible = false
        chipMinHeight = this@VoucherViewHolder.chipMinHeight.toFloat()
        // Must be set before the color choices below, which read isEnabled to pick between normal
        // and disabled theme colors.
        isEnabled = if (voucher.disableForUser) false else voucher.isActive

        // If the attribute does not resolve, the chip keeps its default text appearance.
        itemView.context.resolve(Attr.textAppearanceCaption)?.let {
            setTextAppearance(it.resourceId)
        }

        setChipBackgroundColor(
            ColorStateList.valueOf(
                itemView.context.getColorFromAttribute(
                    if (isEnabled) Attr.colorOnSurfaceVariant else Attr.colorDisabledSurface
                )
            )
        )

        setTextColor(
            itemView.context.getColorFromAttribute(
                if (isEnabled) Attr.colorOnSurface else Attr.colorDisabledContent
            )
        )
    }
}
