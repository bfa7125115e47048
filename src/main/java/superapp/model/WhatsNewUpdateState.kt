package superapp.model

import app.autoupdate.UpdateState
import cab.tallano.core.data.model.responses.WhatsNewResponse

/**
 * Outcomes that decide which what's-new or update screen, if any, to show.
 */
sealed class WhatsNewUpdateState {

    class WhatsNewUpdateEvent(val whatsNew: WhatsNewResponse, val updateType: UpdateState) : WhatsNewUpdateState()

    class ChangelistEvent(
        val changelist: String?,
        val isAutoUpdateTarget: Boolean,
        val illusUrl: String?,
        val withInstallPermissionButton: Boolean,
    ) : WhatsNewUpdateState()

    data object Location : WhatsNewUpdateState()

    data object OnBoarding : WhatsNewUpdateState()

    data object Passkey : WhatsNewUpdateState()

    /**
     * Inside this class, Nothing names this object, not Kotlin's Nothing type.
     */
    data object Nothing : WhatsNewUpdateState()
}
