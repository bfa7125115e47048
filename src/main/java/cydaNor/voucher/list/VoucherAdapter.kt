/*
 * Backs a RecyclerView of vouchers in which each item's voucherType picks one of four view-holder
 * kinds, all inflated from the same layout. Click and horizontal-scroll listeners are wired once,
 * when a holder is created. At most one position is expanded at a time. Expanding or collapsing
 * sends a payload so that only the redirect area's visibility is refreshed, not the whole row. Two
 * maps keyed by adapter position remember the furthest chip index reached while scrolling the info
 * chips and the service-type chips. addItems wipes both maps together with the list, because the
 * positions then point to different vouchers.
 */
package cydaNor.voucher.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.promotion.VoucherItem
import app.ui.scroll.ScrollChildVisibilityListener
import com.google.android.material.chip.ChipGroup
import java.security.InvalidParameterException
import promotion.binding.ItemVouchersBinding

class VoucherAdapter(
    @JvmField internal val onActionButtonClicked: (position: Int, voucher: VoucherItem) -> Unit,
    val getActionButtonType: (VoucherItem) -> ActionButtonType,
    @JvmField internal val onRedirectToVentureClicked: (voucher: VoucherItem, ventureAppUrl: String) -> Unit,
    private val onNewBadgeComeOnScreen: () -> Unit,
    @JvmField internal val onSecondaryActionClicked: ((position: Int, voucher: VoucherItem) -> Unit)? = null
) : RecyclerView.Adapter<VoucherViewHolder>() {

    @JvmField internal val items = mutableListOf<VoucherItem>()
    /**
     * A value of -1 means no row is expanded. Any other value is the adapter position whose
     * redirect area and separator are shown.
     */
    private var expandedPosition = -1

    /**
     * Maps a position to the highest info-chip index recorded by ChipGroupMaxIndexTracker. A
     * position with no entry is read as -1.
     */
    private val positionAndMaxReachedBadgeIndexMap = mutableMapOf<Int, Int>()
    /**
     * This map is kept apart from the badge map so that the two chip rows of one voucher track
     * their scroll progress independently.
     */
    private val positionAndMaxReachedServiceTypeIndexMap = mutableMapOf<Int, Int>()

    companion object {
        const val PAYLOAD_EXPANSION_STATE = "expansion_state_changed"
    }

    /**
     * Replaces the whole list rather than appending to it. It also resets expansion and both
     * scroll maps, since the old positions no longer match the new items.
     */
    fun addItems(items: List<VoucherItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
        expandedPosition = -1
        positionAndMaxReachedBadgeIndexMap.clear()
        positionAndMaxReachedServiceTypeIndexMap.clear()
    }

    private fun updateRedirectVisibility(holder: VoucherViewHolder, position: Int) {
        val isExpanded = position == expandedPosition
        holder.binding.itemVoucherRedirectToVentureArea.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.binding.itemVoucherRedirectToVentureAreaSeparator.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    fun checkAlreadyExpanded(position: Int): Boolean {
        return expandedPosition == position
    }

    fun collapseExpandedItem() {
        // The old position is copied before the reset because the notify must target the row that
        // was expanded. When that row is rebound, updateRedirectVisibility compares it against -1
        // and hides its area.
        if (expandedPosition != -1) {
            val hadExpandedPosition = expandedPosition
            expandedPosition = -1
            notifyItemChanged(hadExpandedPosition, PAYLOAD_EXPANSION_STATE)
        }
    }

    fun expandItem(position: Int) {
        expandedPosition = position
        notifyItemChanged(position, PAYLOAD_EXPANSION_STATE)
    }

    fun getItemAt(position: Int): VoucherItem? {
        // Out-of-range positions, such as -1 from a holder that is no longer bound, return null
        // instead of throwing.
        if (position >= 0 && position < items.size) {
            return items[position]
        }
        return null
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The value returned here is the viewType that onCreateViewHolder switches on, so it must
        // be between 1 and 4.
        return items[position].voucherType
    }

    fun onDataSetUpdated() {
        // Does nothing on an empty list, so in that case expandedPosition keeps its value.
        if (itemCount > 0) {
            expandedPosition = -1
            notifyDataSetChanged()
        }
    }

    fun removeAllItems() {
        items.clear()
        notifyDataSetChanged()
        expandedPosition = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = ItemVouchersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Any voucherType outside 1 to 4 throws InvalidParameterException, and the message names
        // the value.
        return when (viewType) {
            1 -> DefaultVoucherViewHolder(binding, getActionButtonType)
            2 -> VoucherStepperViewHolder(binding, getActionButtonType)
            3 -> ExpiringVoucherViewHolder(binding, getActionButtonType)
            4 -> ScratchVoucherViewHolder(binding, getActionButtonType)
            else -> throw InvalidParameterException("viewType is :$viewType")
        }.apply {
            // Listeners are attached once per holder and stay with it when it is recycled. The
            // last argument, 0, 1 or 2, is the only thing that differs between the three click
            // listeners.
            binding.itemUsedVoucherEventSender.setOnClickListener(VoucherItemClickListener(this@VoucherAdapter, this, 0))
            binding.itemVoucherCopyCodeBtn.setOnClickListener(VoucherItemClickListener(this@VoucherAdapter, this, 1))
            binding.itemVoucherRedirectToVentureArea.setOnClickListener(VoucherItemClickListener(this@VoucherAdapter, this, 2))
            // The trackers are given the holder rather than a position, so each scroll event looks
            // up the holder's current bindingAdapterPosition, which stays correct after recycling.
            binding.itemVoucherInfoHsv.setOnScrollChangeListener(
                    ChipGroupMaxIndexTracker(
                            this@VoucherAdapter, this, binding.itemVoucherInfoCg, onNewBadgeComeOnScreen
                    )
            )
            binding.itemVoucherServiceTypesHsv.setOnScrollChangeListener(
                    ServiceTypeChipGroupMaxIndexTracker(
                            this@VoucherAdapter, this, binding.itemVoucherServiceTypesCg, onNewBadgeComeOnScreen
                    )
            )
        }
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(items[position])
        // Redirect visibility is applied after bind so that it reflects expandedPosition for this
        // row.
        updateRedirectVisibility(holder, position)
    }

    override fun onBindViewHolder(
            holder: VoucherViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        // An expansion change only needs the redirect area refreshed, not a full rebind
        if (payloads.isNotEmpty() && payloads.contains(PAYLOAD_EXPANSION_STATE)) {
            updateRedirectVisibility(holder, position)
        } else {
            // The default implementation forwards to the two-argument onBindViewHolder, which
            // gives a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private class ChipGroupMaxIndexTracker(
            private val adapter: VoucherAdapter,
            private val holder: VoucherViewHolder,
            chipGroup: ChipGroup,
            action: () -> Unit
    ) : ScrollChildVisibilityListener(chipGroup, action) {

        override fun maxReachedIndex(): Int {
            // The position is read at call time, so a row that has never been scrolled reports -1.
            return adapter.positionAndMaxReachedBadgeIndexMap[holder.bindingAdapterPosition] ?: -1
        }

        override fun onMaxIndexChanged(index: Int) {
            adapter.positionAndMaxReachedBadgeIndexMap[holder.bindingAdapterPosition] = index
        }
    }

    private class ServiceTypeChipGroupMaxIndexTracker(
            private val adapter: VoucherAdapter,
            private val holder: VoucherViewHolder,
            chipGroup: ChipGroup,
            action: () -> Unit
    ) : ScrollChildVisibilityListener(chipGroup, action) {

        override fun maxReachedIndex(): Int {
            // Same lookup as the badge tracker, but against the service-type map.
            return adapter.positionAndMaxReachedServiceTypeIndexMap[holder.bindingAdapterPosition] ?: -1
        }

        override fun onMaxIndexChanged(index: Int) {
            adapter.positionAndMaxReachedServiceTypeIndexMap[holder.bindingAdapterPosition] = index
        }
    }
}
