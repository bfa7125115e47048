/*
 * Acts as one callback that routes values observed by MainHeaderInteractor into presenter calls
 * and badge updates. The InteractorEvent fixed at construction picks the cast and branch used for
 * every incoming value. Each branch reads or writes state on the shared interactor, such as the
 * badge counts, rideStatusManager and ridePaymentManager.
 */
package app.mainheader

import cab.snapp.core.data.model.RideOwnerModel

/**
 * Handles the values observed by MainHeaderInteractor.
 * The given [InteractorEvent] decides how each received value is handled.
 */
class MainHeaderObserver(
    private val interactor: MainHeaderInteractor,
    private val event: InteractorEvent
) : (Any?) -> Unit {

    /**
     * Defines the different types of events that can be observed
     */
    sealed class InteractorEvent
    data object ForFriendRideEventTypeStart : InteractorEvent()
    data object ForFriendRideEventTypeEnd : InteractorEvent()
    data object PassKeyStatusEvent : InteractorEvent()
    data object SafetyModuleEvent : InteractorEvent()

    companion object {
        // Event type constants for safety module
        private const val BACK_FROM_SAFETY_USAGE = 1003

        // Event type constants
        private const val IRRELEVANT_PRODUCT_CODE = 2000
        private const val IRRELEVANT_PRODUCT_CODE_CHOOSE_PAYMENT_METHOD = 1015
        private const val CANCEL_RIDE_EVENT_TYPE = 1004
        private const val COMPLETE_RIDE_EVENT_TYPE = 1017
    }

    /**
     * The switch is on the constructor's event, which the parameter of the same name shadows. The
     * incoming value must have the runtime type that branch casts to, or a ClassCastException is
     * thrown. For the for-friend start event the value must be a non-null Int, and only 1025 and
     * 1026 change the presenter state.
     */
    override fun invoke(event: Any?) {
        when (this.event) {
            is ForFriendRideEventTypeStart -> (event as Int).let { value ->
                if (value == 1025) interactor.presenter?.onRideForFriendState(true)
                if (value == 1026) interactor.presenter?.onRideForFriendState(false)
            }

            // A null RideOwnerModel is ignored; otherwise the presenter receives both for-friend
            // flags.
            ForFriendRideEventTypeEnd -> (event as RideOwnerModel?).let { value ->
                if (value != null) {
                    interactor.presenter?.onRideForFriendChange(value.isForFriend, value.isRideForFriendEnabled)
                }
            }

            is PassKeyStatusEvent -> (event as Boolean?).let { isEnabled ->
                if (isEnabled != null) {
                    // The passkey adds at most one badge. The side menu shows the sum of the SOS,
                    // voucher and passkey counts, for example 2 + 3 + 1 = 6.
                    interactor.passkeyBadgeCount = if (isEnabled) 1 else 0
                    interactor.presenter?.updateSideMenuBadge(
                        interactor.sosBadgeCount + interactor.voucherBadgeCount + interactor.passkeyBadgeCount
                    )
                }
            }

            is SafetyModuleEvent -> (event as Int?).let { value ->
                if (value != null) {
                    when (value) {
                        BACK_FROM_SAFETY_USAGE -> {
                            interactor.presenter?.onDestinationSelected()
                        }
                        COMPLETE_RIDE_EVENT_TYPE,
                        CANCEL_RIDE_EVENT_TYPE -> {
                            // Complete and cancel events refresh safety data and payment status
                            // only while isGallaRo holds; otherwise they do nothing.
                            if (interactor.rideStatusManager.isGallaRo) {
                                interactor.handleSafetyData()
                                interactor.ridePaymentManager.updatePaymentStatus()
                            }
                        }
                        // These codes re-apply the current state held by rideStatusManager through
                        // onRideStateChanged. Values that match no branch are ignored.
                        IRRELEVANT_PRODUCT_CODE,
                        IRRELEVANT_PRODUCT_CODE_CHOOSE_PAYMENT_METHOD ->
                            interactor.onRideStateChanged(interactor.rideStatusManager.getCurrentState())
                    }
                }
            }
        }
    }
}
