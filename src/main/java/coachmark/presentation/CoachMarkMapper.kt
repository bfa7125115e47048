package coachmark.presentation

import android.content.Context
import coachmark.CoachMarkManager
import presentation.PresentationMapper
import superapp.model.AutoUpdateState
import javax.inject.Inject

class CoachMarkMapper @Inject constructor(private val coachMarkManager: CoachMarkManager) :
    PresentationMapper<WelreDorState, AutoUpdateState> {

    /**
     * A null domain state maps to null instead of a default presentation state.
     */
    override fun toPresentation(domain: AutoUpdateState?): WelreDorState? {
        if (domain == null)
            return null

        return WelreDorState(coachMarkManager, domain)
    }
}
