package healthstate

import app.health.HealthStateCta
import app.health.HealthStateModel
import app.healthstate.HealthStateResponse
import locale2.LocaleChecker

class HealthStateMapper(
    private val checkLocale: LocaleChecker
) {
    /**
     * Persian locale picks fa text, any other picks en. Message falls back to empty, the cta text may
     * stay null, isIranAccess defaults to false.
     */
    fun map(healthState: HealthStateResponse) = HealthStateModel(
        message = if (checkLocale.isPersian()) healthState.message?.fa.orEmpty() else healthState.message?.en.orEmpty(),
        cta = HealthStateCta(
            url = healthState.cta?.url,
            text = if (checkLocale.isPersian()) healthState.cta?.text?.fa else healthState.cta?.text?.en
        ),
        isIranAccess = healthState.isIranAccess ?: false
    )
}
