/*
 * Hosts the hotel booking flow. It inflates a data-bound layout that holds a nested navigation
 * host, gets a view model shared across the booking navigation graph, and feeds it the shopping id
 * and page from this fragment's arguments. The injected factory must be set before onCreateView
 * builds the view model. onViewCreated then sets the view model's inputs and requests booking info
 * only if none is loaded yet.
 */
package com.fenmetor.hotel_module.units.hotel.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentBookingHostBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import javax.inject.Inject

class BookingHostFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, not injected; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingHostViewModel: BookingHostViewModel

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun simpleClassName(): String {
        return BookingHostFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBookingHostBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The `!!` throws if the layout has no view with this id; that view must belong to a
        // NavHost for findNavController to succeed.
        val navHostFragment = binding.root.findViewById<View>(R.id.booking_nav_fragment)!!
        // The view model is scoped to the booking navigation graph so that its destinations share it
        val bookingNavGraphOwner = Navigation.findNavController(navHostFragment)
            .getViewModelStoreOwner(R.id.hotel_booking_nav)
        // If the store already holds a BookingHostViewModel, that instance is returned, so a
        // recreated view reuses it.
        bookingHostViewModel =
            ViewModelProvider(bookingNavGraphOwner, viewModelProviderFactory).get(
                BookingHostViewModel::class.java
            )
        binding.viewModel = bookingHostViewModel
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostArgs =
            BookingHostFragmentArgs.fromBundle(requireArguments())
        bookingHostViewModel.shoppingId.value = hostArgs.shoppingId
        bookingHostViewModel.page = hostArgs.page
        // The view model can outlive this view, so this guard keeps a recreated view from fetching
        // the same booking info again.
        if (bookingHostViewModel.hotelBookInfoLiveData.value == null)
            bookingHostViewModel.getHotelBookInfo()
    }

    /**
     * Left empty because the view model needs the nav host that onCreateView inflates.
     */
    override fun initializeViewModel() {

    }
}
