/*
 * Drives the screen where a user types or auto-fills a five-digit one-time code, then logs in or
 * registers and moves on. A typed or SMS-filled code goes to the view model's login or register
 * request. The loginResponse observer then triggers loadOnGoingOrders, whose result picks the next
 * screen. A shared store feeds in SMS text and timeout events. The SMS Retriever is restarted on
 * view creation, on each timeout and on each resend. A resend countdown swaps the timer text for
 * the resend controls when it ends.
 */
package com.valdetia.passenger.fragments.otp

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.R
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.binding.OtpBinding
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.repository.KeyboardUtils
import com.valdetia.passenger.util.PhoneUtils
import com.valdetia.passenger.repository.StringResources
import com.valdetia.passenger.broadcast.SmsBroadcastStore
import com.valdetia.passenger.delegates.SignupSharedViewModel as SignupSharedVM
import com.valdetia.passenger.delegates.ViewModelDelegate
import com.valdetia.passenger.util.DebugPrefs
import com.valdetia.passenger.util.SnackbarUtils
import cab.tallano.display.KeyboardHelper
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.tallano.snappuikit.utils.ThemeUtils
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty

/**
 * Its overridden hooks (layout, fillSharedViewModels, registerObservers) are the places
 * BaseFragment asks this fragment for its layout, shared state and observers.
 */
class OtpFragment : BaseFragment<OtpBinding, OtpViewModel>() {

    /**
     * Analytics tracker from Koin; each event is built by chaining append calls for its path
     * segments and is emitted only by the final send().
     */
    private val rebindInterval: AnalyticsTracker by KoinHolder.koinApplication.koin.inject()
    val args: OtpFragmentArgs by navArgs()

    /**
     * Kept in a field so the same instance passed to observeForever can later be removed in
     * onDestroy.
     */
    private val otpTimeoutObserver = Observer<Boolean> {
        handleOtpTimeout(it)
    }

    override fun layout(): Int = R.layout.box_fragment_otp

    // Shared with the activity, so the signup screens see the same instance
    private val signupSharedVM: SignupSharedVM by object : ViewModelDelegate<SignupSharedVM>() {
        // Resolved on every access rather than cached, and throws if the fragment has no activity
        // at that moment.
        override fun getValue(thisRef: Any?, property: KProperty<*>): SignupSharedVM {
            return activity?.let { ViewModelProvider(it).get(SignupSharedVM::class.java) }
                ?: throw Exception("Invalid Activity")
        }
    }

    /**
     * Length used to pull the code out of SMS text; onOtpEntered compares against its own literal
     * 5, so both must change together.
     */
    private val otpLength = 5

