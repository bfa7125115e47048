/*
 * Runs a passkey-creation screen. A tap checks device security and Google Play services, asks the
 * server for registration options, has the FIDO2 client build a credential through an
 * activity-result launcher, and then posts the attestation back for verification. Control goes
 * createPasskeyClicked, registerInit, onRegisterInitSuccessful, the launcher,
 * handleCreateCredentialResult, finishPasskeyRegistration, registerVerify and finally
 * onRegisterVerifySuccess. Most failures pass through handleCreatePasskeyError. Close and Success
 * results are written under CREATE_PASSKEY_RESULT_KEY in the current back stack entry's
 * savedStateHandle for the caller to read.
 */
package torraNex

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.network2.NetworkHeaders
import app.store.ServiceAvailability
import auth.service.RegisterService
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.passkey.api.data.models.CretePasskeyResult
import cab.tallano.passenger.passkey.impl.data.model.CreatePasskeyErrorType
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import app.ui.extensions.DeviceUtils as DeviceInfo
import di2.getPasskeyComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import passkey.OfferPasskeyWriter
import passkey.PasskeyRegistrar
import passkey.PlayServiceCompatibilityCheckUseCase
import passkey.UpdateCredentialDataUseCase
import cab.tallano.passenger.passkey.impl.utils.Base64Utils
import util.DeviceSecurityUtils
import passkey.helper.OfferCreatePasskeyReportHelper
import passkey.model.AttestationResponse
import passkey.model.RegisterInitRequest
import passkey.model.RegisterInitResponse
import passkey.model.RegisterVerifyRequest
import passkey.model.CredentialData as UserCredentialData
import profile.ProfileDataManager
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import text.ElapsedTimer

