package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.data.network.model.response.ReserveData
import com.fenmetor.hotel_module.databinding.FragmentHotelDomesticPurchasesBinding
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item.HotelReserveItem
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item.HotelReserveItemViewModel
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter

/**
 * The purchase history's page of domestic reserves. It asks for the first page when shown and
 * the next one when its list is scrolled to the end, until a page comes back empty; each reserve
 * is a row whose action and long press go to the given handlers.
 */
class DomesticHotelPurchasesViewItem(
    val getReserveList: (Int) -> Unit,
    val onReservedItemClicked: (String, ReserveData) -> Unit,
    val onReservedItemLongClicked: (ReserveData) -> Unit
) : BaseRecyclerItem() {

    private val adapter = GeneralBindableAdapter()
    private var binding: FragmentHotelDomesticPurchasesBinding? = null
    private var page = 0
    private var ended = false

    /** Adds a page of reserves to those shown; an empty page ends the list. */
    fun setReserves(reserves: List<ReserveData>) {
        page++
        if (reserves.isEmpty()) ended = true
        adapter.setItems(adapter.items + reserves.map {
            HotelReserveItem(HotelReserveItemViewModel(it), onReservedItemClicked, onReservedItemLongClicked)
        })
        showEmpty()
    }

    private fun showEmpty() {
        binding?.domesticPurchasesEmptyText?.visibility = if (ended && adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as DomesticHotelPurchasesHolder).binding
        this.binding = binding
        binding.domesticPurchasesRv.layoutManager = LinearLayoutManager(binding.root.context)
        binding.domesticPurchasesRv.adapter = adapter
        binding.domesticPurchasesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!ended && !recyclerView.canScrollVertically(1)) getReserveList(page + 1)
            }
        })
        if (page == 0) getReserveList(1)
        showEmpty()
    }

    override fun bindingType(): Class<*> = FragmentHotelDomesticPurchasesBinding::class.java
    override fun holderType(): Class<*> = DomesticHotelPurchasesHolder::class.java
    override fun layoutId(): Int = R.layout.fragment_hotel_domestic_purchases
}

class DomesticHotelPurchasesHolder(itemView: View, binding: FragmentHotelDomesticPurchasesBinding) :
    BaseBindingViewHolder<FragmentHotelDomesticPurchasesBinding>(itemView, binding)
