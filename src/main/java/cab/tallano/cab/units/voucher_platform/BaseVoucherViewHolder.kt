/*
 * Base holder for one voucher row. bind runs six overridable steps in a fixed order: title, time
 * chips, service-type chips, extra info, code and scratch label. Each step writes only its own
 * views in VoucherItemBinding, so a subclass can change one part of the row by overriding one
 * step. The copy button is wired once, in the constructor, to the shared CopyClickAction.
 * getSpannableTitle is a standalone helper that keeps the text after a single colon.
 */
package cab.tallano.cab.units.voucher_platform

import voucher.injection.VoucherAdapter
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cab.R
import cab.snapp.cab.databinding.VoucherItemBinding
import cab.tallano.core.data.model.Voucher
import cab.tallano.passenger.helpers.LocaleHelper
import app.ui.extensions.gone
import app.ui.extensions.visible
import com.google.android.material.chip.Chip

abstract class BaseVoucherViewHolder(
    val binding: VoucherItemBinding,
    copyClickListener: VoucherAdapter.CopyClickAction
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // adapterPosition is read when the click happens, not when the holder is built, so a
        // recycled holder reports the row it currently shows.
        binding.itemVoucherCopyCodeBtn.setOnClickListener { copyClickListener.onClick(adapterPosition) }

        // An alpha of 38 out of 255 leaves the copy-area background roughly 15% opaque.
        binding.itemVoucherCopyArea.background.alpha = 38
    }

    open fun bind(voucherInfo: Voucher, action: VoucherAdapter.CopyClickAction? = null) {
        bindTitle(voucherInfo)
        bindInfoChipGroup(voucherInfo)
        bindServiceTypesChipGroup(voucherInfo)
        bindExtraInfo(voucherInfo)
        bindCode(voucherInfo)
        bindScratchTv(voucherInfo)
    }

    open fun bindCode(voucherInfo: Voucher) {
        // The code text and the copy area are shown or hidden together, so the copy button never
        // appears without a code.
        if (!voucherInfo.code.isNullOrEmpty()) {
            binding.itemVoucherCodeTv.visible()
            binding.itemVoucherCopyArea.visible()
            binding.itemVoucherCodeTv.text = voucherInfo.code
        } else {
            binding.itemVoucherCodeTv.gone()
            binding.itemVoucherCopyArea.gone()
        }
    }

    open fun bindExtraInfo(voucherInfo: Voucher) {
        // A null or empty extraTitle hides the line rather than showing a blank gap.
        if (voucherInfo.extraTitle.isNullOrEmpty()) {
            binding.itemVoucherExtraInfoTv.gone()
        } else {
            binding.itemVoucherExtraInfoTv.visible()
            binding.itemVoucherExtraInfoTv.text = voucherInfo.extraTitle
        }
    }

    open fun bindInfoChipGroup(voucherInfo: Voucher) {
        // Clearing first matters because holders are recycled; without it, chips from earlier
        // vouchers would pile up.
        binding.itemVoucherInfoCg.removeAllViews()
        // Splits on the divider and drops blank pieces. For example, "A#B" gives two chips, and
        // "#A##B#" also gives just A and B.
        voucherInfo.timeToUse?.let { time ->
            time.split(BACKEND_TEXT_DIVIDER_CHARACTER.toRegex())
                .filter { it.isNotBlank() }
                .forEach { period ->
                    val chipView = Chip(itemView.context).apply {
                        text = period
                        isCloseIconVisible = false
                        isClickable = false
                    }
                    binding.itemVoucherInfoCg.addView(chipView)
                }
        }
    }

    open fun bindScratchTv(voucherInfo: Voucher) {
        // The scratch label is hidden in every row, unless a subclass overrides this step.
        binding.voucherItemScratchTv.gone()
    }

    open fun bindServiceTypesChipGroup(voucherInfo: Voucher) {
        // Cleared for the same recycling reason. Each chip is inflated with the group as parent
        // for its layout params, but it is attached only by addView.
        binding.itemVoucherServiceTypesCg.removeAllViews()
        voucherInfo.supportedServiceTypes?.forEach {
            (
                LayoutInflater.from(itemView.context).inflate(R.layout.super_app_chip, binding.itemVoucherServiceTypesCg, false) as Chip
                )
                .apply {
                    isCloseIconVisible = false
                    text = it
                    isClickable = false
                }.also { chip ->
                    binding.itemVoucherServiceTypesCg.addView(chip)
                }
        }
    }

    open fun bindTitle(voucherInfo: Voucher) {
        // Digits in the voucher content are converted to the current locale's numerals before
        // display.
        binding.itemVoucherTitleTv.text = LocaleHelper.changeNumbersBasedOnCurrentLocale(voucherInfo.content)
    }

    companion object {
        const val BACKEND_TEXT_DIVIDER_CHARACTER = "#"

        /**
         * Examples: "a:b" gives "b", "a:" gives "", "a:b:c" and "abc" give the whole input, and
         * null gives an empty span.
         */
        fun getSpannableTitle(input: String?): Spannable =
            (input?.split(":".toRegex())?.toTypedArray())?.let {
                if (it.size == 2) {
                    SpannableString(it[1])
                } else {
                    SpannableString(input)
                }
            } ?: SpannableString(input.orEmpty())
    }
}
