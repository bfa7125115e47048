/*
 * A filter row for one kind of residence. It shows the title and the model's selection. A toggle
 * stores the choice in the model and reports the model's key with it through checkChange.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.filter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.databinding.ItemSelectableResidenceTypeBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A kind of residence on the filter screen: its title with a check box; checking it hands the
 * model's key and choice to the model's checkChange.
 */
class ResidenceTypeItem(val model: ResidenceTypeModel) : BaseRecyclerItem() {

    /**
     * The holder cast relies on the adapter building ResidenceTypeHolder from holderType().
     */
    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as ResidenceTypeHolder).binding
        // title is a string resource id that the layout resolves.
        binding.type = model.title
        // Detached before isChecked is set, so a recycled row's restore does not report a change.
        binding.checkboxType.setOnCheckedChangeListener(null)
        binding.checkboxType.isChecked = model.selected
        binding.checkboxType.setOnCheckedChangeListener { _, checked ->
            model.selected = checked
            // The key, not the title, is what the callback receives.
            model.checkChange(model.key, checked)
        }
        // Applies the bound title at once, so a recycled row never shows its previous title for a
        // frame.
        binding.executePendingBindings()
    }

    override fun bindingType(): Class<*> = ItemSelectableResidenceTypeBinding::class.java

    override fun holderType(): Class<ResidenceTypeHolder> = ResidenceTypeHolder::class.java

    override fun layoutId(): Int = R.layout.item_selectable_residence_type
}

class ResidenceTypeHolder(itemView: View, binding: ItemSelectableResidenceTypeBinding) :
    BaseBindingViewHolder<ItemSelectableResidenceTypeBinding>(itemView, binding)
