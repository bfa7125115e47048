/*
 * Runs passkey creation for the signed-in user. A tap first passes device-lock, Play Services and
 * FIDO compatibility checks, then asks the server for a registration challenge and hands it, with
 * the profile phone number, to RegisterPasskeyLambda. The system dialog's result returns through
 * credentialLauncher, registered in onUnitCreated with CreateCredentialResultCallback, to
 * handleCreateCredentialResult, which encodes the credential and sends it to registerVerify.
 * Success continues in OnRegisterVerifySuccessLambda; most failures go through
 * showCreatePasskeyError, which clears loading, shows the error and writes Failed into the current
 * back stack entry's saved state.
 */
package affect

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.network2.NetworkHeaders
import app.store.ServiceAvailability
import app.ui.extensions.DeviceUtils
import auth.service.RegisterService
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.passkey.impl.data.model.CreatePasskeyErrorType
import cab.tallano.passenger.passkey.api.data.models.CretePasskeyResult
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import di2.getPasskeyComponent
import cab.tallano.passenger.passkey.impl.utils.Base64Utils
import helper.CreatePasskeyReportHelper
import util.DeviceSecurityUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import passkey.model.AttestationResponse
import passkey.model.CredentialData as PasskeyUserData
import passkey.model.RegisterInitRequest
import passkey.model.RegisterInitResponse
import passkey.model.RegisterVerifyRequest
import passkey.PasskeyRegistrar
import passkey.PlayServiceCompatibilityCheckUseCase
import passkey.UpdateCredentialDataUseCase
import profile.ProfileDataManager2
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import text.ElapsedTimer

