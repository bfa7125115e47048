package login

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account.auth.AuthManager
import app.auth.GrantResponseModel
import auth.service.LoginService
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import deeplink.DeepLinkNavigator
import di2.PassKeyComponent
import app.base.PassKeyProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import locale.LocaleManager
import passkey.LocalCredentialsRemover
import passkey.PasskeySignIn
import passkey.UserDataSource
import passkey.model.LoginInitResponse
import reporting.PasskeyLoginReportHelper
import text.ElapsedTimer
import util.DeviceSecurityUtils

/**
 * The passkey sign-in: the stored passkey's cellphone is shown; the sign-in asks the server for its
 * options, has the FIDO2 client sign them and sends the assertion back; a granted token signs the user
 * in and starts the splash again. A failure offers the sign-in by code, and editing the number opens
 * the phone-number entry.
 */
class LoginByPasskeyInteractor : BaseInteractor<LoginByPasskeyRouter, LoginByPasskeyPresenter>() {

    lateinit var localeManager: LocaleManager

    lateinit var getSavedCredentialDataUseCase: UserDataSource

    lateinit var tallanoNavigator: DeepLinkNavigator

    lateinit var loginDataLayer: LoginService

    lateinit var accountHelper: AuthManager

    internal lateinit var fidoSignInUseCase: PasskeySignIn

    lateinit var removeLocalCredentialDataUseCase: LocalCredentialsRemover

    lateinit var passkeyLoginReportHelper: PasskeyLoginReportHelper

    /** The FIDO2 client's sign-in screen, registered while the unit is created. */
    var resultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /** The phone-number entry, opened to edit the number; it answers whether the number stayed. */
    private var phoneEntryLauncher: ActivityResultLauncher<android.content.Intent>? = null

    /** Set once the phone-number entry came back with the same number: the next edit asks for a code. */
    var bypassPasskey: Boolean = false

    internal val stopwatch = ElapsedTimer()

    private val editPhoneClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val editPhoneClickFlow: Flow<Unit> get() = editPhoneClicks

    override fun onUnitCreated() {
        super.onUnitCreated()
        ((activity.application as PassKeyProvider).passKeyComponent as PassKeyComponent).inject(this)
        resultLauncher = (controller as Fragment?)?.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(), InteractorResultCallback(this)
        )
        phoneEntryLauncher = (controller as Fragment?)?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("PASSKEY_BYPASS_RESULT_KEY", false) == true) {
                bypassPasskey = true
            }
        }
        stopwatch.recordTime()
        viewModelScope.launch {
            getSavedCredentialDataUseCase.getUserData()?.phoneNumber?.let { presenter?.initView(it) }
        }
        viewModelScope.launch { ObserveEditPhoneClickCoroutine(this@LoginByPasskeyInteractor)() }
    }

    fun loginByPasskeyClicked() {
        if (!DeviceSecurityUtils.isDeviceSecure(activity)) {
            observeErrorDialog(presenter?.deviceNotSecure())
            return
        }
        viewModelScope.launch { RequestEasyLoginCoroutine(this@LoginByPasskeyInteractor)() }
    }

    fun loginByOTPBTNClicked() {
        viewModelScope.launch { LoginByOtpCoroutine(this@LoginByPasskeyInteractor)() }
    }

    fun editPhoneNumberClicked() {
        editPhoneClicks.tryEmit(Unit)
    }

    fun onChangeLanguageClicked() {
        val currentActivity = activity ?: return
        localeManager.changeAppLocale(currentActivity, if (localeManager.getSavedLocale() == LocaleManager.LOCALE_ENGLISH) LocaleManager.LOCALE_PERSIAN else LocaleManager.LOCALE_ENGLISH)
    }

    /**
     * The phone-number entry with [args]: the number to check against (CHECK_PASSKEY_BYPASS_KEY) opens
     * it for its answer, a number to fill in (CELLPHONE_KEY) opens the sign-in by code.
     */
    fun navigateToOTPLoginPage(args: Bundle) {
        val intent = tallanoNavigator.getSignUpIntent("").putExtras(args)
        if (args.containsKey("CHECK_PASSKEY_BYPASS_KEY")) {
            phoneEntryLauncher?.launch(intent)
        } else {
            activity?.startActivity(intent)
        }
    }

    fun onLoginInitSuccess(response: LoginInitResponse) {
        viewModelScope.launch { SignInByFidoCoroutine(this@LoginByPasskeyInteractor, response)() }
    }

    fun onLoginInitServerError(error: NetworkErrorException.ServerErrorException) {
        presenter?.requestLoginByPasskeyStop()
        if (error.errorCode == TOO_MANY_REQUESTS) {
            presenter?.onErrorTooManyRequestInLoginInit()
        } else {
            observeErrorDialog(presenter?.onLoginByPasskeyError())
        }
    }

    fun onLoginInitConnectionError() {
        handleFidoFailure()
    }

    fun onLoginInitUnknownError() {
        handleFidoFailure()
    }

    /** The FIDO2 client could not sign: loading stops and the error offers the sign-in by code. */
    fun handleFidoFailure() {
        presenter?.requestLoginByPasskeyStop()
        observeErrorDialog(presenter?.onLoginByPasskeyError())
    }

    /** The FIDO2 client's answer: a signed credential is sent to the server; a cancel only stops loading. */
    fun handleSinInResult(result: ActivityResult) {
        val credentialBytes = result.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
        if (result.resultCode != Activity.RESULT_OK || credentialBytes == null) {
            presenter?.requestLoginByPasskeyStop()
            return
        }
        val credential = PublicKeyCredential.deserializeFromBytes(credentialBytes)
        if (credential.response is AuthenticatorErrorResponse || credential.id == null || credential.rawId == null) {
            handleFidoFailure()
            return
        }
        viewModelScope.launch { RequestLoginVerifyCoroutine(credential, this@LoginByPasskeyInteractor)() }
    }

    fun onRequestLoginVerifySuccess(response: GrantResponseModel) {
        accountHelper.createAccount(response.email, response.accessToken, response.refreshToken, response.expiresIn.toString())
            .onSuccess { activity?.let { router?.goToSplash(it, tallanoNavigator) } }
            .onFailure { handleFidoFailure() }
    }

    /** The server refused the passkey: its stored data is removed, so the next start asks for a code. */
    fun onRequestLoginVerifyServerError(error: NetworkErrorException.ServerErrorException) {
        presenter?.requestLoginByPasskeyStop()
        if (error.errorCode == TOO_MANY_REQUESTS) {
            presenter?.onErrorTooManyRequestInLoginVerify()
            return
        }
        viewModelScope.launch { removeLocalCredentialDataUseCase.removeLocalCredentials() }
        observeErrorDialog(presenter?.onLoginByPasskeyError())
    }

    fun onRequestLoginUnknownError() {
        handleFidoFailure()
    }

    fun onRequestLoginConnectionError() {
        handleFidoFailure()
    }

    /** The error dialog's buttons: the positive one signs in by code, the others close it and show that way. */
    private fun observeErrorDialog(clicks: Triple<Flow<Unit>?, Flow<Unit>?, Flow<Unit>?>?) {
        clicks ?: return
        viewModelScope.launch {
            clicks.first?.collect {
                presenter?.closeLoginByPasskeyError()
                loginByOTPBTNClicked()
            }
        }
        listOfNotNull(clicks.second, clicks.third).forEach { flow ->
            viewModelScope.launch {
                flow.collect {
                    presenter?.closeLoginByPasskeyError()
                    presenter?.enableLoginByOTP()
                }
            }
        }
    }

    private companion object {
        const val TOO_MANY_REQUESTS = 429
    }
}
