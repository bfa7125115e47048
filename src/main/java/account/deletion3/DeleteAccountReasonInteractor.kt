/*
 * Drives the delete-account reason screen. On creation it injects dependencies, reads the reason
 * chosen earlier through getSelectedReasonUseCase and tells the presenter whether to show the
 * actionable or the informative layout. DeleteAccountReasonPresenter forwards user events here.
 * Continuing checks the typed reason (for informative reasons only) and opens the affects page,
 * cancelling returns to settings, and the reason action opens a deep link, a web page, the
 * change-cellphone flow or the logout dialog. Results that arrive later, from change-cellphone or
 * force logout, come back through DeleteAccountResultHandler instances chosen by index, and most
 * steps send a nested analytics event labelled with the reason key.
 */
package account.deletion3

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import android.os.Bundle
import app.deleteaccount.di.DeleteAccountComponent
import app.jsbridge.WebViewLauncher
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.side.units.setting.account_security.data.models.DeleteAccountActionType
import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonContentType
import cab.tallano.cab.side.units.setting.account_security.data.models.ReasonKey
import app.base.FeatureComponentProvider
import deleteaccount.usecase.ForceLogoutUseCase
import deleteaccount.usecase.GetSelectedReasonUseCase
import javax.inject.Inject
import app.logout.LogoutHelper as SnappLogoutContract
import cab.tallano.core.navigation.TallanoNavigator as SnappNavigator
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class DeleteAccountReasonInteractor :
    BaseInteractor<DeleteAccountRouter, DeleteAccountReasonPresenter>() {
    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var forceLogoutUseCase: ForceLogoutUseCase

    @Inject
    lateinit var getSelectedReasonUseCase: GetSelectedReasonUseCase

    @Inject
    lateinit var logoutHelper: SnappLogoutContract

    @Inject
    lateinit var tallanoNavigator: SnappNavigator

    /**
     * Holds the latest text from the reason field, set by the presenter on every change. It is
     * null until the user types; in that case deleteAccountClicked counts one word and shows the
     * length error.
     */
    var reasonText: String? = null

    /**
     * Gives [DeleteAccountResultHandler] access to the protected presenter.
     * */
    internal fun currentPresenter(): DeleteAccountReasonPresenter? = presenter

    /**
     * The event path is SuperApp/SideMenu/Setting/PassengerDeleteAccount, and the last segment is
     * the label plus a suffix; a key named "Logout" gives "Logout_continue".
     */
    private fun sendContinueEvent(eventLabel: String?) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            eventLabel + "_continue",
        )
    }

    /**
     * Sends an action error event
     * */
    fun sendActionErrorEvent(eventLabel: String?) {
        // It is public so DeleteAccountResultHandler can report a failed force-logout server call
        // with the same labelling, using the suffix "_action_error".
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            eventLabel + "_action_error",
        )
    }

    private fun sendCancelEvent(eventLabel: String?) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "SideMenu",
            "Setting",
            "PassengerDeleteAccount",
            eventLabel + "_cancel",
        )
    }

    /**
     * The cancel event is sent only when a reason with a key is selected, but the screen returns
     * to settings either way.
     */
    fun cancelClick() {
        getSelectedReasonUseCase.getSelectedReason()?.apply {
            reasonKey?.name?.let { sendCancelEvent(it) }
        }
        router?.navigateToSettingController()
    }

    /**
     * When button clicked, the user calls this method for deleting their account
     * */
    fun deleteAccountClicked(): Unit =
        with(getSelectedReasonUseCase.getSelectedReason()) {
            // Only informative reasons need a typed explanation. Other types, or no selected
            // reason, go straight to the affects page without a bundle.
            if (this?.content?.type == ReasonContentType.Informative) {
                if (reasonText.toString().trim().split("\\s+".toRegex()).size < 5) {
                    presenter?.reasonWordLengthError(5)
                } else {
                    val bundle =
                        Bundle().apply {
                            // The typed reason goes to the affects page under this key. Inside
                            // apply, this@with still refers to the selected reason, not the
                            // Bundle.
                            putString("DELETE_ACCOUNT_REASON_DESCRIPTION_KEY", reasonText)
                            sendContinueEvent(this@with?.reasonKey?.name)
                        }
                    router?.navigateToDeleteAccountAffects(bundle)
                }
            } else {
                router?.navigateToDeleteAccountAffects(null)
                sendContinueEvent(this@with?.reasonKey?.name)
            }
        }

    /**
     * Navigate from current page
     * */
    fun navigateUp() {
        router?.navigateUpPage()
    }

    /**
     * Injects dependencies and shows the state that fits the selected reason's content
     * */
    override fun onUnitCreated() {
        // The @Inject fields are lateinit, so injection must finish before
        // getSelectedReasonUseCase is read below; if the component lookup returns null, inject is
        // skipped and that read throws.
        super.onUnitCreated()
        (activity.application as FeatureComponentProvider)
            .sideComponent<DeleteAccountComponent>()
            ?.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        getSelectedReasonUseCase.getSelectedReason()?.let {
            // A reason with no content or another content type leaves the view in its default
            // state.
            when (it.content?.type) {
                ReasonContentType.Actionable ->
                    presenter?.actionableState(it.content, it.reasonKey)

                ReasonContentType.Informative ->
                    presenter?.informativeState(getSelectedReasonUseCase.getSelectedReason()?.content)

                else -> {}
            }
        }
    }

    fun reasonAction() {
        val selectedReason = getSelectedReasonUseCase.getSelectedReason()
        // The "_action" event is sent before a branch is chosen, so it is sent even when no branch
        // below matches.
        selectedReason?.reasonKey?.name.let { eventLabel ->
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "SuperApp",
                "SideMenu",
                "Setting",
                "PassengerDeleteAccount",
                eventLabel + "_action",
            )

            // Branches are tried in order. A reason whose content has both an action type and a
            // URL is handled by that content, even when its key is ChangeCellphone or Logout.
            when {
                selectedReason?.content?.actionType != null &&
                    selectedReason.content?.actionUrl != null -> {
                    selectedReason.content?.apply {
                        // DeepLink opens in the browser and WebLink in an in-app web view, with
                        // ReasonSubmitAction indexes 0 and 1. Any other action type does nothing.
                        when (actionType) {
                            DeleteAccountActionType.DeepLink -> {
                                actionUrl?.let { url ->
                                    router?.openBrowser(
                                        context = activity,
                                        deepLink = url,
                                        resultHandler =
                                            ReasonSubmitAction(
                                                this@DeleteAccountReasonInteractor,
                                                eventLabel,
                                                0,
                                            ),
                                    )
                                }
                            }

                            DeleteAccountActionType.WebLink -> {
                                actionUrl?.let { url ->
                                    router?.openWebView(
                                        WebViewLauncher.Builder(activity).build(),
                                        webPageUrl = url,
                                        resultHandler =
                                            ReasonSubmitAction(
                                                this@DeleteAccountReasonInteractor,
                                                eventLabel,
                                                1,
                                            ),
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }

                selectedReason?.reasonKey == ReasonKey.ChangeCellphone -> {
                    // With no controller no result observer is registered, but the
                    // change-cellphone page still opens.
                    controller?.let {
                        val observer = DeleteAccountResultHandler(this, 0)
                        // currentBackStackEntry is read before navigateToChangeCellphone, so it is
                        // this screen's entry and not the new destination's. Handler index 0
                        // returns to settings once the stored value is true.
                        navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Any?>(
                            "CHANGE_CELLPHONE_RESULT_KEY",
                        )
                            ?.observe(it.viewLifecycleOwner, FunctionObserver(observer))
                    }
                    router?.navigateToChangeCellphone()
                }

                selectedReason?.reasonKey == ReasonKey.Logout -> {
                    // This only shows the confirmation dialog. The logout itself starts when the
                    // presenter's confirmLogoutActiveSessions calls requestForceLogout.
                    presenter?.removeActiveSessions()
                }
            }
        }
    }

    fun requestForceLogout() {
        // Loading is shown first, and every outcome handler (indexes 1 to 4) calls
        // stopForceLogoutRequest to hide it.
        presenter?.startForceLogoutRequest()
        viewModelScope.launch {
            // On success (1) the user is logged out and the app restarts. Server (2), connection
            // (3) and unknown (4) errors each show serverError, and only server errors also send
            // the "_action_error" event.
            forceLogoutUseCase.forceLogout()
                .then(
                    DeleteAccountResultHandler(this@DeleteAccountReasonInteractor, 1),
                )
                .catchServerError(
                    DeleteAccountResultHandler(this@DeleteAccountReasonInteractor, 2),
                )
                .catchConnectionError(
                    DeleteAccountResultHandler(this@DeleteAccountReasonInteractor, 3),
                )
                .catchUnknownError(
                    DeleteAccountResultHandler(this@DeleteAccountReasonInteractor, 4),
                )
        }
    }

    companion object
}
