/*
 * Keeps the page's binding from bind and the last lookup result in purchaseResponse. A change to
 * either calls show, which does nothing until a binding exists. A result set before the first bind
 * is therefore kept and shown once bind runs. The tracking code lookup itself is left to onSearch.
 */
package com.fenmetor.flight_module.units.flight.menu.purchases.international

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.international.response.InternationalTrackingResponse
import com.fenmetor.flight_module.databinding.FragmentInternationalFlightPurchasesBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * The purchase history's page of international tickets: a tracking code typed in is looked up, and
 * the ticket found shows its state and opens its pdf.
 */
class InternationalPurchasesItem(
    val onSearch: (String) -> Unit,
    val onPdf: (String) -> Unit
) : BaseRecyclerItem() {

    private var binding: FragmentInternationalFlightPurchasesBinding? = null

    var purchaseResponse: InternationalTrackingResponse? = null
        set(value) {
            field = value
            show()
        }

    private fun show() {
        val binding = binding ?: return
        val response = purchaseResponse
        // A null response clears the text. A missing status leaves just the code and a trailing
        // space, e.g. "ABC123 ".
        binding.internationalPurchaseResultTv.text = response?.let { "${it.trackingCode} ${it.status.orEmpty()}" }.orEmpty()
        // The pdf button is shown only when pdfUrl is non-empty.
        binding.internationalPurchasePdfBtn.visibility = if (response?.pdfUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        val binding = (holder as InternationalPurchasesHolder).binding
        this.binding = binding
        binding.internationalPurchaseSearchBtn.setOnClickListener {
            // Input is trimmed, and blank input calls nothing.
            binding.internationalPurchaseCodeEt.text.toString().trim().takeIf { it.isNotEmpty() }?.let(onSearch)
        }
        // Reads the response current at tap time, not at bind time.
        binding.internationalPurchasePdfBtn.setOnClickListener { purchaseResponse?.pdfUrl?.let(onPdf) }
        show()
    }

    override fun bindingType(): Class<*> = FragmentInternationalFlightPurchasesBinding::class.java
    override fun holderType(): Class<*> = InternationalPurchasesHolder::class.java
    override fun layoutId(): Int = R.layout.fragment_international_flight_purchases
}

class InternationalPurchasesHolder(itemView: View, binding: FragmentInternationalFlightPurchasesBinding) :
    BaseBindingViewHolder<FragmentInternationalFlightPurchasesBinding>(itemView, binding)
