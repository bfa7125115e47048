/*
 * Binds one Venture into an item_trl_venture row through the VentureHolder's binding. Services and
 * banners are not list items of their own. Each becomes a plain TextView built by row and added to
 * a container, and its tap goes to the matching callback. bindingType, holderType and layoutId
 * name the binding, holder and layout for this kind of row.
 */
package com.fenmetor.trl_module.units.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.trl_module.R
import com.fenmetor.trl_module.data.network.model.response.Banner
import com.fenmetor.trl_module.data.network.model.response.Service
import com.fenmetor.trl_module.data.network.model.response.Venture
import com.fenmetor.trl_module.databinding.ItemTrlVentureBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * A venture's row on the travel home: its title, its services and banners, each opened by a tap,
 * and its info button.
 */
class VentureItem(
    val venture: Venture,
    private val onServiceClick: (Service) -> Unit,
    private val onBannerClick: (Banner) -> Unit,
    private val onInfoClick: () -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        // The cast expects the VentureHolder that holderType names; any other holder throws
        // ClassCastException.
        val binding = (holder as VentureHolder).binding
        binding.itemTrlVentureTitle.text = venture.title
        binding.itemTrlVentureInfo.setOnClickListener { onInfoClick() }
        // Rows are reused, so the containers are emptied first; otherwise a reused row would keep
        // the last venture's entries. A null list adds no entries.
        binding.itemTrlVentureServices.removeAllViews()
        venture.services.orEmpty().forEach { service ->
            binding.itemTrlVentureServices.addView(row(binding, service.title) { onServiceClick(service) })
        }
        binding.itemTrlVentureBanners.removeAllViews()
        // A banner shows its campaign name, and a null name leaves its entry blank.
        venture.banners.orEmpty().forEach { banner ->
            binding.itemTrlVentureBanners.addView(row(binding, banner.campaignName) { onBannerClick(banner) })
        }
    }

    private fun row(binding: ItemTrlVentureBinding, text: String?, onClick: () -> Unit): View =
        TextView(binding.root.context).apply {
            this.text = text
            // Padding is in pixels, not dp, so the spacing depends on screen density.
            setPadding(0, 16, 0, 16)
            setOnClickListener { onClick() }
        }

    override fun bindingType(): Class<*> = ItemTrlVentureBinding::class.java

    override fun holderType(): Class<VentureHolder> = VentureHolder::class.java

    override fun layoutId(): Int = R.layout.item_trl_venture
}

class VentureHolder(itemView: View, binding: ItemTrlVentureBinding) : BaseBindingViewHolder<ItemTrlVentureBinding>(itemView, binding)
