/*
 * Drives a screen where the passenger enters a national code that the server checks against their
 * phone number. All screen data lives in one immutable state flow, which is pushed to the
 * presenter while the lifecycle is at least STARTED. Typing updates the validity flags. Continue
 * sends a request whose result either navigates up, shows an error, or starts a countdown that
 * resends the request at an interval set by the server.
 */
package cab.tallano.cab.units.intercity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.arch.protocol.repeatOnLifecycle
import cab.tallano.core.data.model.responses.VerifyNationalCodeResponse
import app.di4.getCabComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nationalcode.IntercityNationalCodeValidationPresenter
import nationalcode.IntercityNationalCodeValidationRouter
import profile.ProfileDataManager
import app.ride.state3.RideStateManager
import app.ui.extensions.ValidationUtils
import cab.tallano.passenger.PassengerStringResources
import result.catch
import result.then

class IntercityNationalCodeValidationInteractor : BaseInteractor<IntercityNationalCodeValidationRouter, IntercityNationalCodeValidationPresenter>() {
    @Inject
    lateinit var profileDataManager: ProfileDataManager

    @Inject
    lateinit var tallanoRideInfoManager: RideStateManager

    /**
     * Cancelled whenever a new countdown starts or the state resets, so only one countdown
     * coroutine from this interactor runs at a time.
     */
    private var countDownJob: Job? = null
    /**
     * Cancelled before each new request, so only the latest verification coroutine keeps running.
     */
    private var verificationJob: Job? = null

    private val mutableState = MutableStateFlow(IntercityNationalCodeUiState())
    val state = mutableState.asStateFlow()

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Perform dependency injection for the unit
        activity.application.getCabComponent().inject(this)

        // Requires a loaded profile that has a phone number; if either is null, the !! throws
        // while the unit is being created.
        mutableState.update { it.copy(userPhoneNumber = profileDataManager.profile?.phoneNumber!!) }

        controller?.overtheMapNavigationController?.let { router?.setNavigationController(it) }

