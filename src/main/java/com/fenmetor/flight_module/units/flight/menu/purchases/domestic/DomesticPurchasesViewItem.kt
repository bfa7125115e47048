/*
 * Acts as one recycler page that owns its own inner adapter of ticket rows. The host feeds tickets
 * in through purchases, which rebuilds every row and updates the empty text. bind keeps the page's
 * binding, wires the inner list and asks getPurchases for page 0 once, then for further pages
 * whenever the list reaches its end. Each ticket row reports row taps and cancel taps back through
 * the two callbacks passed in.
 */
package com.fenmetor.flight_module.units.flight.menu.purchases.domestic

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.databinding.FragmentDomesticFlightPurchasesBinding
import com.fenmetor.flight_module.databinding.ItemFlightDomesticPurchaseBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter

/**
 * The purchase history's page of domestic tickets: it asks for the first page (0) when shown and
 * the next one when scrolled to the end; a ticket's row opens its detail, its cancel button its
 * cancellation (by tracking code).
 */
class DomesticPurchasesViewItem(
    val getPurchases: (Int) -> Unit,
    val onPurchaseClicked: (PurchaseItem) -> Unit,
    val onCancelClicked: (String) -> Unit
) : BaseRecyclerItem() {

    private val adapter = GeneralBindableAdapter()
    /**
     * Null until the first bind. Setting purchases before then fills the adapter but cannot show
     * or hide the empty text; bind does that later.
     */
    private var binding: FragmentDomesticFlightPurchasesBinding? = null
    /**
     * Ensures page 0 is requested only on the first bind, not each time the page is rebound.
     */
    private var requested = false

    /** All the tickets loaded so far. */
    var purchases: List<PurchaseItem> = emptyList()
        set(value) {
            field = value
            // Every row is rebuilt from the given list each time purchases is set.
            adapter.setItems(value.map { DomesticPurchaseItem(it, onPurchaseClicked, onCancelClicked) })
            showEmpty()
        }

    private fun showEmpty() {
        // The empty text shows whenever the adapter has no rows, including before the first page
        // has arrived.
        binding?.domesticPurchasesEmptyText?.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as DomesticPurchasesHolder).binding
        this.binding = binding
        binding.domesticPurchasesRv.layoutManager = LinearLayoutManager(binding.root.context)
        binding.domesticPurchasesRv.adapter = adapter
        binding.domesticPurchasesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page index is the number of tickets loaded divided by PAGE. For
                // example, 20 tickets ask for page 2, while 15 ask for page 1. Nothing is
                // requested while the list is empty, and each onScrolled at the bottom makes a new
                // request.
                if (purchases.isNotEmpty() && !recyclerView.canScrollVertically(1)) getPurchases(purchases.size / PAGE)
            }
        })
        if (!requested) {
            requested = true
            getPurchases(0)
        }
        showEmpty()
    }

    override fun bindingType(): Class<*> = FragmentDomesticFlightPurchasesBinding::class.java
    override fun holderType(): Class<*> = DomesticPurchasesHolder::class.java
    override fun layoutId(): Int = R.layout.fragment_domestic_flight_purchases

    companion object {
        /**
         * Tickets per page, as assumed by the page-index arithmetic in the scroll listener.
         */
        const val PAGE = 10
    }
}

class DomesticPurchasesHolder(itemView: View, binding: FragmentDomesticFlightPurchasesBinding) :
    BaseBindingViewHolder<FragmentDomesticFlightPurchasesBinding>(itemView, binding)

/** A bought ticket: its tracking code and state; a tap opens it, the button cancels it. */
class DomesticPurchaseItem(
    val purchase: PurchaseItem,
    private val onClick: (PurchaseItem) -> Unit,
    private val onCancel: (String) -> Unit
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as DomesticPurchaseHolder).binding
        binding.data = purchase
        binding.itemDomesticPurchaseTrackingCode.text = purchase.trackingCode
        // The ticket's state in the after-payment page's words (AfterPaymentViewModel reads the same statuses).
        binding.itemDomesticPurchaseStatus.setText(when {
            // An unpaid ticket reads as failed whatever its status; a paid ticket whose status is
            // not listed below reads as pending.
            !purchase.paid -> R.string.flight_after_payment_failed
            purchase.status == "issue-succeeded" -> R.string.flight_after_payment_succeed
            purchase.status == "issue-failed" || purchase.status == "issue-failed-with-reference" -> R.string.flight_after_payment_issue_failed
            else -> R.string.flight_after_payment_pending
        })
        binding.root.setOnClickListener { onClick(purchase) }
        // The cancel callback receives only the tracking code, not the whole purchase.
        binding.itemDomesticPurchaseCancelBtn.setOnClickListener { onCancel(purchase.trackingCode) }
    }

    override fun bindingType(): Class<*> = ItemFlightDomesticPurchaseBinding::class.java
    override fun holderType(): Class<*> = DomesticPurchaseHolder::class.java
    override fun layoutId(): Int = R.layout.item_flight_domestic_purchase
}

class DomesticPurchaseHolder(itemView: View, binding: ItemFlightDomesticPurchaseBinding) :
    BaseBindingViewHolder<ItemFlightDomesticPurchaseBinding>(itemView, binding)
