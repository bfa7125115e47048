/*
 * Shows the voucher platform's list. Each row's view type is the voucher's own type code, and that
 * code picks one of four holders, all built on the same inflated item layout. Every holder gets
 * the same click action, which looks up the voucher by position at click time and passes it to the
 * screen's callback. The button label is chosen again from actionButtonType on each bind, so a
 * changed answer only shows once that row is rebound. The list passed in is the adapter's backing
 * store, and addItems appends to it.
 */
package voucher.injection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources15.StringRes
import cab.snapp.cab.databinding.VoucherItemBinding
import cab.snapp.cab.units.voucher_platform.RewardVoucherViewHolder
import cab.tallano.cab.units.voucher_platform.BaseVoucherViewHolder
import cab.tallano.cab.units.voucher_platform.CompoundVoucherViewHolder
import cab.tallano.cab.units.voucher_platform.DiscountVoucherViewHolder
import cab.tallano.cab.units.voucher_platform.RegularVoucherViewHolder
import cab.tallano.core.data.model.Voucher
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.ActionButtonType
import java.security.InvalidParameterException

/**
 * The voucher platform's list: a row a voucher, its holder by the voucher's type (1 regular, 2 compound,
 * 3 discount, 4 reward). The row's button applies the voucher or copies its code, as [actionButtonType] says.
 */
class VoucherAdapter(
    private val items: ArrayList<Voucher>,
    private val onActionButtonClick: (Voucher) -> Unit,
    private val actionButtonType: (Voucher) -> ActionButtonType,
    onNewBadgeComesOnScreen: () -> Unit,
) : RecyclerView.Adapter<BaseVoucherViewHolder>() {

    /**
     * Every holder is handed this action and reports the adapter position it was clicked at. The
     * adapter then resolves the voucher itself, so the click reaches whichever voucher sits at
     * that position when tapped.
     */
    fun interface CopyClickAction {
        fun onClick(fixedPosition: Int)
    }

    /** A row's button; a row that is gone (-1) does nothing. */
    private val actionClick = CopyClickAction { position -> items.getOrNull(position)?.let(onActionButtonClick) }

    /**
     * Appends after the current rows and announces only that range. For example, with 5 rows and 3
     * new vouchers, rows 5 to 7 are inserted and the first 5 are left as they are. An empty list
     * notifies a range of size zero.
     */
    fun addItems(vouchers: List<Voucher>) {
        val start = items.size
        items.addAll(vouchers)
        notifyItemRangeInserted(start, vouchers.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The voucher's type is used as the view type, so the when in onCreateViewHolder must cover
     * every type that reaches the list. Any value other than 1 to 4 makes it throw.
     */
    override fun getItemViewType(position: Int): Int = items[position].voucherType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVoucherViewHolder {
        val binding = VoucherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            1 -> RegularVoucherViewHolder(binding, actionClick)
            2 -> CompoundVoucherViewHolder(binding, actionClick)
            3 -> DiscountVoucherViewHolder(binding, actionClick)
            4 -> RewardVoucherViewHolder(binding, actionClick)
            else -> throw InvalidParameterException("viewType is :$viewType")
        }
    }

    /**
     * The holder fills the row first, and then the button text is set here. The when has no else,
     * so both ActionButtonType values must map to a label: primary reads as apply and secondary as
     * copy.
     */
    override fun onBindViewHolder(holder: BaseVoucherViewHolder, position: Int) {
        val voucher = items[position]
        holder.bind(voucher, actionClick)
        holder.binding.itemVoucherCopyCodeBtn.setText(
            when (actionButtonType(voucher)) {
                ActionButtonType.PrimaryActionButtonType -> StringRes.apply
                ActionButtonType.SecondaryActionButtonType -> StringRes.copy
            }
        )
    }
}
