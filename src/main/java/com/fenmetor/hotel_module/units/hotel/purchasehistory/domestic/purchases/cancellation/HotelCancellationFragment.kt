/*
 * Shows the screen for cancelling a hotel booking and binds it to a HotelCancellationViewModel.
 * The confirm button asks the view model to cancel, and the back button pops the navigation stack.
 * The view model is built from the injected factory, so injection has to run before
 * initializeViewModel. onViewCreated passes the fragment arguments to the view model and observes
 * its streams, showing messages and errors, and leaves the screen once the booking is cancelled.
 */
package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelCancellationBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

class HotelCancellationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    lateinit var cancellationViewModel: HotelCancellationViewModel

    override fun initializeViewModel() {
        // The provider is scoped to this fragment, so the same view model survives configuration
        // changes. Reading viewModelFactory before injection throws because it is lateinit.
        cancellationViewModel =
            ViewModelProvider(this, viewModelFactory).get(HotelCancellationViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentHotelCancellationBinding.inflate(inflater, container, false)
        // Using the view lifecycle lets LiveData bindings in the layout update only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = cancellationViewModel
        binding.hotelCancellationConfirmBtn.setOnClickListener { cancellationViewModel.confirmCancellation() }
        binding.hotelCancellationBackBtn.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the view model gets the arguments again after the
        // view is rebuilt.
        cancellationViewModel.setArgs(requireArguments())
        cancellationViewModel.message.observe(viewLifecycleOwner, Observer<String> {
            showMessage(it, requireContext(), view as ViewGroup)
        })
        cancellationViewModel.exception.observe(viewLifecycleOwner, Observer<FenmeTorException> {
            // Null exception values are skipped, so nothing is shown for them.
            it?.let { showMessage(it.userMessage, requireContext(), view as ViewGroup) }
        })
        cancellationViewModel.bookCanceled.observe(viewLifecycleOwner, Observer<Boolean> {
            // Only true leaves the screen; false keeps the user here.
            if (it)
                findNavController().popBackStack()
        })
    }

    override fun simpleClassName(): String = HotelCancellationFragment::class.java.simpleName
}
