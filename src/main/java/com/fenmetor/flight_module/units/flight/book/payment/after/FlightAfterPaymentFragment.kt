/*
 * Shows the result screen after a flight payment: it reads the navigation arguments, pushes them
 * into a fragment-scoped AfterPaymentViewModel and starts the invoice request. It then reacts to
 * that view model's LiveData by opening links, dialing support, navigating back and sending
 * analytics. Loyalty and cross-selling view models are filled from the loaded invoice, and errors
 * go to a view model shared across the flight_main_nav graph. initializeViewModel must run before
 * onCreateView, since the binding reads the lateinit view models.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.analytics.TripEvent
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.FlightEvent
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightAfterPaymentBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel
import com.fenmetor.flight_module.units.flight.book.loyalty.LoyaltyViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.utils.livedata.eventlivedata.EventObserver
import dagger.Lazy
import javax.inject.Inject

class FlightAfterPaymentFragment : FlightBaseFragment() {
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    private lateinit var viewModel: AfterPaymentViewModel
    private lateinit var loyaltyViewModel: LoyaltyViewModel
    private lateinit var crossSellingViewModel: CrossSellingViewModel
    /**
     * Keeps the issue-success analytics to one send; saved in onSaveInstanceState and restored in
     * onCreateView so that recreating the screen does not report it again.
     */
    private var issueEventSent = false

    /**
     * Scoped to the flight_main_nav graph, so every fragment in that graph gets the same instance;
     * the injected Lazy factory is only resolved on first access, which must come after injection.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    override fun initializeViewModel() {
        // All three use the fragment as owner, so they live as long as this fragment and not the
        // whole graph.
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(AfterPaymentViewModel::class.java)
        loyaltyViewModel = ViewModelProvider(this, viewModelProviderFactory).get(LoyaltyViewModel::class.java)
        crossSellingViewModel = ViewModelProvider(this, viewModelProviderFactory).get(CrossSellingViewModel::class.java)
    }


    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireActivity().startActivity(intent)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("issue_event_sent", issueEventSent)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val binding = FragmentFlightAfterPaymentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.loyaltyViewModel = loyaltyViewModel
        binding.crossSellingViewModel = crossSellingViewModel

        val args = FlightAfterPaymentFragmentArgs.fromBundle(requireArguments())
        // The view model's fields are set before getInvoiceDetail is called further down.
        viewModel.paymentSuccess.value = args.succeed

        // "@null" is treated the same as a missing tracking code
        if (!args.trackingCode.isNullOrEmpty() && args.trackingCode != "@null") viewModel.trackingCodeHash.value = args.trackingCode else viewModel.trackingCodeHash.value = null
        viewModel.transactionId.value = args.transactionId
        // The reference id falls back to the transaction id, for example trackingCode "@null" with
        // transactionId "T1" gives a null trackingCodeHash and a referenceId of "T1".
        if (!args.trackingCode.isNullOrEmpty() && args.trackingCode != "@null") viewModel.referenceId.value = args.trackingCode else viewModel.referenceId.value = args.transactionId


        viewModel.exception.observe(viewLifecycleOwner, Observer {
            // userMessage is used as a string resource id, and the resolved text is handed to the
            // shared view model instead of being shown here.
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        })

        viewModel.download.observe(viewLifecycleOwner, Observer {
            // Only the first element of the emitted pair is used, as the URL for an ACTION_VIEW
            // intent.
            openUrl(it.first)
        })

        binding.afterPHome.setOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.search.observe(viewLifecycleOwner, Observer {
            if (it)
                findNavController().popBackStack()
        })

        viewModel.callSupport.observe(viewLifecycleOwner, Observer {
            if (it)
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("tel:02100000000")
                })
        })

        // Only a true value triggers tracking; false or null is ignored.
        viewModel.isFirstPurchase.observe(viewLifecycleOwner, EventObserver {
            if (it == true) {
                // The event is tracked only when the application implements
                // FenmeTorFlightContract; otherwise it is dropped.
                if (requireContext().applicationContext is FenmeTorFlightContract) {
                    val contract = requireContext().applicationContext as FenmeTorFlightContract

                    contract.trackTripFlightEvent(FlightEvent.firstPurchaseEvent())
                }
            }
        })

        // Called on every view creation, after the argument-derived values above are set.
        viewModel.getInvoiceDetail()

        crossSellingViewModel.navigateToHotel.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                })
                if ("snappjek".equals("snappjek", true)) requireActivity().finish()
            }
        })

        // The OR keeps true when the fragment instance survives and only its view is rebuilt,
        // where savedInstanceState can be null but the field still holds true.
        issueEventSent = issueEventSent || savedInstanceState?.getBoolean("issue_event_sent") == true
        viewModel.issueSuccessEvent.observe(viewLifecycleOwner, Observer {
            if(it && !issueEventSent){
                issueEventSent = true
                // The transformed pair's first and second parts are passed to both the AppMetrica
                // and Firebase senders, and the raw issue event goes to trip tracking.
                val event = FlightEvent.transformEvent(FlightEvent.issueEvent())

                if (requireContext().applicationContext is FenmeTorFlightContract) {
                    val contract = requireContext().applicationContext as FenmeTorFlightContract
                    contract.sendAppMetricaEvent(event.first,event.second)
                    contract.sendFirebaseEvent(event.first,event.second)
                    contract.trackTripFlightEvent(FlightEvent.issueEvent())
                    // A general checkout-complete trip event is sent alongside the flight issue
                    // event, under the same once-only guard.
                    contract.trackTripFlightEvent(TripEvent.generalCheckOuCompleteEvent())
                }
            }
        })

        viewModel.invoice.observe(viewLifecycleOwner, Observer {
            // Copies invoice values into the sibling view models, so their bindings only get them
            // after the invoice loads.
            loyaltyViewModel.tallanoLoyaltyPoint = it.tallanoLoyaltyPreviewPoint
            crossSellingViewModel.crossSellingDiscount = it.crossSellingDiscount
        })

        return binding.root
    }
}
