/*
 * Shows the result screen after a flight payment. It copies the payment result from navigation
 * arguments into a per-screen view model, then connects that model's LiveData to back navigation,
 * the phone dialer, opening the invoice in an external viewer, and analytics. Error messages go to
 * a second view model scoped to the flight_main_nav graph, so the enclosing graph can show them.
 * All observers are bound to the view lifecycle. getInvoiceDetail is called after the exception,
 * download, search and support observers are attached.
 */
package com.fenmetor.flight_module.units.flight.book.payment.after

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.Event
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.databinding.FragmentFlightAfterPaymentBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory

import javax.inject.Inject

class AfterPaymentFragment : Fragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    lateinit var viewModel: AfterPaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before the factory is read on the next lines, or the lateinit
        // property throws.
        DaggerInjector.getComponent(requireContext()).inject(this)
        viewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(AfterPaymentViewModel::class.java)
        // Scoping to the flight_main_nav back stack entry gives every fragment in that graph the
        // same instance. This throws if the graph is not on the back stack.
        val sharedViewModel = ViewModelProvider(
            findNavController().getViewModelStoreOwner(R.id.flight_main_nav),
            viewModelProviderFactory
        ).get(FlightMainActivityViewModel::class.java)
        val binding = FragmentFlightAfterPaymentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bindings in the layout would not update.
        binding.lifecycleOwner = this
        viewModel.let { binding.viewModel = it }

        // safe args
        val args = AfterPaymentFragmentArgs.fromBundle(requireArguments())
        viewModel.paymentSuccess.value = args.succeed
        // A tracking code that is missing, empty or the literal "@null" counts as absent here.
        viewModel.trackingCodeHash.value =
            if (args.trackingCode.isNullOrEmpty() || args.trackingCode == "@null") null else args.trackingCode
        viewModel.transactionId.value =
            args.transactionId
        // The same test picks the fallback. For example, trackingCode "@null" with transactionId
        // "T1" gives referenceId "T1" and a null trackingCodeHash.
        viewModel.referenceId.value =
            if (args.trackingCode.isNullOrEmpty() || args.trackingCode == "@null") args.transactionId else args.trackingCode


        viewModel.exception.observe(viewLifecycleOwner, Observer {
            // userMessage is used as a string resource id.
            sharedViewModel.errorMessage.value = getString(it.userMessage)
        })

        viewModel.download.observe(viewLifecycleOwner, Observer {
            // Only the first element of the pair, the invoice link, is used.
            download(it.first)
        })
        binding.afterPHome.setOnClickListener {
            // Pops this screen off the back stack, the same as a true search event.
            findNavController().popBackStack()
        }

        viewModel.search.observe(viewLifecycleOwner, Observer {
            if (it) findNavController().popBackStack()
        })

        viewModel.callSupport.observe(viewLifecycleOwner, Observer {
            if (it) {
                // ACTION_VIEW on a tel: URI opens the dialer with the number filled in, without
                // placing the call.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:02100000000"))
                startActivity(intent)
            }
        })

        viewModel.getInvoiceDetail()
        observeIssueEvent()
        return binding.root
    }


    private fun download(invoiceLink: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(invoiceLink)
        // startActivity throws ActivityNotFoundException if no installed app can view the link.
        requireActivity().startActivity(i)
    }

    private fun observeIssueEvent() {
        // The same event name and parameters go to both AppMetrica and Firebase. The application
        // must implement FenmeTorFlightContract, or the cast throws.
        viewModel.issueSuccessEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Both sends happen only when the event value is true.
                val data = Event.transformEvent(Event.issueEvent())
                (requireContext().applicationContext as FenmeTorFlightContract).sendAppMetricaEvent(
                    data.first,
                    data.second
                )

                (requireContext().applicationContext as FenmeTorFlightContract).sendFirebaseEvent(
                    data.first,
                    data.second
                )
            }
        })
    }
}