class TorraNexInteractor :
    BaseInteractor<TorraNexRouter, TorraNexPresenter>() {

    @Inject
    lateinit var playServiceCompatibilityCheckUseCase: PlayServiceCompatibilityCheckUseCase

    @Inject
    internal lateinit var fidoRegisterUseCase: PasskeyRegistrar

    @Inject
    internal lateinit var updateCredentialDataUseCase: UpdateCredentialDataUseCase

    @Inject
    lateinit var registerDataLayer: RegisterService

    @Inject
    lateinit var updateTorraNexOnLoginUseCase: OfferPasskeyWriter

    @Inject
    lateinit var profileDataManager: ProfileDataManager

    @Inject
    lateinit var torraNexReportHelper: OfferCreatePasskeyReportHelper

    @Inject
    lateinit var vendorServiceAvailabilityHelper: ServiceAvailability

    /**
     * Stays null until onUnitCreated registers it, and stays null if there is no controller. A
     * null launcher makes the launch in onRegisterInitSuccessful do nothing.
     */
    private var createPasskeyLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Started in onUnitCreated, so the durations reported on ignore and cancel measure time since
     * the screen was set up.
     */
    private val timeTracker = ElapsedTimer()

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come first, because every lateinit field is read later, starting with
        // torraNexReportHelper below. Reading one before injection throws
        // UninitializedPropertyAccessException.
        activity.getPasskeyComponent().inject(this)
        getRouter()?.setNavigationController(getController()?.getOvertheMapNavigationController())
        // Registering during creation meets the rule that registerForActivityResult runs before
        // the fragment is started. The callback brings the FIDO2 result into
        // handleCreateCredentialResult.
        createPasskeyLauncher = (getController() as Fragment?)?.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result -> handleCreateCredentialResult(result) }
        timeTracker.recordTime()
        arguments?.let {
            // This flag lets the caller open the screen and start creation at once. It is checked
            // after the launcher is registered, so the later launch has a target.
            if (it.getBoolean("OPEN_AND_INVOKE_CREATE_PASSKEY_ACTION_KEY")) {
                createPasskeyClicked()
            }
        }
        torraNexReportHelper.reportPasskeySetupPage()
    }

    /**
     * Create Passkey
     **/
    fun createPasskeyClicked() {
        torraNexReportHelper.reportCreatePasskeyActivationClick()
        // Device security is checked before Play services. Each check reports its own error type
        // and returns before the loading state is shown.
        if (!DeviceSecurityUtils.isDeviceSecure(activity)) {
            handleCreatePasskeyError(CreatePasskeyErrorType.DeviceSecurityError)
            return
        }
        if (!vendorServiceAvailabilityHelper.isGooglePlayServiceAvailable()) {
            handleCreatePasskeyError(CreatePasskeyErrorType.PlayServicesError)
            return
        }
        // Cleared again by handleCreatePasskeyError on failure, or by handleCreateCredentialResult
        // when the FIDO2 client returns.
        getPresenter()?.loading(true)
        viewModelScope.launch {
            val requestBody = RegisterInitRequest(
                clientId = NetworkHeaders.getClientId(),
                clientSecret = NetworkHeaders.getClientSecret(),
            )
            // The connection, unknown and server errors all end in PasskeyGenerationError and are
            // reported as "ServerError".
            registerDataLayer.registerInit(requestBody)
                .then { onRegisterInitSuccessful(it) }
                .catchConnectionError { onRegisterInitConnectionError() }
                .catchUnknownError { onRegisterInitUnknownError() }
                .catchServerError { onRegisterInitServerError(it) }
        }
    }

    /**
     * Navigate Back
     **/
     fun navigateUp() {
        getRouter()?.onBackPressed(activity)
    }

    /**
     * Turns off the offer flag, reports the time on screen and publishes Close before going back.
     * onCancelClicked does the same, with a different report event.
     */
    fun onIgnoreClicked() {
        viewModelScope.launch {
            updateTorraNexOnLoginUseCase.updateTorraNexOnLogin(false)
            torraNexReportHelper.reportCreatePasskeyIgnoreClick(timeTracker.getTimeDuration())
            credentialCreationResult(CretePasskeyResult.Close)
            getRouter()?.onBackPressed(activity)
        }
    }

    /**
     * Success is written for the caller only here, when the user dismisses the success view, not
     * when verification completes.
     */
    fun onDismissSuccessfulResultClicked() {
        navigationController
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.set("CREATE_PASSKEY_RESULT_KEY", CretePasskeyResult.Success)
        navigateUp()
    }

    fun onCancelClicked() {
        viewModelScope.launch {
            updateTorraNexOnLoginUseCase.updateTorraNexOnLogin(false)
            torraNexReportHelper.reportCreatePasskeyCancelClick(timeTracker.getTimeDuration())
            credentialCreationResult(CretePasskeyResult.Close)
            navigateUp()
        }
    }

    fun onPasskeyLearnMore() {
        torraNexReportHelper.reportCreatePasskeyLearnMoreClick()
        getRouter()?.passKeyLearnMore(activity)
    }

    /**
     * Loading is cleared first. When resultCode is not RESULT_OK, nothing else happens: no report
     * and no error state. Three checks lead to PasskeyGenerationError: missing bytes, an error
     * response, or a null id or rawId. Any exception, including one raised inside
     * finishPasskeyRegistration, only reaches the catch reports; no error state is set there.
     */
    private fun handleCreateCredentialResult(result: ActivityResult?) {
        try {
            getPresenter()?.loading(false)
            // Read before the RESULT_OK check, and null when either result or its data intent is
            // null.
            val credentialBytes = result?.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                if (credentialBytes == null) {
                    torraNexReportHelper.reportCreatePasskeyFailed("ClientSetupError")
                    handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
                    return
                }
                val credential: PublicKeyCredential = PublicKeyCredential.deserializeFromBytes(credentialBytes)
                val response: AuthenticatorResponse = credential.response
                if (response is AuthenticatorErrorResponse) {
                    torraNexReportHelper.reportCreatePasskeyFailed("ClientSetupError")
                    handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
                    response.errorMessage
                    return
                }
                // Both values are needed because finishPasskeyRegistration dereferences them with
                // !!.
                if (credential.id != null && credential.rawId != null) {
                    finishPasskeyRegistration(credential)
                    return
                }
                torraNexReportHelper.reportCreatePasskeyFailed("ClientSetupError")
                handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
                return
            }
        } catch (e: Exception) {
            // Device details are sent along with the failure for diagnosis
            val androidVersion = DeviceInfo.getAndroidVersion()
            // Joined with ", " in the order device name, Android version, Play services version.
            val deviceDetails =
                "${DeviceInfo.getDeviceName()}, $androidVersion, ${playServiceCompatibilityCheckUseCase.getPlayServiceVersion()}"
            torraNexReportHelper.reportCreatePasskeyFailed("ClientSetupError")
            torraNexReportHelper.reportTechnicalEventCreatePasskeyFailed(deviceDetails)
        }
    }

    private fun onRegisterInitSuccessful(response: RegisterInitResponse) {
        // With no profile or phone number, nothing runs, and the loading state set in
        // createPasskeyClicked stays shown.
        profileDataManager.profile?.phoneNumber?.let { phoneNumber ->
            viewModelScope.launch {
                // A non-null PendingIntent opens the FIDO2 UI, whose result returns through the
                // launcher. A null one is treated as a generation failure.
                fidoRegisterUseCase.register(phoneNumber, response)?.let { pendingIntent ->
                    createPasskeyLauncher?.launch(IntentSenderRequest.Builder(pendingIntent).build())
                } ?: run {
                    torraNexReportHelper.reportCreatePasskeyFailed("ClientSetupError")
                    handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
                }
            }
        }
    }

    private fun onRegisterInitConnectionError() {
        torraNexReportHelper.reportCreatePasskeyFailed("ServerError")
        handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    private fun onRegisterInitServerError(error: NetworkErrorException.ServerErrorException) {
        torraNexReportHelper.reportCreatePasskeyFailed("ServerError")
        handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    private fun onRegisterInitUnknownError() {
        torraNexReportHelper.reportCreatePasskeyFailed("ServerError")
        handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    private fun finishPasskeyRegistration(credential: PublicKeyCredential) {
        // Error responses were filtered out before this call. A ClassCastException from another
        // response type lands in the catch of handleCreateCredentialResult, because this method is
        // called inside its try.
        val response: AuthenticatorAttestationResponse =
            credential.response as AuthenticatorAttestationResponse
        // Binary fields are Base64-encoded through Base64Utils, and the transports array is copied
        // into a list for the request model.
        val requestBody =
            RegisterVerifyRequest(
                clientId = NetworkHeaders.getClientId(),
                clientSecret = NetworkHeaders.getClientSecret(),
                id = credential.id!!,
                rawId = Base64Utils.toBase64(credential.rawId!!),
                type = credential.type,
                response = AttestationResponse(
                    clientDataJSON = Base64Utils.toBase64(response.clientDataJSON),
                    attestationObject = Base64Utils.toBase64(response.attestationObject),
                    transports = response.transports.toList(),
                ),
            )
        // Shown again because handleCreateCredentialResult cleared it when the credential came
        // back.
        getPresenter()?.loading(true)
        viewModelScope.launch {
            registerDataLayer.registerVerify(requestBody)
                .then { onRegisterVerifySuccess() }
                .catchConnectionError { onRegisterFinishConnectionError() }
                .catchUnknownError { onRegisterFinishUnknownError() }
                .catchServerError { onRegisterFinishServerError(it) }
        }
    }

    /**
     * saveUserData finishes before loading is cleared and success is shown, so the stored
     * credential data is written before the success view appears.
     */
    private fun onRegisterVerifySuccess() {
        viewModelScope.launch {
            saveUserData()
            getPresenter()?.loading(false)
            credentialCreationResult(CretePasskeyResult.Success)
        }
    }

    private fun onRegisterFinishConnectionError() {
        torraNexReportHelper.reportCreatePasskeyFailed("ServerError")
        handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    /**
     * The error state is set before the failure report here, the reverse of the sibling handlers.
     * No other behaviour differs.
     */
    private fun onRegisterFinishServerError(error: NetworkErrorException.ServerErrorException) {
        handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
        torraNexReportHelper.reportCreatePasskeyFailed("ServerError")
    }

    private fun onRegisterFinishUnknownError() {
        torraNexReportHelper.reportCreatePasskeyFailed("ServerError")
        handleCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    /**
     * Stores the phone number with the flag false. It is skipped without error when no profile or
     * phone number exists.
     */
    private suspend fun saveUserData() {
        profileDataManager.profile?.phoneNumber?.let { phoneNumber ->
            updateCredentialDataUseCase.updateUserData(UserCredentialData(phoneNumber, false))
        }
    }

    /**
     * Success shows the presenter's success view and turns the offer flag off. Close turns the
     * flag off and writes Close for the caller. Failed routes to the failure screen. After ignore
     * or cancel, the flag update therefore runs a second time.
     */
    private fun credentialCreationResult(result: CretePasskeyResult) {
        when (result) {
            CretePasskeyResult.Success -> {
                getPresenter()?.onCreatePasskeySuccessfully()
                viewModelScope.launch { updateTorraNexOnLoginUseCase.updateTorraNexOnLogin(false) }
            }

            CretePasskeyResult.Close -> {
                viewModelScope.launch { updateTorraNexOnLoginUseCase.updateTorraNexOnLogin(false) }
                navigationController
                    ?.currentBackStackEntry
                    ?.savedStateHandle
                    ?.set("CREATE_PASSKEY_RESULT_KEY", CretePasskeyResult.Close)
            }

            CretePasskeyResult.Failed -> {
                viewModelScope.launch { getRouter()?.routeToFailedCreatePasskey() }
            }
        }
    }

    /**
     * Loading is cleared, the failure screen route is requested, and the presenter gets the
     * specific error type to display.
     */
    private fun handleCreatePasskeyError(type: CreatePasskeyErrorType) {
        getPresenter()?.loading(false)
        credentialCreationResult(CretePasskeyResult.Failed)
        getPresenter()?.setCreatePasskeyErrorState(type)
    }
}
