/*
 * Shows one Rules value as a row of the refund policy list: bind puts the rule into the row's data
 * binding, and the three type methods name the binding class, holder class and layout the recycler
 * base uses to inflate the row.
 */
package com.fenmetor.flight_module.units.flight.search.result.detail.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.Rules
import com.fenmetor.flight_module.databinding.ItemRefundPolicyBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * One cancellation rule of a flight's detail sheet: when it applies and the share kept.
 */
class RefundPolicyItem(val rule: Rules) : BaseRecyclerItem() {

    /**
     * Fails with a cast error on any holder but RefundPolicyHolder.
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        (holder as RefundPolicyHolder).binding.data = rule
    }

    override fun bindingType(): Class<*> = ItemRefundPolicyBinding::class.java

    override fun holderType(): Class<RefundPolicyHolder> = RefundPolicyHolder::class.java

    override fun layoutId(): Int = R.layout.item_refund_policy
}

class RefundPolicyHolder(itemView: View, binding: ItemRefundPolicyBinding) :
    BaseBindingViewHolder<ItemRefundPolicyBinding>(itemView, binding)
