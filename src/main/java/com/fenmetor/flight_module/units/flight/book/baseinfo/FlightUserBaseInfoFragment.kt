/*
 * Shows the user's contact-info step of flight booking, binding its layout to a fragment-scoped
 * UserBaseInfoViewModel and relaying that model's LiveData into a view model shared across the
 * flight_main_nav graph. Errors and loaded customer info are copied into the shared model. Once
 * userResponse emits true, the email and phone are stored there and the app moves to the
 * passengers graph.
 */
package com.fenmetor.flight_module.units.flight.book.baseinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentUserBaseInfoBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.utils.TextUtils
import dagger.Lazy
import javax.inject.Inject

class FlightUserBaseInfoFragment : FlightBaseFragment() {
    private lateinit var viewModel: UserBaseInfoViewModel

    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>
    /**
     * Created lazily on first access and shared by all destinations in the flight_main_nav graph;
     * the factory lambda reads the injected provider, so inject must have run first.
     */
    private val mainActivityViewModel by navGraphViewModels<FlightMainActivityViewModel>(R.id.flight_main_nav) { viewModelProvider.get() }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        // onCreateView reads this lateinit field, so this must run before the view is created or
        // the read throws.
        viewModel = ViewModelProvider(this, viewModelProvider.get()).get(UserBaseInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets the layout's bindings observe the model's LiveData while
        // this fragment is alive.
        val binding = FragmentUserBaseInfoBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@FlightUserBaseInfoFragment
            viewModel = this@FlightUserBaseInfoFragment.viewModel
        }

        // load the customer info and hand it over to the main activity view model
        viewModel.exception.observe(viewLifecycleOwner){
            mainActivityViewModel.errorMessage.value=getString(it.userMessage)
        }
        // The fetch starts before the observer attaches; LiveData gives a new observer its latest
        // value, so an early result is not lost.
        viewModel.getCustomerInfo()
        viewModel.customerInfo.observe(viewLifecycleOwner) {
            // Null values are skipped, so the shared model keeps whatever customer info it already
            // had.
            it?.let { customerInfo -> mainActivityViewModel.userResponse.value = customerInfo }
        }

        binding.apply {
            userBaseInfoBack.setOnClickListener { requireActivity().onBackPressed() }
        }
        viewModel.userResponse.observe(viewLifecycleOwner) {
            // False emissions do nothing.
            if (it) {
                mainActivityViewModel.email = viewModel.email.value
                // Only the phone goes through TextUtils.toLatinNumbers; the email is copied
                // unchanged.
                mainActivityViewModel.phone = TextUtils.toLatinNumbers(viewModel.phone.value)
                findNavController().navigate(
                    FlightUserBaseInfoFragmentDirections.actionFlightUserBaseInfoFragmentToFlightPassengersNav(
                        true
                    )
                )
            }
        }

        viewModel.signUpEventModel.observe(viewLifecycleOwner, ObserverSignUpEvent(this))

        viewModel.allIsValid.observe(viewLifecycleOwner) {
            // The trigger is only set to true here and is never reset when allIsValid turns false.
            if (it) viewModel.validationTrigger.value = true
        }
        return binding.root
    }
}
