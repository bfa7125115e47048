/*
 * Stand-in: the Mapbox gestures library's move detector (Mapbox Maps v10's gestures, served by no
 * registry here): the drag in progress, by how far it moved since its last step.
 */
package com.mapbox.android.gestures

class MoveGestureDetector {
    var lastDistanceX: Float = 0f
        internal set
    var lastDistanceY: Float = 0f
        internal set

    fun step(distanceX: Float, distanceY: Float) {
        lastDistanceX = distanceX
        lastDistanceY = distanceY
    }
}
