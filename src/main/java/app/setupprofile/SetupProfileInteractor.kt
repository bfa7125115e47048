/*
 * Drives the profile setup step of sign-up. It reads from its arguments whether email is mandatory
 * and the phone number, and tracks the name and email that the presenter feeds in. Those values
 * are validated and sent to AuthService. Setting either field makes the presenter clear that
 * field's error, and the name setter also enables or disables continue. A successful call stores
 * the returned tokens through AuthManager, reports analytics and routes to the splash screen,
 * while failures end loading and pick a dialog or error by kind. At most one request job is kept;
 * it is cancelled on stop and before each new send.
 */
package app.setupprofile

import android.annotation.SuppressLint
import android.view.View
import app.account.auth.AuthManager
import app.auth.AuthService
import app.auth.SetupProfileRequestModel
import app.auth.di.AuthenticationComponent
import app.base.FeatureComponentProvider
import cab.tallano.core.navigation.TallanoNavigator as AppNavigator
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import app.network2.NetworkHeaders
import app.nointernet2.navigateToNoInternetDialog
import app.report.AnalyticsConstants
import app.ui.extensions.ValidationUtils
import app.ui.extensions.convertToEnglishNumber
import app.ui.extensions.getSecureDeviceIdString
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.analytics.AnalyticsEventProviders
import illustration.reportScreenNameToFirebaseAndWebEngage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SetupProfileInteractor : BaseInteractor<ProfileSetupRouter, SetupProfilePresenter>() {
    @Inject
    lateinit var accountHelper: AuthManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var authenticationDataLayer: AuthService

    /**
     * Setting the name clears its error first; then a null or blank value such as "  " disables
     * continue and anything else enables it.
     */
    var enteredName: String? = null
        set(value) {
            field = value
            presenter?.nameChanged()

            if (field?.trim().isNullOrEmpty()) {
                presenter?.nameIsEmpty()
            } else {
                presenter?.nameIsNotEmpty()
            }
        }

    /**
     * Any write, including the reset to null during validation, makes the presenter hide the email
     * error.
     */
    var enteredEmail: String? = null
        set(value) {
            field = value
            presenter?.emailChanged()
        }

    /**
     * Filled from the arguments in onUnitCreated, and left false when no arguments are given.
     */
    private var emailMandatory = false
    private var phoneNumber: String? = null

    /**
     * The in-flight setup request, kept so it can be cancelled on stop or replaced by a later
     * send.
     */
    private var profileJob: Job? = null

    @Inject
    lateinit var navigator: AppNavigator

    override fun onUnitCreated() {
        // Dependencies are injected right after the base call, and must be set before analytics is
        // used further down.
        super.onUnitCreated()
        ((activity.application as FeatureComponentProvider).authenticationComponent() as AuthenticationComponent?)?.inject(this)

        // Get extras form bundle.
        val bundle = arguments
        if (bundle != null) {
            // A missing key gives false, so email stays optional unless the caller asks for it.
            emailMandatory = if (bundle.containsKey("ARGS_MANDATORY_EMAIL")) {
                bundle.getBoolean("ARGS_MANDATORY_EMAIL")
            } else {
                false
            }
            presenter?.setEmailIsStatus(emailMandatory)
            // Kept for the signup analytics events and passed on when routing to account recovery.
            phoneNumber = bundle.getString("ARGS_PHONE_NUMBER")?.convertToEnglishNumber()
        }

        // Send analytics
        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Signup (Enter Name And Email) Screen")
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "SingUpPage")
    }

    override fun onUnitStop() {
        super.onUnitStop()

        // Cancel setupProfileDataLayer job.
        if (this.profileJob != null && profileJob!!.isActive) {
            profileJob!!.cancel()
        }
    }

    /**
     * Backpress has pressed
     */
    fun pressBack() {
        router?.navigateToPhoneEntry()
    }

    /**
     * Recover account proccess
     */
    fun recoverAccount() {
        router?.routeToRecoverAccount(enteredEmail, phoneNumber, true)
    }

    /**
     * Validates the entered name and email and sends them to set up the profile.
     */
    @SuppressLint("LongMethodIssue")
    fun sendUserProfileData() {
        // A new send first cancels a still-running request, so a retry from the no-internet dialog
        // replaces the old call instead of running beside it.
        if (this.profileJob != null && profileJob!!.isActive) {
            profileJob!!.cancel()
        }

        // Validate user entered information.
        if ((
                enteredName == null || enteredName!!.trim().length == 0 ||
                    enteredName!!.trim().replace(" ", "").length <= 2
                )
        ) {
            // The name needs at least three non-space characters after trimming: "A b" becomes
            // "Ab" of length 2 and fails, while "Ali" passes.
            presenter?.nameLengthError()
            return
        } else if (!enteredEmail.isNullOrEmpty() && !ValidationUtils.isEmailValid(enteredEmail!!)) {
            // A non-empty email is format-checked before the mandatory check, so a malformed email
            // gets the invalid error even when email is required.
            presenter?.emailInvalidState()
            return
        } else if (emailMandatory && enteredEmail.isNullOrEmpty()) {
            presenter?.emailIsNullOrEmpty()
            return
        } else if (!enteredEmail.isNullOrEmpty() || !emailMandatory) {
            // user has not entered his/her email OR
            // email is not mandatory.
            // assign null to enteredEmail variable.
            if (enteredEmail.isNullOrEmpty() && !emailMandatory) {
                // An empty optional email is sent as null instead of an empty string, and this
                // write also fires the email setter.
                enteredEmail = null
            }
        }
        val secureId: String? = activity?.application?.getSecureDeviceIdString()
        // Without a secure device id the method returns after validation, without showing loading
        // or sending anything.
        if (secureId == null) {
            // Secure id is not available.
            return
        }

        // Start showing loading.
        presenter?.sendProfileDataStart()

        // Send profile data.
        profileJob = viewModelScope.launch {
            authenticationDataLayer.setupProfile(
                SetupProfileRequestModel(
                    enteredEmail,
                    enteredName!!,
                    NetworkHeaders.getClientSecret(),
                    NetworkHeaders.getClientId(),
                    secureId = secureId,
                ),
            ).then { setupProfileResponseModel ->
                presenter?.sendProfileDataFinished()

                // Analytics
                if (phoneNumber != null) {
                    // Phone-number events are sent only when the arguments supplied a number.
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "signup", phoneNumber!!)
                    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "signupGhost", phoneNumber!!)
                }
                AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.WebEngage, "regularSignUp")
                AnalyticsEventSender.sendAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, AnalyticsConstants.Events.SIGNUP)
                // The new session is stored from the response's email and tokens, with expiresIn
                // converted to a string, before moving to the splash screen.
                accountHelper.createAccount(
                    setupProfileResponseModel.email,
                    setupProfileResponseModel.accessToken,
                    setupProfileResponseModel.refreshToken,
                    setupProfileResponseModel.expiresIn.toString(),
                )
                AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "SuccessfulSignup")

                // Proceed to the splash screen.
                router?.navigateToSplash(activity, navigator)
            }.catchConnectionError {
                // Every outcome branch ends loading first, so the state started by
                // sendProfileDataStart is cleared whichever branch runs.
                presenter?.sendProfileDataFinished()
                // The dialog's retry callback reruns the whole method, so validation and job
                // cancellation happen again.
                router?.navigateToNoInternetDialog { sendUserProfileData() }
            }.catchServerError { requestServiceError ->
                presenter?.sendProfileDataFinished()
                when {
                    // Status 1001 leads to duplicateEmailServerError and 1046 to
                    // tooManyRequestServerError; any other status or a missing error model shows
                    // the general error.
                    requestServiceError.errorModel?.run { status == 1001 } == true -> {
                        presenter?.duplicateEmailServerError()
                        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "Login/SignUp", "DuplicateEmail")
                    }
                    requestServiceError.errorModel?.run { status == 1046 } == true -> {
                        presenter?.tooManyRequestServerError()
                    }
                    else -> presenter?.serverError()
                }
            }.catchUnknownError {
                presenter?.sendProfileDataFinished()
                presenter?.serverError()
            }
        }
    }

    /**
     * Back presses are always consumed here and lead to the phone entry screen.
     */
    override fun handlesBackPress(): Boolean {
        pressBack()
        return true
    }

    companion object
}