class CreatePasskeyInteractor :
    BaseInteractor<CreatePasskeyRouter, CreatePasskeyPresenter>() {

    //region variables
    var credentialLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        null

    internal val timeRecorder = ElapsedTimer()

    @Inject
    lateinit var vendorServiceAvailabilityHelper: ServiceAvailability

    @Inject
    internal lateinit var updateCredentialDataUseCase: UpdateCredentialDataUseCase

    @Inject
    internal lateinit var fidoRegisterUseCase: PasskeyRegistrar

    @Inject
    lateinit var profileDataManager: ProfileDataManager2

    @Inject
    lateinit var createPasskeyReportHelper: CreatePasskeyReportHelper

    @Inject
    lateinit var playServiceCompatibilityCheckUseCase: PlayServiceCompatibilityCheckUseCase

    @Inject
    lateinit var registerDataLayer: RegisterService
    //endregion

    //region override methods
    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come first, because every @Inject field used below, starting with the
        // open report two lines down, is a lateinit that throws if read before this call.
        activity.getPasskeyComponent().inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        // The Activity Result API needs registration while the fragment is being set up, not later
        // when the user taps, which is why it happens here rather than in createPasskeyClicked.
        credentialLauncher = (controller as Fragment?)?.registerForActivityResult(
            StartIntentSenderForResult(), CreateCredentialResultCallback(this)
        )
        timeRecorder.recordTime()
        createPasskeyReportHelper.reportCreatePasskeyOpen()
    }
    //endregion

    //region ui events
    fun onPasskeyLearnMore() {
        createPasskeyReportHelper.reportCreatePasskeyLearnMoreClick()
        router?.passKeyLearnMore(activity)
    }

    fun navigateUp() {
        createPasskeyReportHelper.reportPasskeySetupSkipped()
        router?.onBackPressed(activity)
    }

    fun createPasskeyClicked() {
        createPasskeyReportHelper.reportCreatePasskeyActivationClick()
        // Checks run in order and the first failure wins, so a device without a screen lock
        // reports DeviceSecurityError even if Play Services is also missing.
        if (!DeviceSecurityUtils.isDeviceSecure(activity)) {
            showCreatePasskeyError(CreatePasskeyErrorType.DeviceSecurityError)
            return
        }
        if (vendorServiceAvailabilityHelper.isGooglePlayServiceAvailable().not()) {
            showCreatePasskeyError(CreatePasskeyErrorType.PlayServicesError)
            return
        }
        if (playServiceCompatibilityCheckUseCase.isFidoCompatibleWithPlayServiceVersion().not()) {
            // Unlike the two checks above, this sets the error state directly, so no Failed result
            // is written to the saved state for this case.
            presenter?.setCreatePasskeyErrorState(CreatePasskeyErrorType.PlayServicesUpdateError)
            return
        }
        // Loading stays on across the server call and, on success, until the dialog result arrives
        // in handleCreateCredentialResult or an error path clears it.
        presenter?.loading(true)
        viewModelScope.launch {
            val result = registerDataLayer.registerInit(
                RegisterInitRequest(
                    NetworkHeaders.getClientId(),
                    NetworkHeaders.getClientSecret()
                )
            )
            // Exactly one branch runs for the result: the challenge on success, otherwise the
            // handler matching the error kind.
            result.then {
                onRegisterInitSuccessful(it)
            }.catchConnectionError {
                onRegisterInitConnectionError()
            }.catchUnknownError {
                onRegisterInitUnknownError()
            }.catchServerError {
                onRegisterInitServerError(it)
            }
        }
    }

    fun retryClicked() {
        createPasskeyReportHelper.reportCreatePasskeyActivationRetry()
        // A retry repeats every device check and requests a fresh challenge rather than reusing
        // the previous one.
        createPasskeyClicked()
    }

    fun retrySkippedClicked() {
        createPasskeyReportHelper.reportCreatePasskeyActivationRetrySkipped()
    }
    //endregion

    //region helper methods
    fun requestRegisterVerify(publicKeyCredential: PublicKeyCredential) {
        // Expects an attestation response with non-null id and rawId; handleCreateCredentialResult
        // guarantees this by rejecting error responses and null ids before calling here. Binary
        // fields are Base64-encoded for the request body.
        val registerVerifyRequest = publicKeyCredential.response.let {
            val authenticatorResponse = it as AuthenticatorAttestationResponse
            RegisterVerifyRequest(
                clientId = NetworkHeaders.getClientId(),
                clientSecret = NetworkHeaders.getClientSecret(),
                id = publicKeyCredential.id!!,
                rawId = Base64Utils.toBase64(publicKeyCredential.rawId!!),
                type = publicKeyCredential.type,
                response = AttestationResponse(
                    clientDataJSON = Base64Utils.toBase64(authenticatorResponse.clientDataJSON),
                    attestationObject = Base64Utils.toBase64(authenticatorResponse.attestationObject),
                    transports = authenticatorResponse.transports.toList()
                )
            )
        }
        // Loading is turned on again because handleCreateCredentialResult cleared it before
        // calling here.
        presenter?.loading(true)
        viewModelScope.launch {
            val result = registerDataLayer.registerVerify(registerVerifyRequest)
            result.then {
                onRegisterVerifySuccess()
            }.catchUnknownError {
                onRegisterFinishUnknownError()
            }.catchServerError {
                onRegisterFinishServerError(it)
            }.catchConnectionError {
                onRegisterFinishConnectionError()
            }
        }
    }

    // Reads the FIDO2 credential returned by the system dialog and verifies it with the server
    internal fun handleCreateCredentialResult(result: ActivityResult?) {
        try {
            // Cleared first so the spinner stops for every outcome, including a cancelled dialog.
            presenter?.loading(false)
            val credentialBytes = result?.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
            // Any other result code, or a null result, falls through silently: no report, no error
            // state and no Failed result.
            if (result?.resultCode == Activity.RESULT_OK) {
                if (credentialBytes == null) {
                    createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ClientSetupError")
                    showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
                    return
                }
                // Malformed bytes make deserialization throw, which lands in the catch block
                // below.
                val credential = PublicKeyCredential.deserializeFromBytes(credentialBytes)
                val response = credential.response
                if (response is AuthenticatorErrorResponse) {
                    createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ClientSetupError")
                    showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
                    response.errorMessage
                    return
                }
                if (credential.id != null && credential.rawId != null) {
                    requestRegisterVerify(credential)
                    return
                }
                createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ClientSetupError")
                showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
                return
            }
        } catch (e: Exception) {
            // Also catches exceptions thrown while building the verify request, but not ones
            // thrown inside the coroutine that requestRegisterVerify launches. The device string
            // is "name, Android version, Play Services version".
            val androidVersion = DeviceUtils.getAndroidVersion()
            val deviceInfo =
                "${DeviceUtils.getDeviceName()}, $androidVersion, ${playServiceCompatibilityCheckUseCase.getPlayServiceVersion()}"
            createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ClientSetupError")
            createPasskeyReportHelper.reportTechnicalEventCreatePasskeyPopUpFailed(deviceInfo)
            showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
            e.printStackTrace()
        }
    }

    private fun onRegisterInitSuccessful(registerInitResponse: RegisterInitResponse) {
        // A missing profile or phone number shows the error without sending any failure report.
        val phoneNumber = profileDataManager.profile?.phoneNumber ?: run {
            showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
            return
        }
        // The challenge and phone number are passed on unchanged; RegisterPasskeyLambda runs in
        // its own coroutine on viewModelScope.
        viewModelScope.launch {
            RegisterPasskeyLambda(this@CreatePasskeyInteractor, phoneNumber, registerInitResponse)()
        }
    }

    /**
     * Connection, unknown and server failures of the init call all report the same "ServerError"
     * reason and show the same generation error.
     */
    private fun onRegisterInitConnectionError() {
        createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ServerError")
        showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    private fun onRegisterInitUnknownError() {
        createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ServerError")
        showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    private fun onRegisterInitServerError(exception: NetworkErrorException.ServerErrorException) {
        createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ServerError")
        showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    private fun onRegisterVerifySuccess() {
        // Runs in a new coroutine because the success lambda is invoked as suspending work.
        viewModelScope.launch {
            OnRegisterVerifySuccessLambda(this@CreatePasskeyInteractor)()
        }
    }

    private fun onRegisterFinishConnectionError() {
        createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ServerError")
        showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    private fun onRegisterFinishUnknownError() {
        createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ServerError")
        showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
    }

    /**
     * Same effect as the other finish-error handlers, with the report sent after the error is
     * shown.
     */
    private fun onRegisterFinishServerError(exception: NetworkErrorException.ServerErrorException) {
        showCreatePasskeyError(CreatePasskeyErrorType.PasskeyGenerationError)
        createPasskeyReportHelper.reportCreatePasskeyPopUpFailed("ServerError")
    }

    /**
     * Saves the phone number with the flag set to false; returns without saving when no phone
     * number is available.
     */
    internal suspend fun saveUserData() {
        val phoneNumber = profileDataManager.profile?.phoneNumber ?: return
        updateCredentialDataUseCase.updateUserData(PasskeyUserData(phoneNumber, false))
    }

    /**
     * Uses the same key as showCreatePasskeyError, so whichever writes last is the value the
     * waiting screen reads.
     */
    internal fun credentialCreationCallbackResult(result: CretePasskeyResult) {
        navigationController?.currentBackStackEntry?.savedStateHandle?.set(
            "CREATE_PASSKEY_RESULT_KEY",
            result
        )
    }

    /**
     * Shared failure path: the saved-state write targets whatever entry is currently on top of the
     * navigation stack when this runs.
     */
    internal fun showCreatePasskeyError(type: CreatePasskeyErrorType) {
        presenter?.loading(false)
        presenter?.setCreatePasskeyErrorState(type)
        navigationController?.currentBackStackEntry?.savedStateHandle?.set(
            "CREATE_PASSKEY_RESULT_KEY",
            CretePasskeyResult.Failed
        )
    }
    //endregion
}
