/*
 * Entry screen of the hotel module and the module's TripAuth, whose token comes from the intent
 * extra "token", else from the stored travel user. onCreate has a required order: injection, then
 * storing the travel user, then the data-bound layout and view model, then window styling.
 * Exception messages from the view model are shown over the screen. mainViewModel must exist
 * before checkFenmeTorAuthToken runs. That check runs at the end of onCreate and again on every
 * onResume.
 */
package com.fenmetor.hotel_module

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fenmetor.hotel_module.base.BaseActivity
import com.fenmetor.hotel_module.databinding.ActivityHotelMainBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.ScreenUtil
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.host.interaction.auth.TripAuth
import com.fenmetor.utils.host.interaction.auth.TripUser
import com.fenmetor.utils.host.interaction.prefs.TripPreferenceInMemoryImp

import app.deeplink4.SuperAppDeepLinks
import javax.inject.Inject

import net.danlew.android.joda.JodaTimeAndroid

open class HotelMainActivity : BaseActivity(), TripAuth {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: HotelMainViewModel

    /**
     * Filled by DaggerInjector in onCreate, which must happen before the ViewModelProvider call
     * reads it.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory


    /** The host's token, as the host's intent hands it over, else the one that the travel user was handed with. */
    override fun getAuthToken(): String = intent.getStringExtra("token") ?: TripPreferenceInMemoryImp.getTripUser()?.token.orEmpty()

    /** The travel user: the one handed over already, else the host's signed-in passenger. */
    override fun getTripUser(): TripUser? = TripPreferenceInMemoryImp.getTripUser(this, getAuthToken())

    /** The host's sign-in screen, by its link. */
    override fun login() = startActivity(SuperAppDeepLinks(packageName).getSignUpIntent(""))

    /**
     * The is-check always holds here, since the class implements TripAuth. When neither the intent
     * extra nor a stored user supplies a token, the token passed on is empty.
     */
    fun checkFenmeTorAuthToken() {
        if (this is TripAuth) {
            val token = getAuthToken()
            mainViewModel.handleTripUserData(token)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before viewModelProviderFactory is read further down.
        DaggerInjector.getComponent(this).inject(this)
        // The host hands its user over to the module's screens.
        TripPreferenceInMemoryImp.setTripUser(getTripUser())
        // A link that the manifest gives it (the bank's return link) is taken as the host's deep_link.
        if (intent.action == Intent.ACTION_VIEW && intent.dataString != null) intent.putExtra("deep_link", intent.dataString)
        JodaTimeAndroid.init(this)
        val mainActivityBinding =
            DataBindingUtil.setContentView<ActivityHotelMainBinding>(this, R.layout.activity_hotel_main)
        mainActivityBinding.lifecycleOwner = this
        mainViewModel = ViewModelProvider(this, viewModelProviderFactory)
            .get(HotelMainViewModel::class.java)
        // Only a token that arrives as an extra goes to handleJekUserData. handleTripUserData
        // later gets the token with its stored-user fallback.
        val token = intent.getStringExtra("token")
        token?.let {
            mainViewModel.handleJekUserData(it)
        }
        // The host's version is optional, and nothing is set when the extra is absent.
        val version = intent.getStringExtra("app_version")
        version?.let {
            mainViewModel.setHostAppVersion(it)
        }
        mainActivityBinding.mainViewModel = mainViewModel
        mainViewModel.setStatusBarHeight(ScreenUtil.getStatusBarHeight(this))
        mainViewModel.normalStatus()
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The assignment below replaces this value. It keeps LAYOUT_FULLSCREEN and adds
        // LIGHT_STATUS_BAR, so the status bar icons are drawn dark over the transparent bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        // userMessage is used as a string resource id and resolved with getString. The message is
        // attached to the window's root view.
        mainViewModel.exception.observe(this, object : Observer<FenmeTorException> {
            override fun onChanged(t: FenmeTorException) {
                showMessage(
                    getString(t.userMessage),
                    this@HotelMainActivity, window.decorView.rootView as ViewGroup
                )
            }
        })
        // Runs after mainViewModel is assigned. A fresh launch therefore checks the token twice,
        // once here and once in onResume.
        checkFenmeTorAuthToken()
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each return to the screen, so a token or user that changed in the meantime
        // reaches the view model.
        checkFenmeTorAuthToken()

    }
}
