/*
 * Shows the flight splash screen, waits for the splash view model to report a loaded auth token,
 * then routes once to a destination chosen from the pending deep link. The splash view model is
 * scoped to this fragment. The main activity and search values view models are scoped to the
 * flight_main_nav graph, so the link, error message and search values written here reach the other
 * fragments of that graph. inject must run before any view model is touched, because every factory
 * lookup goes through the injected lazy provider.
 */
package com.fenmetor.flight_module.units.flight.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.LinkDest
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightSplashBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.units.flight.search.SearchValues
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.utils.host.interaction.auth.TripAuth
import javax.inject.Inject

class FlightSplashFragment : FlightBaseFragment() {
    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProviderFactory>

    lateinit var splashViewModel: FlightSplashViewModel

    val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    private val searchValuesViewModel: FlightSearchValuesViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    override fun initializeViewModel() {
        // A provider scoped to this fragment, so the splash view model lives only as long as this
        // fragment and is not shared with the graph.
        val viewModelProvider = ViewModelProvider(this, viewModelProvider.get())
        splashViewModel = viewModelProvider.get(FlightSplashViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (requireActivity() is TripAuth) {
            (requireActivity() as TripAuth).authToken
        }
        val binding = FragmentFlightSplashBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.splashViewModel = splashViewModel

        // Each exception is turned into a string through its userMessage resource and written to
        // the shared error message.
        splashViewModel.exception.observe(viewLifecycleOwner, Observer {
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        })
        splashViewModel.tokenIsLoaded.observe(viewLifecycleOwner, Observer {
            if(it){
                    navigate()
            }
        })
        // When the token is already loaded, navigate is called here, and LiveData also replays the
        // true value to the observer above once the view lifecycle starts. The 300 ms check in
        // navigate drops that second call. Otherwise the token request starts, and the observer
        // navigates when the token arrives.
        if(splashViewModel.tokenIsLoaded.value == true){
            navigate()
        }else{
            splashViewModel.getUserAuthToken()
        }

        splashViewModel.deepLinkSearchValues.observe(viewLifecycleOwner, DeepLinkSearchObserver(this))

        return binding.root
    }

    private class DeepLinkSearchObserver(private val fragment: FlightSplashFragment) : Observer<SearchValues> {
        override fun onChanged(values: SearchValues) {
            // Non-null values are stored in the graph-scoped search values model; otherwise the
            // shared link is cleared, so navigate falls back to home.
            if(values != null){
                fragment.searchValuesViewModel.searchValues = values
            }else{
                fragment.mainActivityViewModel.linkDest.value = LinkDest.UndefinedLink()
            }
        }
    }

    fun navigate(){
        // Payment results go to the after-payment screen with a success flag and either a
        // transaction id or, on success, a tracking code. Search links go to search results with
        // all arguments null. Home, payment detail, undefined and null links go to home.
        val action = when (mainActivityViewModel.linkDest.value) {
            is LinkDest.UndefinedLink ->
                FlightSplashFragmentDirections.actionFlightSplashFragmentToFlightHomeFragment()
            is LinkDest.PaymentResultSucceed ->
                FlightSplashFragmentDirections.actionFlightSplashFragmentToAfterPaymentFragment(
                    true,
                    null,
                    (mainActivityViewModel.linkDest.value as? LinkDest.PaymentResultSucceed)?.trackingCode
                )
            is LinkDest.PaymentResultFailed ->
                FlightSplashFragmentDirections.actionFlightSplashFragmentToAfterPaymentFragment(
                    false,
                    (mainActivityViewModel.linkDest.value as? LinkDest.PaymentResultFailed)?.transactionId,
                    null
                )
            is LinkDest.PaymentResultIssueFailedWithRefrence ->
                FlightSplashFragmentDirections.actionFlightSplashFragmentToAfterPaymentFragment(
                    false,
                    (mainActivityViewModel.linkDest.value as? LinkDest.PaymentResultIssueFailedWithRefrence)?.transactionId,
                    null
                )
            is LinkDest.PaymentResultIssueFailed ->
                FlightSplashFragmentDirections.actionFlightSplashFragmentToAfterPaymentFragment(
                    false,
                    (mainActivityViewModel.linkDest.value as? LinkDest.PaymentResultIssueFailed)?.transactionId,
                    null
                )
            is LinkDest.PaymentDetail ->
                FlightSplashFragmentDirections.actionFlightSplashFragmentToFlightHomeFragment()
            is LinkDest.HomeLink -> FlightSplashFragmentDirections.actionFlightSplashFragmentToFlightHomeFragment()
            is LinkDest.SearchLink -> {
                splashViewModel.isSearchLink(mainActivityViewModel.linkDest.value as LinkDest.SearchLink)
                FlightSplashFragmentDirections.actionFlightSplashFragmentToFlightSearchResultFragment(null, null, null, null, null, null)
            }
            null -> FlightSplashFragmentDirections.actionFlightSplashFragmentToFlightHomeFragment()
        }
        // The link is cleared before the throttle check, so any later call, including one that is
        // dropped, finds UndefinedLink and targets home.
        mainActivityViewModel.linkDest.value = LinkDest.UndefinedLink()

        // ignore navigation requests that come within 300 ms of the previous one
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a call at 1000 ms sets the stamp, a call at 1200 ms is dropped because 1200 <
        // 1300, and a call at 1300 ms proceeds.
        if (currentTimeMillis < previousClickTimeMillis + 300L) {
            return
        }
        previousClickTimeMillis = currentTimeMillis
        findNavController().navigate(action)

    }

    companion object {
        /**
         * This companion value is shared by every instance of this fragment in the process, so the
         * throttle also covers a recreated fragment.
         */
        private var previousClickTimeMillis: Long = 0

    }
}
