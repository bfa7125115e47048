package onboarding

import kotlinx.coroutines.flow.Flow

/**
 * The super-app onboarding's close event: the activity tells it when the user closes the
 * onboarding with back, and the home waits for it to go on after the onboarding.
 */
interface OnBoardingEventApi {
    fun notifyClose()

    fun closeEvent(): Flow<Unit>
}
