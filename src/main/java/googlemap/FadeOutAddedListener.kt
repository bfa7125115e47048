/*
 * Finishes the fade-out of an added marker: when the animator ends, the marker is taken off the
 * map and its tag is dropped from the manager's addedMarkers.
 */
package googlemap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.gms.maps.model.Marker

class FadeOutAddedListener(
    private val marker: Marker,
    private val markerManager: MarkerManager,
    private val markerTag: String
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        onAnimationEnd(animation)
        marker.remove()
        markerManager.addedMarkers.remove(markerTag)
    }
}
