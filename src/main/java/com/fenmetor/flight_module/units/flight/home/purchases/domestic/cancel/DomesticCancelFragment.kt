/*
 * Shows the cancellation screen for a domestic flight purchase, bound to DomesticCancelViewModel.
 * When the view model emits a hashed tracking-code response, DomesticCancellationFragment opens in
 * a child placeholder. View model exceptions are passed to the graph-scoped activity view model as
 * error text. The tracking code is set on the fragment, pushed into the view model in
 * onViewCreated, and kept across recreation through the saved-state bundle.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels

import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.databinding.FragmentDomesticCancelBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.open_pwa.DomesticCancellationFragment
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.utils.exception.FenmeTorException

import javax.inject.Inject

class DomesticCancelFragment : FlightBaseFragment() {

    lateinit var viewModel: DomesticCancelViewModel

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProviderFactory>

    /**
     * Scoped to the flight_main_nav back-stack entry, so this instance is shared with other
     * fragments in that graph.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    /**
     * Must be assigned before onViewCreated or restored from saved state; otherwise the view
     * model's tracking code is never set here.
     */
    lateinit var trackingCode: String

    /**
     * Reads the injected factory, so inject must already have run.
     */
    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelProvider.get()).get(DomesticCancelViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDomesticCancelBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Null responses are ignored; each non-null emission adds another child fragment and
        // back-stack entry, tagged with its canonical class name.
        viewModel.hashTokenResponse.observe(viewLifecycleOwner, object : Observer<HashedTrackingCodeResponse?> {
            override fun onChanged(response: HashedTrackingCodeResponse?) {
                response?.let {
                    val fragmentTransaction = childFragmentManager.beginTransaction()
                    fragmentTransaction.add(
                        binding.fragmentPlaceHolder.id,
                        DomesticCancellationFragment().apply { hashToken = response },
                        DomesticCancellationFragment::class.java.canonicalName
                    )
                    fragmentTransaction.addToBackStack(DomesticCancellationFragment::class.java.canonicalName)
                    fragmentTransaction.commit()
                }
            }
        })

        viewModel.exception.observe(viewLifecycleOwner, object : Observer<FenmeTorException> {
            override fun onChanged(e: FenmeTorException) {
                // userMessage is used as a string resource id.
                mainActivityViewModel.errorMessage.value = getString(e.userMessage)
            }
        })

        binding.fragmentCancelBackBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                requireActivity().onBackPressed()
            }
        })

        binding.fragmentCancelSupportBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather
                // than placing the call.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + "02155501234"))
                requireContext().startActivity(intent)
            }
        })

        viewModel.allIsValid.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Only true is forwarded; false leaves validationTrigger unchanged.
                if (value) viewModel.validationTrigger.value = true
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A value assigned before the view exists takes priority over the saved one.
        if (!::trackingCode.isInitialized) {
            savedInstanceState?.getString("trackingCode")?.let { trackingCode = it }
        }
        if (::trackingCode.isInitialized) {
            viewModel.trackingCode.value = trackingCode
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onViewCreated reads back.
        if (::trackingCode.isInitialized) outState.putString("trackingCode", trackingCode)
    }
}
