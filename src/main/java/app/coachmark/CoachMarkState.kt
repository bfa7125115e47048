/*
 * Closed set of screen states; some carry a coach mark manager, an Activity or data.
 */
package app.coachmark

import android.app.Activity
import coachmark.CoachMarkManager

sealed class CoachMarkState {
    data object Paused : CoachMarkState()
    data class BottomBarCoachMark(val coachMarkManager: CoachMarkManager) : CoachMarkState()
    data object ViewLoading : CoachMarkState()
    data class WebViewLoadingFailed(val activity: Activity) : CoachMarkState()
    /**
     * T is erased at runtime, so when-branches can match only ViewData<*>.
     */
    data class ViewData<T>(val data: T) : CoachMarkState()
    data object ViewNothing : CoachMarkState()
    data object ViewRideFinished : CoachMarkState()
}
