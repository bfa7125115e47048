/*
 * Adds small predicates over send and receive states, message ownership and live-location content.
 * Each is one equality test against a single enum constant, so callers can ask about delivery,
 * eligibility, read status or sharing action without naming constants.
 */
package cab.tallano.evvelix.domain

import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.LocationActionType
import cab.tallano.evvelix.domain.models.enums.ReceiveState
import cab.tallano.evvelix.domain.models.enums.SendState

/**
 * hasRead is a property, unlike most predicates here, which are functions.
 */
val ReceiveState.Read.hasRead: Boolean get() = this == ReceiveState.Read.HAS_READ

fun SendState.Delivery.isDelivered() = this == SendState.Delivery.DELIVERED

fun ReceiveState.Eligibility.isEligible() = this == ReceiveState.Eligibility.ELIGIBLE

fun SendState.Delivery.isFailed() = this == SendState.Delivery.FAILED

/**
 * True only when the state holder is the Sent subtype; any other holder gives false.
 */
val EvveLixMessage.isMine: Boolean get() = state is StateHolder.Sent

fun SendState.Eligibility.isNotSupported() = this == SendState.Eligibility.NOT_SUPPORTED

fun SendState.Delivery.isPending() = this == SendState.Delivery.PENDING

fun SendState.Eligibility.isPrevented() = this == SendState.Eligibility.PREVENTED

fun SendState.Delivery.isSeen() = this == SendState.Delivery.SEEN

fun SendState.Delivery.isSent() = this == SendState.Delivery.SENT

/**
 * Compares actionType, so a LiveLocation holding any other action type makes both this and
 * isStopSharing false.
 */
fun EvveLixMessageContent.LiveLocation.isStartSharing() = actionType == LocationActionType.START_SHARING

fun EvveLixMessageContent.LiveLocation.isStopSharing() = actionType == LocationActionType.STOP_SHARING

fun SendState.Delivery.isUnknown() = this == SendState.Delivery.UNKNOWN

fun SendState.Eligibility.isEligible() = this == SendState.Eligibility.ELIGIBLE

fun SendState.Eligibility.isUnknown() = this == SendState.Eligibility.UNKNOWN
