/*
 * Runs the debt check shown before account deletion and handles the request for a deletion OTP. On
 * creation the unit injects its dependencies and fetches the debt at once. The result is recorded
 * in debtState and pushed to the presenter. Buttons reach here through the presenter. The OTP
 * request runs as a coroutine and either opens the OTP screen with a timestamped bundle or writes
 * a message into the current back stack entry's saved state and pops back to settings.
 */
package deleteaccount.debtinquiry

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.finance.datamanagers.CreditDataManager
import app.deleteaccount.di.DeleteAccountComponent
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import deleteaccount.usecase.DeleteAccountOtpUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class DebtInquiryInteractor : BaseInteractor<DebtInquiryRouter, DebtInquiryPresenter>() {
    override fun onUnitCreated() {
        super.onUnitCreated()
        // The router gets its navigation controller before anything below can navigate.
        getRouter()?.navigationController = controller?.overtheMapNavigationController
        ((activity.application as FeatureComponentProvider)
            .sideComponent() as DeleteAccountComponent?)
            ?.inject(this)
        // The fetch runs only after injection, because it reads the injected creditDataManager.
        debtInquiry()
    }

    // 0 when the debt is owed to Tallano, 1 when it goes to the credit service, null before the inquiry
    var debtState: Int? = null

    @Inject
    lateinit var creditDataManager: CreditDataManager

    @Inject
    lateinit var getDeleteAccountOTPUseCase: DeleteAccountOtpUseCase

    @Inject
    lateinit var analytics: AnalyticsReporter

    fun debtInquiry() {
        presenter?.onDebtInquiryStart()
        // The request is fetched on the io scheduler and observed on the main thread, so presenter
        // calls reach the view on the UI thread. The subscription is handed to addDisposable.
        creditDataManager
            .debt
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ debt ->
                presenter?.onDebtInquiryFinish()

                // A totalDebt of 5000 gives debtState 0 and onDebtToSnapState(5000). A totalDebt
                // of 0, or a negative one, gives debtState 1 and the pay-state screen.
                when {
                    debt.totalDebt > 0 -> {
                        debtState = 0
                        AppMetricaEventSender.sendAppMetricaNestedEvent(
                            analytics,
                            "SuperApp",
                            "SideMenu",
                            "Setting",
                            "PassengerDeleteAccount",
                            "ArrearsPage"
                        )
                        presenter?.onDebtToSnapState(debt.totalDebt)
                    }
                    else -> {
                        debtState = 1
                        AppMetricaEventSender.sendAppMetricaNestedEvent(
                            analytics,
                            "SuperApp",
                            "SideMenu",
                            "Setting",
                            "PassengerDeleteAccount",
                            "DebtToTallanoCreditService"
                        )
                        presenter?.onDebtToSnapPayState()
                    }
                }
            }, {
                // Loading stops on the error path too, and debtState is left unchanged, so it
                // stays null if no inquiry has succeeded yet.
                presenter?.onDebtInquiryFinish()

                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics,
                    "SuperApp",
                    "SideMenu",
                    "Setting",
                    "PassengerDeleteAccount",
                    "ErrorRetrievingTotalDebtInformation"
                )
                presenter?.debtInquiryError()
            }).let(::addDisposable)
    }

    fun cancelClick() {
        // The analytics event depends on the last inquiry result. A null debtState sends no event,
        // but navigation still happens.
        when (debtState) {
            0 -> {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics,
                    "PassengerProfile",
                    "PassengerDeleteAccount",
                    "CancelInTallanoDebtInformation"
                )
            }
            1 -> {
                AppMetricaEventSender.sendAppMetricaNestedEvent(
                    analytics,
                    "PassengerProfile",
                    "PassengerDeleteAccount",
                    "CancelInDebtToTallanoCreditService"
                )
            }
        }
        // Every cancel ends by popping back to the settings screen, whatever the debt state.
        router?.navigateToSettingController()
    }

    fun closeClick() {
        router?.navigateUp(activity)
    }

    fun payDebt() {
        router?.navigateUp(activity)
        // The pay flag is written after the back press is issued, on whichever back stack entry is
        // then current, for a reader of that key.
        navigationController?.currentBackStackEntry?.savedStateHandle?.set(
            "DELETE_ACCOUNT_REQUEST_PAY_DEBT",
            true
        )
    }

    fun requestOtp() {
        presenter?.requestOtpStart()
        // The coroutine is tied to viewModelScope. The then and catch handlers chain on the use
        // case result, and each handler stops the loading shown by requestOtpStart.
        viewModelScope.launch {
            getDeleteAccountOTPUseCase.getDeleteAccountOTP()
                .then {
                    presenter?.requestOtpStop()

                    // The unit's own arguments are reused when present, so any values they carry
                    // travel on to the OTP screen along with the new timestamp.
                    var bundle = arguments
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    // The request time is stored in milliseconds since the epoch under the
                    // request-time key.
                    bundle.putLong(
                        "DELETE_ACCOUNT_OTP_REQUEST_TIME_KEY",
                        System.currentTimeMillis()
                    )
                    router?.navigateToDeleteAccountOtp(bundle)
                }
                .catchServerError { error ->
                    when (val status = error.errorModel?.status) {
                        // Status 429 is the rate limit. It logs a rate-limit event, leaves the
                        // server message for the settings screen and pops back to it.
                        429 -> {
                            AppMetricaEventSender.sendAppMetricaNestedEvent(
                                analytics,
                                "SuperApp",
                                "SideMenu",
                                "Setting",
                                "PassengerDeleteAccount",
                                "ErrorRateLimitForSendOTP"
                            )
                            // orEmpty stores an empty string rather than null when the server sent
                            // no message.
                            navigationController?.currentBackStackEntry?.savedStateHandle?.set(
                                "DELETE_ACCOUNT_RESULT_MESSAGE_KEY",
                                error.errorModel?.data?.message.orEmpty()
                            )
                            router?.navigateToSettingController()
                        }
                        // Status 1035 takes the same message-and-return path as 429, but sends no
                        // analytics event.
                        1035 -> {
                            navigationController?.currentBackStackEntry?.savedStateHandle?.set(
                                "DELETE_ACCOUNT_RESULT_MESSAGE_KEY",
                                error.errorModel?.data?.message.orEmpty()
                            )
                            router?.navigateToSettingController()
                        }
                        // Status 403 logs its own event, then leaves the message and returns to
                        // settings like the cases above.
                        403 -> {
                            AppMetricaEventSender.sendAppMetricaNestedEvent(
                                analytics,
                                "SuperApp",
                                "SideMenu",
                                "Setting",
                                "PassengerDeleteAccount",
                                "ErrorOpenRequest"
                            )
                            navigationController?.currentBackStackEntry?.savedStateHandle?.set(
                                "DELETE_ACCOUNT_RESULT_MESSAGE_KEY",
                                error.errorModel?.data?.message.orEmpty()
                            )
                            router?.navigateToSettingController()
                        }
                        else -> {
                            // This inner when has only an else branch, so every status not matched
                            // above ends here.
                            when (status) {
                                else -> {
                                    val message = error.errorModel?.data?.message
                                    when {
                                        // The server's message is shown when present. Otherwise
                                        // the presenter's default null is passed, and the view
                                        // decides what to show.
                                        message != null -> {
                                            presenter?.requestOtpError(message)
                                        }
                                        else -> {
                                            presenter?.requestOtpError()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Loading is hidden after every server-error branch, including those that have
                    // already navigated away.
                    presenter?.requestOtpStop()
                }
                .catchUnknownError {
                    // Unknown and connection errors both stop loading and show the default error,
                    // without a server message.
                    presenter?.requestOtpStop()
                    presenter?.requestOtpError()
                }
                .catchConnectionError {
                    presenter?.requestOtpStop()
                    presenter?.requestOtpError()
                }
        }
    }

    companion object
}
