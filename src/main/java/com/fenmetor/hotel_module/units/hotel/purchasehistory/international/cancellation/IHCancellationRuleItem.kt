/*
 * Shows one cancellation policy as a list row by writing its description into the row's text view.
 * The binding, holder and layout types named below must belong together, because bind casts the
 * holder to IHCancellationRuleHolder.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.IHCancellationPolicy
import com.fenmetor.hotel_module.databinding.ItemIhCancellationRuleBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A rule of an international booking's cancellation, as the cancellation screen lists them.
 */
class IHCancellationRuleItem(val policy: IHCancellationPolicy) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        // If the holder is of any other type, this cast throws ClassCastException.
        val binding = (holder as IHCancellationRuleHolder).binding
        binding.ihCancellationRuleTv.text = policy.description
        // Runs any pending binding updates now instead of on the next frame, so the row is
        // complete before it is drawn.
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemIhCancellationRuleBinding::class.java

    override fun holderType(): Class<IHCancellationRuleHolder> = IHCancellationRuleHolder::class.java

    override fun layoutId(): Int = R.layout.item_ih_cancellation_rule
}

class IHCancellationRuleHolder(itemView: View, binding: ItemIhCancellationRuleBinding) :
    BaseBindingViewHolder<ItemIhCancellationRuleBinding>(itemView, binding)
