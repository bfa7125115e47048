/*
 * Builds the flight menu screen: a close button that pops the back stack, and a list of four
 * entries that navigate to purchases, passengers, support and rules. The screen's own view model
 * lives in a parent store owner. User info and error messages are pushed into a view model shared
 * across the flight_main_nav graph. Both initializeViewModel and the navGraphViewModels delegate
 * read viewModelProviderFactory, so inject has to run before either is used.
 */
package com.fenmetor.flight_module.units.flight.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightMenuBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.menu.item.FlightMenuData
import com.fenmetor.flight_module.units.flight.menu.item.FlightMenuItem
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import javax.inject.Inject

class FlightMenuFragment : FlightBaseFragment() {

    lateinit var binding: FragmentFlightMenuBinding

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    /**
     * Scoped to the flight_main_nav back stack entry, so fragments in that graph that request it
     * this way share one instance. The lazy delegate reads viewModelProviderFactory only on first
     * access.
     */
    val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProviderFactory }

    override fun initializeViewModel() {
        // The menu view model is stored in the owner returned by
        // findHostLessParentViewModelStoreOwner, not in this fragment, so its lifetime follows
        // that owner.
        val viewModelStoreOwner = findHostLessParentViewModelStoreOwner()
        flightMenuViewModel = ViewModelProvider(
            viewModelStoreOwner,
            viewModelProviderFactory
        )[FlightMenuViewModel::class.java]
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    /**
     * Assigned in initializeViewModel. onCreateView reads it without a check, so reaching
     * onCreateView first throws UninitializedPropertyAccessException.
     */
    lateinit var flightMenuViewModel: FlightMenuViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFlightMenuBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh the views automatically.
        binding.lifecycleOwner = this
        binding.viewModel = flightMenuViewModel

        // Each exception's userMessage resource is resolved to text and placed on the shared
        // errorMessage, so it is shown outside this fragment.
        flightMenuViewModel.exception.observe(viewLifecycleOwner, { exception ->
            mainActivityViewModel.errorMessage.value = getString(exception.userMessage)
        })

        // Load the user info once and share it with the main activity; reuse it when already known
        if (mainActivityViewModel.userResponse.value == null) {
            // The fetch starts before the observer is attached. LiveData hands the latest value to
            // a new observer, so a fast result is still received. Null values are skipped, so the
            // shared userResponse is never cleared here.
            flightMenuViewModel.getUserInfo2()
            flightMenuViewModel.userInfoResponse.observe(viewLifecycleOwner, {
                if (it != null) {
                    mainActivityViewModel.userResponse.value = it
                }
            })
        } else {
            // Copies the cached user into this view model, so the bound layout shows it without
            // another fetch.
            flightMenuViewModel.userInfoResponse.value = mainActivityViewModel.userResponse.value
        }

        binding.flightMenuRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.flightMenuRecycler.adapter = adapter
        binding.flightMenuCloseBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // The adapter is a fragment field and survives view recreation, for example on returning
        // from a menu destination. This check stops the four entries from being added a second
        // time.
        if (adapter.items.isEmpty()) {
            val item = FlightMenuItem(
                FlightMenuData(
                    R.drawable.ic_flight_vouchers, R.string.flight_menu_purchases,
                    { findNavController().navigate(FlightMenuFragmentDirections.actionFlightMenuFragmentToFlightPurchasesHostFragment()) }
                )
            )
            val item1 = FlightMenuItem(
                FlightMenuData(
                    R.drawable.ic_flight_passenger_list, R.string.flight_menu_passengers,
                    action = { findNavController().navigate(FlightMenuFragmentDirections.actionFlightMenuFragmentToFlightPassengersNav()) }
                )
            )
            val item2 = FlightMenuItem(
                FlightMenuData(
                    R.drawable.ic_flight_support, R.string.flight_menu_support,
                    { findNavController().navigate(FlightMenuFragmentDirections.actionFlightMenuFragmentToFlightSupportFragment()) }
                )
            )
            val item3 = FlightMenuItem(
                FlightMenuData(
                    R.drawable.ic_flight_rules, R.string.flight_menu_rules,
                    { findNavController().navigate(FlightMenuFragmentDirections.actionFlightMenuFragmentToTripRulesFragment2()) }
                )
            )
            adapter.items.add(item)
            adapter.items.add(item1)
            adapter.items.add(item2)
            adapter.items.add(item3)
            // Items were added straight to the backing list, so the adapter must be told to
            // redraw.
            adapter.notifyDataSetChanged()
        }

        return (binding.root)
    }

    /**
     * Created once per fragment instance, not per view, so its items outlive repeated onCreateView
     * calls.
     */
    val adapter = GeneralBindableAdapter()

}
