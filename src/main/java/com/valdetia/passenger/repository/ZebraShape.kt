package com.valdetia.passenger.repository

import kotlin.math.tan

/**
 * One stripe of a zebra fill: a parallelogram whose top edge starts at (topLeftX, top) and is
 * [width] long, leaning by an angle (in radians) from the horizontal.
 */
class ZebraShape {
    var topLeftX = 0f
        private set
    var top = 0f
        private set
    var width = 0f
        private set
    var height = 0f
        private set
    /** How far the bottom edge lies to the left of the top edge. */
    var slant = 0f
        private set

    fun fill(left: Float, top: Float, width: Float, height: Float, angle: Float) {
        topLeftX = left
        this.top = top
        this.width = width
        this.height = height
        slant = if (tan(angle) == 0f) 0f else height / tan(angle)
    }

    fun moveX(dx: Float) {
        topLeftX += dx
    }
}
