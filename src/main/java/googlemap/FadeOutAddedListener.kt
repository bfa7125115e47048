package googlemap

import Uu.g_2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FadeOutAddedListener(
    private val marker: g_2,
    private val markerManager: MarkerManager,
    private val markerTag: String
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        // Delegates to the one-argument callback, then drops the marker and its added-marker
        // entry.
        onAnimationEnd(animation)
        marker.remove()
        markerManager.addedMarkers.remove(markerTag)
    }
}
