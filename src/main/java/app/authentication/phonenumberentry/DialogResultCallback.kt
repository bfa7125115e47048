/*
 * Routes one callback invocation to one of five handlers chosen by callbackId. Ids 0 to 2 handle
 * OTP connection errors: an OTP request on PhoneNumberEntryInteractor (0), and an OTP retry or
 * verify on VerifyOtpInteractor (1, 2). Id 3 validates and confirms the ride-for-friend dialog.
 * Any other id updates a DriverAssignedFooterView's waiting message from a waiting time. The roles
 * of target, extra, callback and flag depend on the id, and each branch casts them, so pairing an
 * id with the wrong argument types throws ClassCastException. Only the last branch reads the
 * invoke argument.
 */
package app.authentication.phonenumberentry

import app.ui.extensions.ValidationUtils
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import captcha.CaptchaResult
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.authentication.data.OtpMethod
import cab.snapp.cab.units.footer.cab_service_type.RideForFriendInformationDialog
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView
import cab.tallano.core.data.model.responses.WaitingStep
import app.ui.binding2.DialogRideForFriendBinding
import phone.validation.PhoneNumberUtils
import app.cab.RideFormListener
import verifyotp.VerifyOtpInteractor

/**
 * Forwards an event to the handler selected by [callbackId].
 */
class DialogResultCallback(
    private val target: Any?,
    private val extra: Any?,
    private val callback: Any?,
    private val flag: Boolean,
    private val callbackId: Int,
) : Function1<Any?, Unit> {
    /**
     * Maps interactor to target, captchaResult to callback and isRetry to flag, which is the order
     * the OTP branches 0 to 2 read them in.
     */
    constructor(
        interactor: BaseInteractor<*, *>,
        isRetry: Boolean,
        extra: Any?,
        captchaResult: CaptchaResult?,
        callbackId: Int,
    ) : this(interactor, extra, captchaResult, isRetry, callbackId)

    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> (target as PhoneNumberEntryInteractor).onRequestOtpConnectionError(flag, extra as String, callback as CaptchaResult?)
            1 -> (target as VerifyOtpInteractor).onRetryOtpConnectionError(flag, extra as OtpMethod, callback as CaptchaResult?)
            2 -> (target as VerifyOtpInteractor).onVerifyOtpConnectionError(flag, extra as String, callback as CaptchaResult?)
            // Validates the dialog's own fields and shows the name and phone errors on every call,
            // then confirms only when hasValidInputs is true; otherwise the dialog stays open with
            // the errors shown.
            3 -> {
                val binding = (target as RideForFriendInformationDialog).binding
                val name = binding.rffNameEt.text.toString()
                val phoneNumber = binding.rffNumberEt.text.toString()
                RideForFriendInformationDialog.showNameValidation(binding, RideForFriendInformationDialog.validateName(name))
                if (!ValidationUtils.isPhoneNumberValid(phoneNumber)) {
                    RideForFriendInformationDialog.showPhoneValidation(target.binding, true)
                } else {
                    RideForFriendInformationDialog.showPhoneValidation(target.binding, false)
                }
                // The values sent come from the binding passed as extra, while validation above
                // reads the dialog's own binding.
                val dialogBinding = extra as DialogRideForFriendBinding
                val friendName = dialogBinding.rffNameEt.text.toString()
                val friendCellphone = dialogBinding.rffNumberEt.text.toString()
                if (target.hasValidInputs()) {
                    // Only the phone number is normalized; the name is passed as typed, and flag
                    // is forwarded unchanged.
                    val phone: String = PhoneNumberUtils.normalizeCellphone(friendCellphone)
                    (callback as RideFormListener).onConfirmClicked(friendName, phone, flag)
                    target.tallanoDialog?.dismiss()
                }
            }
            else -> {
                // p1 must be a Long; callback is the current waiting step, and when it is null
                // nothing is shown.
                val onWaitingTimeChange = p1 as Long
                val driverAssignedFooterView = target as DriverAssignedFooterView
                (callback as WaitingStep?)?.let { waitingStep ->
                    if (onWaitingTimeChange < waitingStep.timeDurationStep) {
                        // Picks the first step in list order whose timeDurationStep is at most the
                        // current time. For example, with time 90 and steps at 120, 60 and 30, it
                        // picks 60; if nothing matches, nothing is shown.
                        val nextWaitingStepToShow = (extra as List<WaitingStep>)
                            .firstOrNull { waitingStep ->
                                onWaitingTimeChange >= waitingStep.timeDurationStep
                            }
                        nextWaitingStepToShow?.let { step ->
                            val currentWaitingStep = driverAssignedFooterView.currentWaitingStep
                            // Shows the bar only when the chosen step's duration differs from the
                            // one last shown, so repeated ticks within the same step don't redraw
                            // it.
                            if (currentWaitingStep == null || currentWaitingStep.timeDurationStep != step.timeDurationStep) {
                                driverAssignedFooterView.isWaitingMessageShown = true
                                driverAssignedFooterView.showPromotionBar(
                                    step.msgTitle,
                                    step.msgDescription,
                                    true,
                                    flag
                                )
                                driverAssignedFooterView.currentWaitingStep = step
                            }
                        }
                    } else {
                        // At or past the current step's duration, the title gets an mm:ss suffix.
                        // For example, 125 gives minutes 2 and seconds 5, shown as "02:05".
                        val remainingTime = onWaitingTimeChange.toInt()
                        driverAssignedFooterView.isWaitingMessageShown = true
                        val minutes = remainingTime / 60
                        val seconds = remainingTime.mod(60)
                        // Each part passes through the locale digit conversion and back to Int
                        // before %02d pads it to two digits.
                        val timeFormatted = String.format(
                            "%02d:%02d",
                            minutes.toString().changeNumbersBasedOnCurrentLocale(driverAssignedFooterView.context).toInt(),
                            seconds.toString().changeNumbersBasedOnCurrentLocale(driverAssignedFooterView.context).toInt(),
                        )
                        driverAssignedFooterView.showPromotionBar(
                            "${waitingStep.msgTitle} $timeFormatted",
                            waitingStep.msgDescription,
                            true,
                            flag
                        )
                    }
                }
            }
        }
    }
}
