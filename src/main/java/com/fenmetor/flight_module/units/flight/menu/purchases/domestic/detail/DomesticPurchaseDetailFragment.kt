/*
 * Shows one domestic flight purchase. The caller must assign purchaseItem before the view is
 * created, and onViewCreated hands it to a fragment-scoped DomesticPurchaseDetailViewModel, whose
 * detailList turns it into rows for the RecyclerView. Each emission of the list replaces the
 * adapter's items with one DomesticPurchaseDetailItem per flight and tickets pair. The download
 * button stacks a DomesticDownloadTicketFragment for the purchase's tracking code over the
 * layout's placeholder, and the back button defers to the activity's back handling.
 */
package com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.databinding.FragmentDomesticFlightTicketDetailBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.download.DomesticDownloadTicketFragment
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.item.DomesticPurchaseDetailItem
import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.item.DomesticPurchaseViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter

import javax.inject.Inject

class DomesticPurchaseDetailFragment : Fragment() {

    lateinit var purchaseItem: PurchaseItem
    lateinit var binding: FragmentDomesticFlightTicketDetailBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    lateinit var detailViewModel: DomesticPurchaseDetailViewModel

    val adapter = GeneralBindableAdapter()

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come first, since the ViewModel factory used next is a field that
        // injection fills.
        DaggerInjector.getComponent(requireContext()).inject(this)

        val b = FragmentDomesticFlightTicketDetailBinding.inflate(inflater, container, false)
        // Lets data binding observe the ViewModel's LiveData from the layout.
        b.lifecycleOwner = this

        // Scoped to this fragment, so the ViewModel outlives configuration changes but not the
        // fragment's removal.
        detailViewModel = ViewModelProvider(this, viewModelProviderFactory).get(
            DomesticPurchaseDetailViewModel::class.java)

        b.viewModel = detailViewModel

        val linearLayoutManager = LinearLayoutManager(requireContext())
        b.domesticTicketDetailRcv.layoutManager = linearLayoutManager
        b.domesticTicketDetailRcv.adapter = adapter

        detailViewModel.detailList.observe(viewLifecycleOwner) {
            // Wraps each flight and tickets pair in its own row ViewModel; every emission replaces
            // and redraws the whole list.
            adapter.setItems(
                it.map {
                    DomesticPurchaseDetailItem(DomesticPurchaseViewModel(it))
                }.toMutableList()
            )
            adapter.notifyDataSetChanged()
        }

        b.domesticTicketDetailBackBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        b.domesticTicketDetailDownloadBtn.setOnClickListener {
            // The download screen is added with its class name as tag and pushed on the back
            // stack, so back removes it and leaves this screen in place.
            val fm = childFragmentManager.beginTransaction()
            fm.add(
                b.fragmentPlaceHolder.id,
                DomesticDownloadTicketFragment().apply {
                    trackingCode = purchaseItem.trackingCode
                },
                DomesticDownloadTicketFragment::class.java.canonicalName
            )
            fm.addToBackStack(DomesticDownloadTicketFragment::class.java.canonicalName)
            fm.commit()

        }

        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if purchaseItem was never assigned. Setting it here is what makes detailList emit
        // and the list fill.
        detailViewModel.purchaseItem.value = purchaseItem


        detailViewModel.detailList.observe(viewLifecycleOwner) {
            adapter.setItems(
                it.map {
                    DomesticPurchaseDetailItem(DomesticPurchaseViewModel(it))
                }.toMutableList()
            )
            adapter.notifyDataSetChanged()
        }
    }
}
