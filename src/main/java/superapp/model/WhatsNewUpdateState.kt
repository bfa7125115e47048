/*
 * Events from the what's-new and update flow. Two carry data: the what's-new response with its
 * update state, or changelist details. The four objects carry no data.
 */
package superapp.model

import app.autoupdate.UpdateState
import cab.tallano.core.data.model.responses.WhatsNewResponse

sealed class WhatsNewUpdateState {

    class WhatsNewUpdateEvent(val whatsNew: WhatsNewResponse, val updateConfig: UpdateState) : WhatsNewUpdateState()

    class ChangelistEvent(
        val changelist: String?,
        val isAutoUpdateTarget: Boolean,
        val illusUrl: String?,
        val withInstallPermissionButton: Boolean,
    ) : WhatsNewUpdateState()

    data object LocationEvent : WhatsNewUpdateState()

    data object OnBoardingEvent : WhatsNewUpdateState()

    data object PasskeyEvent : WhatsNewUpdateState()

    data object NothingEvent : WhatsNewUpdateState()
}