    /**
     * Copies the signup flags into this fragment's view model; the name is copied only when the
     * shared LiveData holds a non-null value, so a missing name leaves the old one.
     */
    override fun fillSharedViewModels() {
        viewModel.needRegister = signupSharedVM.needRegister
        signupSharedVM.name.value?.let {
            viewModel.name = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever is not bound to the view lifecycle, so each timeout posted to the store
        // reaches handleOtpTimeout whatever state the fragment is in, until it is destroyed.
        SmsBroadcastStore.otpTimeoutLiveData.observeForever(otpTimeoutObserver)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so no timeout can reach the fragment once it is torn
        // down.
        SmsBroadcastStore.otpTimeoutLiveData.removeObserver(otpTimeoutObserver)
        super.onDestroy()
    }

    /**
     * Only a true timeout restarts the retriever, so a false or null value does nothing, and a
     * timed-out listening window is followed by a new one.
     */
    private fun handleOtpTimeout(b: Boolean?) {
        // check isAutoReadEnabled
        if (isAutoReadEnabled() && b == true) {
            Log.i("SmsReceiver", "view otp timed out")
            startSmsRetriever();
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.phoneNumber = args.phoneNumber
        binding.args = args
        viewModel.otpCode.value?.let {
            binding.code = it
        }
        binding.etOtp.setOnPinEnteredListener {
            onOtpEntered(it)
        }

        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }

        // A code passed in the navigation args is pre-filled only when the environment is not
        // Custom.
        if (DebugPrefs.currentEnvironment !is DebugPrefs.Environment.Custom) {
            args.otp?.let {
                binding.etOtp.setText(it)
            }
        }

        // Posted with a 10 ms delay so the keyboard request runs after the current message, once
        // the view has been laid out.
        Handler().postDelayed({ showKeyboardOnStart(this) }, 10)

        startSmsRetriever()
    }

    private fun onOtpEntered(sequence: CharSequence) {
        binding.etOtp.setError(false)

        // Acts only at exactly five characters, so partial input never sends a request. The
        // register path also passes the shared name, which may be null.
        if (sequence.length == 5) {
            if (signupSharedVM.needRegister) {
                viewModel.requestRegister(sequence.toString(), signupSharedVM.name.value)
                rebindInterval.append("authentication")
                    .append("signup").append("Fill OTP").send()
            } else {
                rebindInterval.append("authentication")
                    .append("login").append("Fill OTP").send()
                viewModel.requestLogin(sequence.toString())
            }
            KeyboardHelper.hideKeyboard(activity, binding.etOtp)
        }
    }

    private fun onNavigationClick(view: View) {
        navigateUp()
    }

    private fun showKeyboardOnStart(otpFragment: OtpFragment) {
        KeyboardHelper.showKeyboard(otpFragment.activity, binding.etOtp);
    }

    override fun registerObservers() {
        // Success here does not navigate by itself; it starts loadOnGoingOrders, and the
        // ongoingOrdersListResponse observer below picks the destination.
        observe(viewModel.loginResponse) {
            binding.isLoading = it.isLoading
            Log.d("TestLiveData", "otpResponseStatus $it")

            if (it.isSuccess) {
                KeyboardUtils.hideKeyboard(this@OtpFragment)
                viewModel.loadOnGoingOrders()

                if (viewModel.needRegister) {
                    rebindInterval.append("authentication")
                        .append("signup").append("Register new user")
                        .send()
                } else {
                    rebindInterval.append("authentication")
                        .append("login").append("user logged in")
                        .send()
                }
            }
            if (it.isError) {
                binding.etOtp.setError(true)
                // The error snackbar is shown only when there is a message, while analytics falls
                // back to "unknown error".
                it.message?.let { msg ->
                    SnackbarUtils.showErrorSnackbar(binding.root, msg)
                }
                if (viewModel.needRegister) {
                    rebindInterval.append("authentication")
                        .append("signup").append("Registration failed")
                        .append(
                            it.message ?: "unknown error"
                        ).send()

                } else {
                    rebindInterval.append("authentication")
                        .append("login").append("login failed")
                        .append(
                            it.message ?: "unknown error"
                        ).send()
                }
            }
        }

        observe(viewModel.ongoingOrdersListResponse) {
            binding.isLoading = it.isLoading
            if (it.isSuccess) {
                // A non-empty ongoing-order list leads to the ongoing screen and returns early. A
                // null or empty list falls through to the map.
                if (it.data != null && it.data!!.size > 0) {
                    findNavController()?.navigate(OtpFragmentDirections.navigateOtpToOngoing())
                    return@observe
                }
                findNavController()?.navigate(OtpFragmentDirections.actionOtpToMap())
            }

            if (it.isError) {
                binding.etOtp.setError(true)
                // A blank or null error message is replaced with the connection error string
                // before the snackbar, so the user never sees an empty message.
                if (it.message.isNullOrBlank()) {
                    it.message = StringResources.strRes(R.string.error_in_connection)
                }
                showErrorSnackbar(it)
            }
        }

        // Each tick shows the countdown and hides the resend controls; timerFinished below
        // reverses exactly these three views.
        observe(viewModel.millisUntilFinished) {
            binding.tvOtpTimer.visibility = View.VISIBLE;
            binding.tvResend.visibility = View.GONE;
            binding.viewHaveNotReceiveOtp.visibility = View.GONE;
            binding.timer = formatTimer(it);
        }
        observe(viewModel.timerFinished) {
            binding.tvOtpTimer.visibility = View.GONE;
            binding.tvResend.visibility = View.VISIBLE;
            binding.viewHaveNotReceiveOtp.visibility = View.VISIBLE;
        }

        // Only a successful resend restarts the countdown and shows the confirmation snackbar,
        // using type 1.
        observe(viewModel.otpResponse) {
            if (it.isSuccess) {
                viewModel.setUpTimer()
                val message = getString(R.string.box_resend_code_verification_message)
                showSnackbar(message, 1)
            }
        }
        // Blank SMS text is skipped. If no five-digit run is found, the value is left in place.
        // After a fill, the store is set to null so the same message is not applied again when
        // observation restarts.
        observe(SmsBroadcastStore.otpLiveData) {
            if (isAutoReadEnabled()) {
                if (it.isNullOrBlank()) return@observe
                val digit = PhoneUtils.findDigitFromString(it, otpLength)
                if (digit.isNotEmpty()) {
                    binding.etOtp.setText(digit)
                    SmsBroadcastStore.otpLiveData.value = null
                }
            }
        }
    }

    /**
     * Shows minutes and zero-padded leftover seconds: 65000 ms gives toMinutes 1 and toSeconds 65,
     * 65 − 60 = 5, padded to "1:05".
     */
    private fun formatTimer(millis: Long): String {
        return "${TimeUnit.MILLISECONDS.toMinutes(millis)}" +
                ":" + "${(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis)
                )).toString().padStart(2, '0')}"
    }

    /**
     * Navigates first and logs afterwards, tagging the event with the customer id under the signup
     * or login path.
     */
    fun clickOnChangePhoneNumber() {
        navigateUp()
        if (viewModel.needRegister) {
            rebindInterval.append("authentication")
                .append("signup").append("Change phone number")
                .appendCustomerId().send()
        } else {
            rebindInterval.append("authentication")
                .append("login").append("Change phone number")
                .appendCustomerId().send()
        }

    }

    /**
     * The retriever is restarted so the SMS carrying the new code can be captured in a fresh
     * listening window.
     */
    fun resendCode() {
        viewModel.resendCode()
        startSmsRetriever()
    }

    /**
     * Uses the Koin-provided Application as context. The success and failure listeners only log,
     * so a failed start leaves manual entry as the only way in.
     */
    private fun startSmsRetriever() {
        val application = KoinHolder.koinApplication.koin.inject<Application>().value
        val client = SmsRetriever.getClient(application);
        Log.i("SmsReceiver", "startSmsRetriever");
        val task = client.startSmsRetriever();
        task.addOnSuccessListener(this::onSmsRetrieverSuccess);
        task.addOnFailureListener(this::onSmsRetrieverFailure);
    }

    private fun onSmsRetrieverSuccess(aVoid: Void?) {
        Log.i("SmsReceiver", "Registration Success");
    }

    private fun onSmsRetrieverFailure(exception: Exception) {
        Log.i("SmsReceiver", "Registration Failed: $exception");
    }

    /**
     * Elevation comes from the theme's elevationXLarge attribute, with 16 passed as the default.
     * requireContext and requireView throw if the fragment is not attached or has no view.
     */
    fun showSnackbar(message: String, type: Int) {
        val elevation = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(
            requireContext(),
            R.attr.elevationXLarge,
            16
        ).toFloat()
        val view = requireView()
        val snack = TallanoSnackbar.make(view, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setType(type)
            .setElevation(elevation)
        snack.show()
    }

    /**
     * Gate for both SMS auto-read paths; as written it returns true, so timeouts always restart
     * the retriever and received codes are always filled in.
     */
    private fun isAutoReadEnabled(): Boolean {
        return true
    }
}
