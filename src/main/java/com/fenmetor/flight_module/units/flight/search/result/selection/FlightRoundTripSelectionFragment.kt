/*
 * Shows the round-trip flight selection screen and moves the user on to the user base info step
 * once the selection is confirmed valid. The layout is data-bound to three view models. The
 * selection view model belongs to this fragment alone, while the main-activity and search-values
 * view models are shared across the flight_main_nav graph. Tapping OK asks the selection view
 * model to validate. It answers through two LiveData streams, one that requests login from the
 * host activity and one that triggers navigation.
 */
package com.fenmetor.flight_module.units.flight.search.result.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightRoundTripSelectionBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.utils.host.interaction.auth.TripAuth
import dagger.Lazy
import javax.inject.Inject

class FlightRoundTripSelectionFragment : FlightBaseFragment() {

    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    /**
     * The factory lambda reads the lateinit provider, so injection must run before this delegate
     * is first accessed. Otherwise Kotlin throws UninitializedPropertyAccessException. The
     * instance lives as long as the nav graph stays on the back stack.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) {
        viewModelProvider.get()
    }

    private lateinit var selectionViewModel: FlightRoundTripSelectionViewModel

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        // Scoped to this fragment, so the instance is not shared with other destinations, unlike
        // the two nav-graph view models.
        selectionViewModel = ViewModelProvider(this, viewModelProvider.get()).get(
            FlightRoundTripSelectionViewModel::class.java
        )
    }

    private val searchValuesViewModel: FlightSearchValuesViewModel by navGraphViewModels(R.id.flight_main_nav) {
        viewModelProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding =
            FragmentFlightRoundTripSelectionBinding.inflate(inflater, container, false).apply {
                // Lets the LiveData expressions in the layout update the views automatically.
                lifecycleOwner = this@FlightRoundTripSelectionFragment
                viewModel = selectionViewModel
                sharedViewModel = mainActivityViewModel
                searchValuesViewModel = this@FlightRoundTripSelectionFragment.searchValuesViewModel
            }

        binding.flightRoundSelectionBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.flightSelectionDetailOk.setOnClickListener {
            // The outcome is not returned here; it arrives through the needLogin and
            // isValidToProceed observers below.
            selectionViewModel.validToProceed(true)
        }

        selectionViewModel.needLogin.observe(viewLifecycleOwner, Observer {
            // A login request is ignored when the host activity does not implement TripAuth.
            if (it && requireActivity() is TripAuth) {
                (requireActivity() as TripAuth).login()
            }
        })

        selectionViewModel.isValidToProceed.observe(viewLifecycleOwner, {
            // Only a true value navigates; false keeps the user on this screen.
            if (it) {
                findNavController().navigate(
                    FlightRoundTripSelectionFragmentDirections.actionFlightRoundTripSelectionFragmentToFlightUserBaseInfoFragment()
                )
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before revalidating, so each time it is set triggers only one
        // validation on resume, with false instead of the OK button's true.
        if (selectionViewModel.resumeFilghtSelection) {
            selectionViewModel.resumeFilghtSelection = false
            selectionViewModel.validToProceed(false)
        }

    }
}
