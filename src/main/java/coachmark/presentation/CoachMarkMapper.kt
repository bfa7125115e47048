/*
 * Wraps each AutoUpdateState in the presentation state model together with the injected
 * CoachMarkManager, building a new model on every call, so the nullable result is never null.
 */
package coachmark.presentation

import android.content.Context
import coachmark.CoachMarkManager
import presentation.PresentationMapper
import superapp.model.AutoUpdateState
import superapp.homepager.state.ProStateModel as WelreDorState
import javax.inject.Inject

class CoachMarkMapper @Inject constructor(private val coachMarkManager: CoachMarkManager) :
    PresentationMapper<WelreDorState, AutoUpdateState> {

    override fun toPresentation(domain: AutoUpdateState): WelreDorState? {
        return WelreDorState(coachMarkManager, domain)
    }
}
