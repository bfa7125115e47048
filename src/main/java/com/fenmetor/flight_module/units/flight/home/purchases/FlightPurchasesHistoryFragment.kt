/*
 * Shows a user's flight purchase history, with FlightPurchasesHistoryViewModel holding the pager
 * adapter, the page index, the domestic and international purchases, and the selection, cancel and
 * PDF events. The fragment observes each of these and turns it into a view change or a navigation
 * step. The view model's exceptions become error messages on an activity view model shared across
 * the flight navigation graph. Detail and cancel screens are added as child fragments in a
 * placeholder view, so Back removes them first. onCreateView reads purchasesViewModel, so
 * initializeViewModel must have run before it.
 */
package com.fenmetor.flight_module.units.flight.home.purchases

import com.fenmetor.flight_module.units.flight.menu.purchases.FlightPurchasesHistoryViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightPurchasesHistoryBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.DomesticCancelFragment
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.DomesticPurchaseDetailFragment
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.PurchaseDetailsRequest
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.bindingadapter.hideKeyboard
import com.fenmetor.utils.host.interaction.auth.TripAuth
import dagger.Lazy
import javax.inject.Inject

class FlightPurchasesHistoryFragment : FlightBaseFragment() {
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>
    lateinit var binding: FragmentFlightPurchasesHistoryBinding
    lateinit var purchasesViewModel: FlightPurchasesHistoryViewModel

    /**
     * Scoped to the flight_main_nav graph, so every destination in that graph sees the same
     * instance. The injected factory is fetched from the Lazy only when the view model is first
     * created.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    override fun initializeViewModel() {
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment stays alive.
        purchasesViewModel = ViewModelProvider(this, viewModelProvider.get()).get(FlightPurchasesHistoryViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and a lifecycle owner so that layout expressions can
        // observe its LiveData.
        binding = FragmentFlightPurchasesHistoryBinding.inflate(inflater, container, false).apply {
            viewModel = purchasesViewModel
            lifecycleOwner = this@FlightPurchasesHistoryFragment
        }

        purchasesViewModel.exception.observe(viewLifecycleOwner, Observer {
            // userMessage is a string resource id, resolved to text here.
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        })

        binding.passengerEditViewPager.adapter = purchasesViewModel.adapter
        // With swiping disabled, only viewPagerPage changes the page. Keeping two pages offscreen
        // on each side stops them being rebuilt on every switch.
        binding.passengerEditViewPager.isUserInputEnabled = false
        binding.passengerEditViewPager.offscreenPageLimit = 2
        purchasesViewModel.viewPagerPage.observe(viewLifecycleOwner, Observer {
            // The keyboard is hidden first so it doesn't stay open over the newly shown page.
            binding.root.hideKeyboard()
            binding.passengerEditViewPager.currentItem = it
        })

        binding.flightPurchasesBackBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // Reset on each view creation so that a number from an earlier pass cannot linger.
        purchasesViewModel.phoneNumber = ""
        // A TripAuth host supplies the number; a null user or number leaves phoneNumber empty.
        if(requireActivity() is TripAuth){
            val user = (requireActivity() as TripAuth).tripUser
            user?.mobileNo?.let {
                purchasesViewModel.phoneNumber = it
            }
        }else{
            // Without a TripAuth host, the view model fetches the user info itself.
            purchasesViewModel.loadUserInfo()
        }

        purchasesViewModel.domesticPurchases.observe(viewLifecycleOwner, Observer {
            // Pushes the new list into the item that the pager adapter renders.
            purchasesViewModel.domesticPurchasesItem.purchases = it
        })

        purchasesViewModel.internationalPurchase.observe(viewLifecycleOwner) {
            purchasesViewModel.internationalPurchasesItem.purchaseResponse = it
        }

        purchasesViewModel.selectedPurchaseItem.observe(viewLifecycleOwner, Observer {
            // A null value opens nothing.
            it?.let {
                val trans = childFragmentManager.beginTransaction()
                // add rather than replace keeps the history beneath. The class name is both the
                // tag and the back-stack entry, so pressing Back pops only this detail screen.
                trans.add(binding.fragmentPlaceHolder.id, DomesticPurchaseDetailFragment().apply {
                    arguments = bundleOf(
                        "pur_details_req" to PurchaseDetailsRequest(
                            it.trackingCode,
                            it.bookRequestMobile
                        )
                    )
                }, DomesticPurchaseDetailFragment::class.java.canonicalName)
                trans.addToBackStack(DomesticPurchaseDetailFragment::class.java.canonicalName)
                trans.commit()
            }
        })

        purchasesViewModel.cancelItem.observe(viewLifecycleOwner, {
            it?.let {
                val trans = childFragmentManager.beginTransaction()
                // The cancel screen is stacked the same way as the detail screen, but the tracking
                // code is passed as a property instead of through arguments.
                trans.add(binding.fragmentPlaceHolder.id, DomesticCancelFragment().apply {
                    trackingCode = it
                }, DomesticCancelFragment::class.java.canonicalName)
                trans.addToBackStack(DomesticCancelFragment::class.java.canonicalName)
                trans.commit()
            }
        })



        purchasesViewModel.internationalPdfUrl.observe(viewLifecycleOwner){
            // Null or blank URLs are skipped. Any other URL goes out as an ACTION_VIEW intent, so
            // the system picks an app, such as a browser, to open the PDF.
            if(!it.isNullOrBlank()){
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                requireActivity().startActivity(browserIntent)
            }
        }

        return binding.run { root }
    }
}
