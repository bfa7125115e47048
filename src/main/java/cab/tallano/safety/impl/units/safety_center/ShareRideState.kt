/*
 * Models the share-ride states as a sealed hierarchy. Three states carry a
 * SafetyShareRideDetailModel, and the not-sent state also carries a LocaleManager.
 */
package cab.tallano.safety.impl.units.safety_center

import app.safety.model.SafetyShareRideDetailModel
import locale.LocaleManager

sealed class ShareRideState {
    data class ShareRideNotSendState(
        val shareRideDetailModel: SafetyShareRideDetailModel,
        val localeManager: LocaleManager,
    ) : ShareRideState()

    data class ShareRideSentState(
        val shareRideDetailModel: SafetyShareRideDetailModel,
    ) : ShareRideState()

    /**
     * This is the one state with no data, so it is a single shared instance.
     */
    data object ShareRideWithoutSendState : ShareRideState()

    data class ShareRidePendingState(val shareRideDetailModel: SafetyShareRideDetailModel) : ShareRideState()
}
