/*
 * Keeps the last reserve given to setReserveItem and the latest bound view, and redraws through
 * show whenever either one changes. Because of this, a reserve set before the view binds still
 * appears once it binds. The search button only hands on a code; the reserve found arrives later
 * through setReserveItem. The policy button uses whatever reserve is held at the moment it is
 * pressed.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.international

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.IHCancellationPolicy
import com.fenmetor.hotel_module.data.network.model.response.IHReserveData
import com.fenmetor.hotel_module.databinding.FragmentHotelInternationalPurchasesBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * The purchase history's page of an international reserve: the tracking code typed is looked up
 * through onReserveClicked, the reserve found is shown with its dates, and its cancellation
 * policy opens through onCancellationPolicyClicked.
 */
class InternationalHotelPurchasesViewItem(
    val onReserveClicked: (String) -> Unit,
    val onCancellationPolicyClicked: (String, List<IHCancellationPolicy>) -> Unit
) : BaseRecyclerItem() {

    /**
     * Set in bind and kept afterwards; while it is null, show draws nothing.
     */
    private var binding: FragmentHotelInternationalPurchasesBinding? = null
    private var reserve: IHReserveData? = null

    /** Shows the reserve found for the code asked for; null for none. */
    fun setReserveItem(reserve: IHReserveData?) {
        this.reserve = reserve
        show()
    }

    private fun show() {
        // Before the first bind there is no view to draw on; the reserve stays held, and bind's
        // own call to show draws it.
        val binding = binding ?: return
        val found = reserve
        binding.internationalPurchasesTitleText.text = found?.title.orEmpty()
        binding.internationalPurchasesDateText.text = EnterExitDateFormatter.apply(found).orEmpty()
        // With no reserve, the title and date are hidden after their texts have been cleared to
        // empty strings.
        val visibility = if (found == null) View.GONE else View.VISIBLE
        binding.internationalPurchasesTitleText.visibility = visibility
        binding.internationalPurchasesDateText.visibility = visibility
        // The policy button shows only when the reserve has at least one cancellation policy. A
        // null reserve, or a null or empty list, hides it.
        binding.internationalPurchasesPolicyBtn.visibility =
            if (found?.cancellationPolicies.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as InternationalHotelPurchasesHolder).binding
        this.binding = binding
        binding.internationalPurchasesSearchBtn.setOnClickListener {
            // Leading and trailing spaces are dropped, and an empty or blank input sends nothing
            // to onReserveClicked.
            val code = binding.internationalPurchasesCodeInput.text.toString().trim()
            if (code.isNotEmpty()) onReserveClicked(code)
        }
        binding.internationalPurchasesPolicyBtn.setOnClickListener {
            reserve?.let { onCancellationPolicyClicked(it.shopId, it.cancellationPolicies) }
        }
        show()
    }

    override fun bindingType(): Class<*> = FragmentHotelInternationalPurchasesBinding::class.java
    override fun holderType(): Class<*> = InternationalHotelPurchasesHolder::class.java
    override fun layoutId(): Int = R.layout.fragment_hotel_international_purchases
}

class InternationalHotelPurchasesHolder(itemView: View, binding: FragmentHotelInternationalPurchasesBinding) :
    BaseBindingViewHolder<FragmentHotelInternationalPurchasesBinding>(itemView, binding)
