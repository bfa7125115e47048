/*
 * Shows the details of one domestic flight purchase. onViewCreated reads a parcelable request from
 * the fragment arguments and asks the detail view model to load it. The resulting list is rendered
 * as bound items in a RecyclerView. The download button asks the view model to build a link: a
 * non-null result has its first value opened as a URL, and a null result posts an error to the
 * graph-scoped activity view model. Both local view models come from the injected factory, so
 * inject must have run before initializeViewModel.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail

import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.detail.DomesticPurchaseDetailViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentDomesticFlightTicketDetailBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.item.DomesticPurchaseDetailItem
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.item.DomesticPurchaseViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter

import dagger.Lazy

import javax.inject.Inject

class DomesticPurchaseDetailFragment : FlightBaseFragment() {

    companion object {
        /**
         * Argument key under which onViewCreated reads the parcelable passed to
         * getPurchaseDetails.
         */
        const val KEY_PUR_DETAILS_REQ = "pur_details_req"
    }

    lateinit var binding: FragmentDomesticFlightTicketDetailBinding

    lateinit var detailViewModel: DomesticPurchaseDetailViewModel
    lateinit var loyaltyViewModel: LoyaltyViewModel

    // Scoped to the flight_main_nav graph, so it is shared with the other screens of that graph
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    /**
     * Created once per fragment instance and attached to each new RecyclerView in onCreateView.
     */
    val adapter = GeneralBindableAdapter()

    /**
     * Opens the link in whatever activity handles ACTION_VIEW for that URI.
     */
    private fun download(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireActivity().startActivity(intent)
    }

    override fun initializeViewModel() {
        // Both view models are scoped to this fragment, not to the navigation graph, so their
        // state lasts only as long as this fragment.
        detailViewModel = ViewModelProvider(this, viewModelProvider.get()).get(DomesticPurchaseDetailViewModel::class.java)
        loyaltyViewModel = ViewModelProvider(this, viewModelProvider.get()).get(LoyaltyViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDomesticFlightTicketDetailBinding.inflate(inflater, container, false)
        // Needed so LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = this
        binding.viewModel = detailViewModel
        binding.loyaltyViewModel = loyaltyViewModel

        binding.domesticTicketDetailRcv.layoutManager = LinearLayoutManager(requireContext())
        binding.domesticTicketDetailRcv.adapter = adapter

        detailViewModel.detailList.observe(viewLifecycleOwner, {
            // Each entry gets its own DomesticPurchaseViewModel. The whole list is replaced and
            // every row is redrawn.
            adapter.items = it.map { DomesticPurchaseDetailItem(DomesticPurchaseViewModel(it)) }.toMutableList()
            adapter.notifyDataSetChanged()
        })

        binding.domesticTicketDetailBackBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.domesticTicketDetailDownloadBtn.setOnClickListener {
            detailViewModel.makeDownloadLink()
        }

        detailViewModel.download.observe(viewLifecycleOwner, {
            // A non-null value opens its first element and returns early. Only a null value
            // reaches the error line.
            it?.run {
                download(first)
                return@observe
            }
            mainActivityViewModel.errorMessage.value = getString(R.string.flight_download_ticket_error)
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments no load is requested, so the list stays empty.
        arguments?.run {
            detailViewModel.getPurchaseDetails(getParcelable(KEY_PUR_DETAILS_REQ))
        }

        detailViewModel.detailList.observe(viewLifecycleOwner, {
            adapter.items = it.map { DomesticPurchaseDetailItem(DomesticPurchaseViewModel(it)) }.toMutableList()
            adapter.notifyDataSetChanged()
        })

        detailViewModel.purchaseItemLiveData.observe(viewLifecycleOwner, {
            // A null purchase item sets the loyalty point to null as well.
            loyaltyViewModel.tallanoLoyaltyPoint = it?.tallanoLoyaltyPreviewPoint
        })

        detailViewModel.exception.observe(viewLifecycleOwner, {
            // userMessage is a string resource id, resolved here before it is shown through the
            // shared error message.
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        })
    }
}
