/*
 * Records in-ride call events to AppMetrica as nested events, through extension functions on call
 * screens, interactors and the call manager. Each function uses its receiver's analytics property.
 * Every event starts with the fixed levels "In-ride" and "InAppCall", then the caller's ride
 * status, then an event name. Some events add one or two detail levels built with String.format.
 * The functions hold no state and return nothing, so call order only decides the order in which
 * events are sent.
 */
package ride.call

import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import app.call.InAppCallManagerImpl
import app.call.incoming.ChatScreen
import app.incall.CallScreen
import app.logging.CallState
import app.rating.CallRatingInteractor
import app.retryerror.ProfileScreen
import callpermission.CallPermissionInteractor
import melvora.presenter.MelvoRaInteractor

/**
 * The path comes out as In-ride, InAppCall, rideStatus, AcceptIncomingCallByNotification.
 * ChatScreen's function of the same name sends this identical path.
 */
internal fun InAppCallManagerImpl.reportAnswerIncomingCallFromNotification(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AcceptIncomingCallByNotification",
    )
}

internal fun InAppCallManagerImpl.reportAcceptedIncomingCallEndedFromNotification(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AcceptedIncomingCallEndedByNotification",
    )
}

internal fun InAppCallManagerImpl.reportOpenChatFromCallNotification(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "OpenChatByCallNotification",
    )
}

internal fun InAppCallManagerImpl.reportIncomingCallRejectedFromNotification(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "IncomingCallRejectedByNotification",
    )
}

/**
 * A null call still yields a detail level: Kotlin's toString on null gives "null", so the last
 * level reads CallState[null].
 */
internal fun InAppCallManagerImpl.reportCallEndedFromNotification(
    rideStatus: String,
    call: CallState?,
) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "OugoingCallEndedByNotification",
            "CallState[%s]".format(call.toString()),
    )
}

/**
 * With enable true the event name reads TriggerMute[enabled=true]; the flag is built into the name
 * rather than sent as its own level.
 */
internal fun CallScreen.reportMuteTriggered(
    rideStatus: String,
    enable: Boolean,
) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "TriggerMute[enabled=%s]".format(enable.toString()),
    )
}

internal fun CallScreen.reportSpeakerTriggered(
    rideStatus: String,
    enable: Boolean,
) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "TriggerSpeaker[enabled=%s]".format(enable.toString()),
    )
}

/**
 * Tapping and cancelling the switch to a phone call send separate names. Each is followed by the
 * current call state, which may read CallState[null].
 */
internal fun CallScreen.reportSwitchToPhoneCallType(
    rideStatus: String,
    call: CallState?,
) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "InCallSwitchToPhoneCallType[TAP]",
            "CallState[%s]".format(call.toString()),
    )
}

internal fun CallScreen.reportCancelSwitchToPhoneCallType(
    rideStatus: String,
    call: CallState?,
) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "InCallCancelSwitchToPhoneCallType[TAP]",
            "CallState[%s]".format(call.toString()),
    )
}

/**
 * The profile-screen timeout functions send fixed names with no detail level; the Error_ prefix
 * appears only on the two switch-to-phone-call choices.
 */
internal fun ProfileScreen.reportSwitchToPhoneCallTypeOnTimeoutIncall(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "Error_SwitchToPhoneCallTypeOnTimeoutInCall[TAP]",
    )
}

internal fun ProfileScreen.reportCancelSwitchToPhoneCallType(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "Error_CancelSwitchToPhoneCallTypeOnTimeoutInCall[TAP]",
    )
}

/**
 * Cancel and recall after an in-call timeout are sent as separate fixed names.
 */
internal fun ProfileScreen.reportCancelAfterTimeoutIncall(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "CancelAfterTimeoutIncall[TAP]",
    )
}

internal fun ProfileScreen.reportRecallDueToTimeoutIncall(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "RecallAfterTimeoutIncall[TAP]",
    )
}

/**
 * Sends two detail levels after the name, call state first and then the caller flag. For example,
 * a callee with no state gives CallState[null] then PassengerIsCaller[false].
 */