        viewModelScope.launch {
            // Collection pauses below STARTED and restarts on resume, and the state flow then
            // hands the presenter its current value again.
            repeatOnLifecycle(Lifecycle.State.STARTED) { state.collect { presenter?.updateState(it) } }
        }
    }

    /**
     * Handles the click event on the button to navigate back
     */
    fun onCloseClicked() {
        router?.tryNavigateUp()
    }

    /**
     * Handles the click event for the Continue button
     * Sets the validation state back to Idle
     * Cancels any ongoing verification job and starts a new one
     */
    fun onContinueClicked() {
        // Cancelling a running countdown first keeps its scheduled resend from firing alongside
        // this manual request.
        resetToIdle()
        verifyNationalCode()
    }

    fun onNationalCodeChanged(code: String) {
        viewModelScope.launch {
            // The error flag waits until at least ten characters are typed, so a partial code is
            // not flagged, while Continue is enabled only for a code that passes the check.
            mutableState.update {
                it.copy(
                    nationalCode = code,
                    shouldShowNationalCodeErrorMessageValidation = code.length >= VALID_NATIONAL_CODE_LENGTH && !ValidationUtils.isIranianNationalCodeValid(code),
                    isContinueEnabled = ValidationUtils.isIranianNationalCodeValid(code),
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        verificationJob?.cancel()
        mutableState.update { it.copy(retryState = ValidationState.Stopped) }
        // Clear any remaining state when component is destroyed
        resetToIdle()
        markVerified()
    }

    private fun verifyNationalCode() {
        verificationJob?.cancel()
        verificationJob =
            viewModelScope.launch {
                startLoading()
                // Sends the code held in state when the coroutine runs; a response goes to
                // processResponse, and any failure re-enables the button and shows a generic
                // error.
                tallanoRideInfoManager.verifyIntercityNationalCode(state.value.nationalCode)
                    .then { response -> processResponse(response) }
                    .catch {
                        markVerified()
                        presenter?.showError(PassengerStringResources.national_code_500_error)
                    }
            }
    }

    private fun processResponse(response: VerifyNationalCodeResponse) {
        // Every branch first clears loading through markVerified; only the verified branch leaves
        // the screen.
        response.onCodeVerified {
            markVerified()
            router?.tryNavigateUp()
        }.onRetry {
            markVerified()
            // Both values must parse, for example "2m" and "30s" give 120 and 30; if either is
            // missing or unparseable, no countdown starts.
            val totalSeconds = parseRetryTime(response.retryConfig?.duration.orEmpty()) ?: return@onRetry
            val retryIntervalSeconds = parseRetryTime(response.retryConfig?.interval.orEmpty()) ?: return@onRetry
            countDownRetryTimer(totalSeconds, retryIntervalSeconds)
        }.onCodeDoesNotBelongToPhoneNumber {
            markVerified()
            presenter?.showNationalCodeDoesNotBelongToPhoneNumberError()
        }
    }

    /**
     * Counts down from [totalSeconds] to zero, publishing the remaining time as "m:ss"
     * and verifying the national code again every [nationalCodeAvailableRetryInSeconds] seconds
     * (except on the first matching tick).
     */
    private fun countDownRetryTimer(totalSeconds: Int, nationalCodeAvailableRetryInSeconds: Int) {
        countDownJob?.cancel()
        // Starts as true, so the first tick that lands on the interval, often the starting second,
        // does not resend a request whose answer just arrived.
        var skipNextVerification = true
        countDownJob =
            viewModelScope.launch {
                startRetrying()

                // With 120 and 30, ticks run from 120 down to 0 one second apart: 120 only clears
                // the skip flag, 90, 60, 30 and 0 call verifyNationalCode, and 75 shows "1:15". A
                // new retry response restarts this loop.
                for (second in totalSeconds downTo 0) {
                    val minutes =
                        TimeUnit.SECONDS.toMinutes(
                            second.toLong(),
                        )
                    val seconds = second % 60
                    mutableState.update { it.copy(retryState = ValidationState.Starting(String.format("%d:%02d", minutes, seconds))) }
                    // At zero the state becomes Stopped, but the same tick still sends a request
                    // because 0 is divisible by any interval.
                    if (second == 0) {
                        stopRetrying()
                    }
                    if (second % nationalCodeAvailableRetryInSeconds == 0) {
                        if (!skipNextVerification) {
                            verifyNationalCode()
                        }
                        skipNextVerification = false
                    }
                    delay(1000L)
                }
            }
    }

    private fun startLoading() {
        mutableState.update {
            it.copy(isContinueEnabled = false, isLoading = true)
        }
    }

    private fun startRetrying() {
        mutableState.update { it.copy(retryState = ValidationState.Started) }
    }

    private fun stopRetrying() {
        mutableState.update { it.copy(retryState = ValidationState.Stopped) }
    }

    private fun resetToIdle() {
        countDownJob?.cancel()
        mutableState.update {
            it.copy(retryState = ValidationState.Idle)
        }
    }

    /**
     * Clears loading and enables Continue whether or not the typed code is valid.
     */
    fun markVerified() {
        mutableState.update {
            it.copy(isLoading = false, isContinueEnabled = true)
        }
    }

    companion object {
        const val RETRY_TIME_REGEX = "(\\d+)([smh])"
        const val VALID_NATIONAL_CODE_LENGTH: Int = 10
        /**
         * Takes the first number followed by s, m or h and converts it to seconds: "45s" gives 45,
         * "5m" gives 300, and in "1h30m" only "1h" counts, giving 3600. No match, or digits too
         * large for Int, give null.
         */
        fun parseRetryTime(nationalCodeMessage: String): Int? {
            val matchResult = Regex(RETRY_TIME_REGEX).find(nationalCodeMessage)
            return matchResult?.let { result ->
                val (amount, unit) = result.destructured
                val value = amount.toIntOrNull() ?: return null

                when (unit) {
                    "s" -> value
                    "m" -> value.toDuration(DurationUnit.MINUTES).inWholeSeconds.toInt()
                    "h" -> value.toDuration(DurationUnit.HOURS).inWholeSeconds.toInt()
                    else -> null
                }
            }
        }
    }
}
