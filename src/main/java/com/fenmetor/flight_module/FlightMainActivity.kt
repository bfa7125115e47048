package com.fenmetor.flight_module

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.deeplink4.SuperAppDeepLinks
import com.fenmetor.flight_module.base.FlightBaseActivity
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.host.interaction.auth.TripAuth
import com.fenmetor.utils.host.interaction.auth.TripUser
import com.fenmetor.utils.host.interaction.prefs.TripPreferenceInMemoryImp
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid

/**
 * The flight module's activity, opened by the host with VenturesIntentFactory.createFlightIntent: the
 * host's token, its version and an optional deep link come as extras; the bank's return links
 * (https://links.flights.example/flights/bookings/...) open it by the manifest. Its screens stand in the
 * flight_main_nav graph, which starts at the splash; the graph's FlightMainActivityViewModel carries
 * the token, the link's destination and the errors that the screens report. As the screens' TripAuth
 * it hands them the host's token and sends a sign-in to the host's sign-in screen.
 */
class FlightMainActivity : FlightBaseActivity(), TripAuth {

    @Inject
    lateinit var viewModelProvider: ViewModelProviderFactory

    lateinit var mainViewModel: FlightMainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerInjector.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        // The host hands its user over to the module's screens.
        TripPreferenceInMemoryImp.setTripUser(getTripUser())
        JodaTimeAndroid.init(this)
        setContentView(R.layout.activity_flight_main)

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        setCurrentNav(navController)
        mainViewModel = ViewModelProvider(navController.getViewModelStoreOwner(R.id.flight_main_nav), viewModelProvider)
            .get(FlightMainActivityViewModel::class.java)

        intent.getStringExtra("token")?.let { mainViewModel.setHostToken(it) }
        intent.getStringExtra("app_version")?.let { mainViewModel.setAppVersion(it) }
        // A link that the manifest gives it (the bank's return link) is taken as the host's deep_link.
        if (intent.action == Intent.ACTION_VIEW && intent.dataString != null) intent.putExtra("deep_link", intent.dataString)
        intent.getStringExtra("deep_link")?.let { mainViewModel.parsLink(it) }

        mainViewModel.errorMessage.observe(this) { message ->
            message?.let { showMessage(it, this, window.decorView.rootView as ViewGroup) }
        }
    }

    override fun getAuthToken(): String = intent.getStringExtra("token").orEmpty()

    /** The travel user: the one handed over already, else the host's signed-in passenger. */
    override fun getTripUser(): TripUser? = TripPreferenceInMemoryImp.getTripUser(this, getAuthToken())

    override fun login() = startActivity(SuperAppDeepLinks(packageName).getSignUpIntent(""))
}