internal fun CallScreen.reportCallEnded(
    rideStatus: String,
    call: CallState?,
    iAmCaller: Boolean,
) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "EndCall[TAP]",
            "CallState[%s]".format(call.toString()),
            "PassengerIsCaller[%s]".format(iAmCaller.toString()),
    )
}

/**
 * canDial is passed to format directly, so the level reads InAppCallAvailable[true] or
 * InAppCallAvailable[false].
 */
internal fun MelvoRaInteractor.reportPhoneCallTapped(
    rideStatus: String,
    canDial: Boolean,
) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "PhoneCallType[TAP]",
            "InAppCallAvailable[%s]".format(canDial),
    )
}

/**
 * Sends the same event name as the call manager's version, so the recorded event does not tell the
 * two entry points apart.
 */
internal fun ChatScreen.reportAnswerIncomingCallFromNotification(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AcceptIncomingCallByNotification",
    )
}

/**
 * Paired with reportPhoneCallTapped, which sends PhoneCallType[TAP]; this one sends
 * InAppCallType[TAP] with no availability level.
 */
internal fun MelvoRaInteractor.reportInAppCallTapped(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "InAppCallType[TAP]",
    )
}

internal fun MelvoRaInteractor.reportRecallFromNotification(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "RecallByNotification",
    )
}

/**
 * Sent from the call rating interactor with no detail level after the name.
 */
internal fun CallRatingInteractor.reportNoRateSubmitted(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "NoRateSubmitted",
    )
}

/**
 * Accepted and denied results of the system audio permission dialog use separate event names; only
 * the denial adds a level.
 */
internal fun CallPermissionInteractor.reportAudioPermissionGranted(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AudioPermissionSystemDialogAccepted[TAP]",
    )
}

@Suppress("ktlint:standard:parameter-wrapping")
internal fun CallPermissionInteractor.reportAudioPermissionDenied(
    rideStatus: String,
    denyForever: Boolean,
) {
    // The extra level reads DeniedForEver[true] or DeniedForEver[false], following denyForever.
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AudioPermissionSystemDialogDenied[TAP]",
            "DeniedForEver[%s]".format(denyForever),
    )
}

internal fun CallPermissionInteractor.reportAudioPermissionOnBoardingAccepted(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AudioPermissionOnBoardingAccepted[TAP]",
    )
}

internal fun CallPermissionInteractor.reportAudioPermissionOnBoardingCancelled(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AudioPermissionOnBoardingCanceled[TAP]",
    )
}

/**
 * One function covers both outcomes: granted selects FullScreenIntentAccepted[TAP], otherwise
 * FullScreenIntentDenied[TAP], with no extra level.
 */
internal fun CallPermissionInteractor.reportFullScreenIntentPermissionResult(
    rideStatus: String,
    granted: Boolean,
) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            if (granted) "FullScreenIntentAccepted[TAP]" else "FullScreenIntentDenied[TAP]",
    )
}

internal fun CallPermissionInteractor.reportFullScreenIntentPermissionOnBoardingAccepted(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "FullScreenIntentOnBoardingAccepted[TAP]",
    )
}

internal fun CallPermissionInteractor.reportFullScreenIntentPermissionOnBoardingCancelled(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "FullScreenIntentOnBoardingCanceled[TAP]",
    )
}

/**
 * The combined onboarding events have their own names, separate from the audio-only and
 * full-screen-only onboarding events.
 */
internal fun CallPermissionInteractor.reportCombinedPermissionsOnBoardingAccepted(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AudioAndFullScreenPermissionsOnBoardingAccepted[TAP]",
    )
}

internal fun CallPermissionInteractor.reportCombinedPermissionsOnBoardingCancelled(rideStatus: String) {
    analytics.sendAppMetricaNestedEvent(
            "In-ride",
            "InAppCall",
            rideStatus,
            "AudioAndFullScreenPermissionsOnBoardingCanceled[TAP]",
    )
}
